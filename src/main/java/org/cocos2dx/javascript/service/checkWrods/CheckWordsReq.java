/*
 * Request carrying the text for a sensitive-word check, built from the game's JSON by
 * fromJSONString.
 */
package org.cocos2dx.javascript.service.checkWrods;

import org.json.JSONObject;

public class CheckWordsReq {

    String args;
    private String words;

    public String getArgs() {
        return args;
    }

    public String getWords() {
        return words;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public void setWords(String words) {
        this.words = words;
    }

    /**
     * Reads only the words key, so args stays null. It returns null rather than throwing when the
     * string is not valid JSON or words is missing.
     */
    public static CheckWordsReq fromJSONString(String jsonString) {

        try {

            JSONObject jsonObject = new JSONObject(jsonString);

            CheckWordsReq checkWordsReq = new CheckWordsReq();
            checkWordsReq.setWords(jsonObject.getString("words"));

            return checkWordsReq;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    @Override
    public String toString() {
        return "CheckWordsReq{" +
                "words='" + words + '\'' +
                '}';
    }
}
