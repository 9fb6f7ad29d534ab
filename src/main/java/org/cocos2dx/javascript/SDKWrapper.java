/*
 * Keeps a single shared wrapper holding a fixed list of SDK classes, where BraviTorSdkWrapper is
 * the only one, at index 0, and fans calls out to them. applicationCreate loads the asset config
 * and passes the Application on. init stores the activity and passes it on. initSdk, checkWords,
 * login and pay go to the one class at the given index. logout, role reports and every lifecycle
 * call go to all classes in list order. The config is kept both as raw text and as parsed JSON,
 * and the getters read the parsed copy.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.javascript.libs.utils.DxLog;
import org.cocos2dx.javascript.service.ICheckWordsRespListener;
import org.cocos2dx.javascript.service.ILoginRespListener;
import org.cocos2dx.javascript.service.ILogoutRespListenner;
import org.cocos2dx.javascript.service.IPayRespListener;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.service.checkWrods.CheckWordsReq;
import org.cocos2dx.javascript.service.login.LoginReq;
import org.cocos2dx.javascript.service.pay.PayReq;
import org.cocos2dx.javascript.service.roleInfo.RoleInfo;
import org.cocos2dx.javascript.warp.BraviTorSdkWrapper;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the SDK classes, the activity and the SDK config (assets/gameSdkConfig.json), and hands
 * every call from the application, the activity and GameSdkBridge on to the SDK classes.
 */
public class SDKWrapper {
    private static final String Tag = "SDKWrapper";
    private static final String CONFIG_FILE = "gameSdkConfig.json";

    /**
     * Created on the first getInstance call and then reused for the rest of the process.
     */
    private static SDKWrapper mInstance = null;

    /**
     * This is the activity handed to init and stays null until then. JsBridge casts it and calls
     * runOnGLThread on it, so that bridge cannot be used before init.
     */
    private Context mainActivity = null;
    /**
     * Stays empty if the asset cannot be opened or read. If it is read but does not parse, this
     * text is kept while sdkConfig stays an empty object.
     */
    private String sdkConfigText = "";
    /**
     * Starts as an empty object, so the opt getters return an empty string instead of throwing
     * when there is no config.
     */
    private JSONObject sdkConfig = new JSONObject();
    /**
     * Position matters: index-based calls pick a class by its place in this list, so index 0 means
     * BraviTorSdkWrapper.
     */
    private final List<SDKClass> sdkClasses = new ArrayList<SDKClass>();

    public static SDKWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    private SDKWrapper() {
        sdkClasses.add(new BraviTorSdkWrapper());
    }

    public void applicationCreate(Application application) {
        loadSDKConfig(application);
        for (SDKClass sdk : sdkClasses) {
            DxLog.d(Tag, "applicationCreate -> " + sdk.getClass().getSimpleName());
            sdk.applicationCreate(application);
        }
    }

    /**
     * Reads the asset line by line as UTF-8, appending a newline after each line. Any failure is
     * printed and swallowed, leaving the earlier values in place.
     */
    private void loadSDKConfig(Context context) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CONFIG_FILE), "UTF-8"));
            StringBuilder text = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
            reader.close();
            sdkConfigText = text.toString();
            sdkConfig = new JSONObject(sdkConfigText);
            DxLog.d(Tag, "sdk config: " + sdkConfigText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(Context context) {
        // Kept first: the SDK classes read their prefs through getContext() in init.
        mainActivity = context;
        for (SDKClass sdk : sdkClasses) {
            DxLog.d(Tag, "init -> " + sdk.getClass().getSimpleName());
            sdk.init(context);
        }
    }

    public Context getContext() {
        return mainActivity;
    }

    public String getGameSdkConfig() {
        return sdkConfigText;
    }

    /**
     * optString returns an empty string for an absent key. For example, a config without appId
     * gives "".
     */
    public String getSDKAppId() {
        return sdkConfig.optString("appId");
    }

    public String getSDKOpenKey() {
        return sdkConfig.optString("openKey");
    }

    public String getSDKProductNo() {
        return sdkConfig.optString("productNo");
    }

    /**
     * The index must be inside the list, which here means 0. Otherwise get throws
     * IndexOutOfBoundsException, and this method does not catch it.
     */
    public void initSdk(int index) {
        sdkClasses.get(index).initSdk();
    }

    public void checkWords(int index, CheckWordsReq req, ICheckWordsRespListener listener) {
        sdkClasses.get(index).checkWords(req, listener);
    }

    public void login(int index, LoginReq req, ILoginRespListener listener) {
        sdkClasses.get(index).login(req, listener);
    }

    public void pay(int index, PayReq req, IPayRespListener listener) {
        sdkClasses.get(index).pay(req, listener);
    }

    /**
     * Every SDK class receives the same listener.
     */
    public void logout(ILogoutRespListenner listener) {
        for (SDKClass sdk : sdkClasses) {
            sdk.logout(listener);
        }
    }

    public void commitRoleInfo(RoleInfo roleInfo) {
        for (SDKClass sdk : sdkClasses) {
            sdk.commitRoleInfo(roleInfo);
        }
    }

    public void onStart() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onStart();
        }
    }

    public void onResume() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onResume();
        }
    }

    public void onPause() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onPause();
        }
    }

    public void onStop() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onStop();
        }
    }

    public void onRestart() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onRestart();
        }
    }

    public void onDestroy() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onDestroy();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onNewIntent(intent);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onBackPressed() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onBackPressed();
        }
    }
}
