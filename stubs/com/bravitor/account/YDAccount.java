// Stand-in for the BraviTor account SDK (sign-in and billing), which is not available here.
// It answers at once: init succeeds, login signs in a fresh guest account, logout signs out,
// pay is always answered unpaid, and the other calls are only logged.
package com.bravitor.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.UUID;

public class YDAccount {
    private static final String TAG = "YDAccount";
    private static YDAccount instance;

    private Activity activity;
    private YDCallBack callBack;

    public static YDAccount getInstance() {
        if (instance == null) {
            instance = new YDAccount();
        }
        return instance;
    }

    public void init(Activity activity, String appId, String openKey, YDCallBack callBack) {
        Log.d(TAG, "init appId=" + appId + " openKey=" + openKey);
        this.activity = activity;
        this.callBack = callBack;
        callBack.onInitResult(answer("code", 0, "msg", "init success"));
    }

    public void login(Activity activity) {
        String uid = "guest" + Math.abs(UUID.randomUUID().getMostSignificantBits() % 100000000L);
        Log.d(TAG, "login " + uid);
        callBack.onLoginResult(answer("token", UUID.randomUUID().toString(), "uid", uid,
                "key", UUID.randomUUID().toString().replace("-", ""), "authState", 0, "birthday", ""));
    }

    public void logout(Activity activity) {
        Log.d(TAG, "logout");
        if (callBack != null) {
            callBack.onLogout();
        }
    }

    public void pay(Context context, String orderId, String productName, String roleId, String productNo,
                    int price, String extraInfo, String ext) {
        Log.d(TAG, "pay " + orderId + " " + productNo + " " + price);
        if (callBack != null) {
            callBack.onPayResult(answer("status", "unpaid", "orderId", orderId, "productName", productName,
                    "roleId", roleId, "productNo", productNo, "price", price, "extraInfo", extraInfo));
        }
    }

    public void submitExtraData(String data) {
        Log.d(TAG, "submitExtraData " + data);
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity);
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity);
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions));
    }

    public void exit() {
        Log.d(TAG, "exit");
        if (activity != null) {
            activity.finish();
        }
    }

    private static String answer(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }
}
