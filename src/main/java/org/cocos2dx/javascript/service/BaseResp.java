package org.cocos2dx.javascript.service;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An SDK result as the game receives it: errCode, errMsg and data (left out when null).
 */
public class BaseResp extends JSONObject {

    public BaseResp(int errCode, String errMsg, JSONObject data) {
        try {
            put("errCode", errCode);
            put("errMsg", errMsg);
            put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
