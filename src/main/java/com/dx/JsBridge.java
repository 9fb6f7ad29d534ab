package com.dx;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * Calls a JS function of the game with one string argument, on the engine's GL thread.
 * GameSdkBridge finds this class by name.
 */
public class JsBridge {

    public static void jsBridgeEvalString(final String function, final String param) {
        Cocos2dxActivity activity = (Cocos2dxActivity) SDKWrapper.getInstance().getContext();
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(function + "(" + JSONObject.quote(param) + ")");
            }
        });
    }
}
