package org.cocos2dx.javascript.service.Ilistener;

/**
 * Told whether each login succeeded, after the game's own listener.
 */
public interface LoginListener {
    void onLoginSuccess();

    void onLoginFail();
}
