/*
 * Checks that starting the activity does not init the SDK while no user_agreement flag is stored.
 * After the flag is written to the yd prefs, a second start inits it with the configured appId
 * 10001 and openKey.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.cocos2dx.javascript.application.SdkAppLicattion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start. Runs in a JVM of its own: it needs the state before any SDK init. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInitsTheSdkOnlyOnceTheAgreementIsStored() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SdkAppLicattion);
        AppActivity first = GameJs.start();
        assertNull(GameJs.sdkCall("init"));

        // commit writes synchronously, so the flag is stored before the second start.
        first.getSharedPreferences("yd", Context.MODE_PRIVATE).edit().putBoolean("user_agreement", true).commit();
        GameJs.start();
        assertEquals("init appId=10001 openKey=placeholder-open-key", GameJs.sdkCall("init"));
    }
}
