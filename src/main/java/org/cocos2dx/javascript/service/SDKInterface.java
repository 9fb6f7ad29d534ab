/*
 * Declares set-up and lifecycle hooks that share their names with the calls SDKWrapper forwards to
 * its SDK classes. applicationCreate takes the application context and init takes the activity.
 * SDKWrapper forwards none of setGLSurfaceView, onConfigurationChanged, onRestoreInstanceState or
 * onSaveInstanceState.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * Set-up and activity lifecycle calls that every SDK class receives.
 */
public interface SDKInterface {
    void init(Context activity);

    void applicationCreate(Context applicationContext);

    void setGLSurfaceView(GLSurfaceView gLSurfaceView);

    void onRestart();

    void onStart();

    void onResume();

    void onStop();

    void onPause();

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
