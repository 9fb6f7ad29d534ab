package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.login.LoginResp;

/**
 * Receives the result of a login as a LoginResp.
 */
public interface ILoginRespListener {
    void onResp(LoginResp loginResp);
}
