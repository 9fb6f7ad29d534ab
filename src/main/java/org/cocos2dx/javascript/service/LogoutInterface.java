/*
 * Contract for signing out, with the result delivered through the listener.
 */
package org.cocos2dx.javascript.service;

public interface LogoutInterface {
    void logout(ILogoutRespListenner logoutRespListener);
}
