package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.logout.LogoutResp;

/**
 * Receives the result of a logout as a LogoutResp.
 */
public interface ILogoutRespListenner {
    void onResp(LogoutResp logoutResp);
}
