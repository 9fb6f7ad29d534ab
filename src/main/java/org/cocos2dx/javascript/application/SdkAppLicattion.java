/*
 * Application subclass that, after the parent's onCreate, passes itself to the SDKWrapper
 * singleton; its three proxy listener callbacks do nothing.
 */
package org.cocos2dx.javascript.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.bravitor.account.YDAppListener;
import com.bravitor.account.YDApplication;

import org.cocos2dx.javascript.SDKWrapper;

public class SdkAppLicattion extends YDApplication implements YDAppListener{

    @Override
    public void onCreate() {
        super.onCreate();
        // Called after super.onCreate so the parent's setup comes before the wrapper's.
        SDKWrapper.getInstance().applicationCreate(this);

    }

    @Override
    public void onProxyCreate() {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration configuration) {

    }

    @Override
    public void onProxyAttachBaseContext(Application application, Context base) {

    }
}
