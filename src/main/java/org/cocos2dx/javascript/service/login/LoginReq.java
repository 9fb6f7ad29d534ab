package org.cocos2dx.javascript.service.login;

/**
 * Login request; holds the game's argument string as it came.
 */
public class LoginReq {

    String args;

    public void setArgs(String args) {
        this.args = args;
    }
}
