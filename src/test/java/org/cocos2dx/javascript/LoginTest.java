/*
 * Checks login across three states. Before SDK init, the game gets errCode 4. After init, it gets
 * errCode 0 with the SDK's user data plus the configured appId, the sandbox flag and the app
 * version. Once the app's package is removed, it gets errCode 1.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.javascript.bridge.GameSdkBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Login. Runs in a JVM of its own: it needs the state before any SDK init. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginFailsBeforeInitAndSignsInAfter() throws Exception {
        GameJs.start();
        assertEquals("start login by android", GameSdkBridge.login("{}"));
        // No initSdk has run yet in this JVM. The call still returns its usual text, and the
        // failure arrives only through the callback.
        assertEquals(4, GameJs.lastCallback("callLoginCallback").getInt("errCode"));

        GameSdkBridge.initSdk("{}");
        GameSdkBridge.login("{}");
        JSONObject resp = GameJs.lastCallback("callLoginCallback");
        assertEquals(0, resp.getInt("errCode"));
        JSONObject data = resp.getJSONObject("data");
        // userId in the answer is the uid the SDK logged. For example, the log line "login
        // guest123" pairs with userId guest123.
        assertEquals("login " + data.getString("userId"), GameJs.sdkCall("login"));
        assertFalse(data.getString("token").isEmpty());
        assertFalse(data.getString("sdkKey").isEmpty());
        assertEquals(0, data.getInt("authState"));
        assertTrue(data.has("birthday"));
        assertEquals("10001", data.getString("appId"));
        assertFalse(data.getBoolean("isSandBox"));
        // 1.0.0 is read from the installed package, which the final step removes to force the
        // errCode 1 answer.
        assertEquals("1.0.0", data.getString("appVersion"));

        // The SDK signs in, but the app's version cannot be read: the game still gets an answer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.galrarex.cfld");
        GameSdkBridge.login("{}");
        assertEquals(1, GameJs.lastCallback("callLoginCallback").getInt("errCode"));
    }
}
