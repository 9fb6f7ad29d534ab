package org.cocos2dx.javascript.libs.utils;

import android.util.Log;

/**
 * Debug log used by the bridge and the SDK wrappers.
 */
public class DxLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
