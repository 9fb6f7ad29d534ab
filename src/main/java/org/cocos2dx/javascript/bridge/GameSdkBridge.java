/*
 * Static entry points that the JavaScript side calls with a string argument; each one forwards to
 * the SDKWrapper singleton and returns a short status string at once. Asynchronous results arrive
 * in listeners, which turn the response into a string and pass it to a named function under
 * window.GameSdkBridge through a com.dx.JsBridge class loaded by reflection. Login, pay, logout
 * and word checks reply this way; role info and config do not.
 */
package org.cocos2dx.javascript.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.libs.utils.DxLog;
import org.cocos2dx.javascript.service.ICheckWordsRespListener;
import org.cocos2dx.javascript.service.ILoginRespListener;
import org.cocos2dx.javascript.service.ILogoutRespListenner;
import org.cocos2dx.javascript.service.IPayRespListener;
import org.cocos2dx.javascript.service.checkWrods.CheckWordsReq;
import org.cocos2dx.javascript.service.checkWrods.CheckWordsResp;
import org.cocos2dx.javascript.service.login.LoginReq;
import org.cocos2dx.javascript.service.login.LoginResp;
import org.cocos2dx.javascript.service.logout.LogoutResp;
import org.cocos2dx.javascript.service.pay.PayReq;
import org.cocos2dx.javascript.service.pay.PayResp;
import org.cocos2dx.javascript.service.roleInfo.RoleInfo;

public class GameSdkBridge {
    private final static String Tag = "GameSdkBridge";


    /**
     * @category 初始化SDK
     */
    public static String initSdk(String args) {
        DxLog.d(Tag, "===> initSdk"+"00"+args);
        SDKWrapper.getInstance().initSdk(0);
        // Stores the agreement flag in the private "yd" preferences file; commit writes
        // synchronously, so the read-back logged below sees true.
        SharedPreferences sh = SDKWrapper.getInstance().getContext().getSharedPreferences("yd",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sh.edit();
        edit.putBoolean("user_agreement",true);
        edit.commit();
        DxLog.d(Tag,"===> initSdk save :"+sh.getBoolean("user_agreement",false));
        return "initSdk by js";
    }

    /**
     * @category 内容安全检测
     */
    public static String checkWords(String args) {
        DxLog.d(Tag, "===> checkWords:" + args);
        // The JSON args become a request here; the result reaches JS later through onCheckWordsCB.
        CheckWordsReq req = CheckWordsReq.fromJSONString(args);
        SDKWrapper.getInstance().checkWords(0, req, new ICheckWordsRespListener() {
            @Override
            public void onResp(CheckWordsResp resp) {
                DxLog.d(Tag,resp.toString());
                onCheckWordsCB(resp);
            }
        });
        return "check words by android";
    }


    /**
     * Sends the check result to window.GameSdkBridge.callCheckWordCB as the response's string
     * form.
     */
    public static void onCheckWordsCB(CheckWordsResp resp) {
        DxLog.d(Tag, "===> onCheckWords:" + resp.toString());
        jsBridgeEvalString("callCheckWordCB", resp.toString());
    }


    public static String commitRoleInfo(String args) {
        DxLog.d(Tag, args);
        RoleInfo roleInfo = RoleInfo.fromJSONString(args);
        // When parsing yields null, the call returns an error message to JS instead of the usual
        // status, and nothing is sent to the SDK.
        if (roleInfo == null) {
            return "提交角色信息有误";
        }
        SDKWrapper.getInstance().commitRoleInfo(roleInfo);
        return "start commitRoleInfo by android";
    }

    /**
     * The args parameter is ignored; the wrapper's config string is returned directly, with no
     * callback.
     */
    public static String getGameSdkConfig(String args) {
        return SDKWrapper.getInstance().getGameSdkConfig();
    }

    public static String login(String args) {
        DxLog.d(Tag, "Login:" + args);
        // Unlike pay and role info, login args are not parsed: the raw string is stored on the
        // request.
        LoginReq loginReq = new LoginReq();
        loginReq.setArgs(args);
        SDKWrapper.getInstance().login(0, loginReq, new ILoginRespListener() {
            @Override
            public void onResp(LoginResp loginResp) {

                DxLog.d(Tag, loginResp.toString());
                jsBridgeEvalString("callLoginCallback", loginResp.toString());
            }
        });
        return "start login by android";
    }

    /**
     * @category 支付
     */
    public static String pay(String args) {
        DxLog.d(Tag, args);
        PayReq payReq = PayReq.fromJSONString(args);
        // Same early return as commitRoleInfo when the JSON cannot be parsed.
        if (payReq == null) {
            return "支付传参有误";
        }
        SDKWrapper.getInstance().pay(0, payReq, new IPayRespListener() {
            @Override
            public void onResp(PayResp resp) {
                jsBridgeEvalString("callPayCallback", resp.toString());
            }
        });
        return "start pay by android";
    }

    /**
     * The argument is ignored; the result goes to callLogoutCallback.
     */
    public static String logout(String s) {
        DxLog.d(Tag, "logout");
        SDKWrapper.getInstance().logout(new ILogoutRespListenner() {
            @Override
            public void onResp(LogoutResp logoutResp) {
                DxLog.d(Tag,"callLogoutCallback:"+logoutResp.toString());
                jsBridgeEvalString("callLogoutCallback", logoutResp.toString());
            }
        });

        return "start logout by android";
    }

    /**
     * Lets other code push a logout response to the same JS function that logout's listener uses.
     */
    public static void onLogout(LogoutResp logoutResp) {
        jsBridgeEvalString("callLogoutCallback", logoutResp.toString());
    }



    /**
     * Prefix joined to each callback name, so "callPayCallback" becomes
     * "window.GameSdkBridge.callPayCallback".
     */
    private static final String jsPath = "window.GameSdkBridge.";




    /**
     * @param function
     * @param param
     * @category 调用JS函数
     */
    private static void jsBridgeEvalString(String function, String param) {
        try {
            Class<?> clazz = GameSdkBridge.class.getClassLoader().loadClass(
                    "com.dx.JsBridge");
            Method method = clazz.getDeclaredMethod("jsBridgeEvalString",
                    String.class, String.class);
            method.invoke(clazz, jsPath + function, param);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
