// Stand-in for the BraviTor account SDK's content check (the real SDK is not available here).
// It checks the text against a short word list of its own: 0 when clean, 1 with the word found.
package com.bravitor.account;

import java.util.Locale;

public class YDTool {
    private static final String[] SENSITIVE_WORDS = {"赌博", "色情", "毒品", "fuck"};
    private static YDTool instance;

    public static YDTool getInstance() {
        if (instance == null) {
            instance = new YDTool();
        }
        return instance;
    }

    public void isSensitiveWords(String appId, String openKey, String words, OnResultListener listener) {
        String text = words.toLowerCase(Locale.ROOT);
        for (String word : SENSITIVE_WORDS) {
            if (text.contains(word)) {
                listener.onResult(1, "含有敏感词: " + word);
                return;
            }
        }
        listener.onResult(0, "ok");
    }
}
