/*
 * Adds nothing to BaseResp; it is a separate type only so that ILogoutRespListenner receives a
 * logout-specific result.
 */
package org.cocos2dx.javascript.service.logout;

import org.cocos2dx.javascript.service.BaseResp;
import org.json.JSONObject;

/**
 * Carries a logout result.
 */
public class LogoutResp extends BaseResp {

    public LogoutResp(int errCode, String errMsg, JSONObject jsonObject) {
        super(errCode, errMsg, jsonObject);
    }
}
