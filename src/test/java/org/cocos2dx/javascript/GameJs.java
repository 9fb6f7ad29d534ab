package org.cocos2dx.javascript;

import static org.junit.Assert.assertNotNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does and reads what reached the game (the engine's JS bridge) and
 * the SDK.
 */
final class GameJs {

    static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The argument of the last window.GameSdkBridge.callback(...) script, parsed. */
    static JSONObject lastCallback(String callback) throws JSONException {
        String prefix = "window.GameSdkBridge." + callback + "(";
        String script = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            if (item.msg.startsWith(prefix)) {
                script = item.msg;
            }
        }
        assertNotNull(callback + " never reached the game", script);
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new JSONArray("[" + quoted + "]").getString(0));
    }

    /** What the SDK was called with, one line a call. */
    static List<String> sdkCalls() {
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YDAccount")) {
            calls.add(item.msg);
        }
        return calls;
    }

    static String sdkCall(String name) {
        for (String call : sdkCalls()) {
            if (call.startsWith(name)) {
                return call;
            }
        }
        return null;
    }
}
