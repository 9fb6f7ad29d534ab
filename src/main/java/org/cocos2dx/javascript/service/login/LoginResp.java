/*
 * Adds nothing to BaseResp; it is a separate type only so that ILoginRespListener receives a
 * login-specific result.
 */
package org.cocos2dx.javascript.service.login;

import org.cocos2dx.javascript.service.BaseResp;
import org.json.JSONObject;

/**
 * Carries a login result.
 */
public class LoginResp extends BaseResp {

    public LoginResp(int errCode, String errMsg, JSONObject jsonObject) {
        super(errCode, errMsg, jsonObject);
    }
}
