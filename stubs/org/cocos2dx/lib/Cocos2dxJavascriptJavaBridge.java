// Stand-in for the Cocos2d-x engine's JS bridge (the engine is not available here): it runs no
// JS, it logs each script under its own tag.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
