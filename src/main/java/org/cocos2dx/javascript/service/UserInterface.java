/*
 * Contract for starting a login, with the outcome delivered through the listener.
 */
package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.login.LoginReq;

public interface UserInterface {
    void login(LoginReq req, ILoginRespListener loginRespListener);
}
