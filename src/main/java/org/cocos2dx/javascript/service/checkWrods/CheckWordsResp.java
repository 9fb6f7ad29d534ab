package org.cocos2dx.javascript.service.checkWrods;

import org.cocos2dx.javascript.service.BaseResp;
import org.json.JSONObject;

/**
 * Carries a word-check result. BraviTorSdkWrapper puts the SDK result code in errCode.
 */
public class CheckWordsResp extends BaseResp {

    public CheckWordsResp(int errCode, String errMsg, JSONObject jsonObject) {
        super(errCode, errMsg, jsonObject);
    }
}
