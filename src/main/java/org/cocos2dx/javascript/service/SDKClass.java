/*
 * Base class for a platform SDK adapter. It implements the SDK, user, pay, role, logout and td
 * interfaces with mostly empty bodies, so a subclass overrides only what its SDK needs. When the
 * SDK answers, a subclass calls the protected on*Callback helpers. These pass the response to the
 * per-call listener, and login results also go to the static LoginListener. Logout and word-check
 * results reach the game through GameSdkBridge. init must run before getCurrentActivity, RunMainUI
 * or exitApp, and the listeners, application context and role info are static, so every instance
 * shares them.
 */
package org.cocos2dx.javascript.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import org.cocos2dx.javascript.bridge.GameSdkBridge;
import org.cocos2dx.javascript.libs.utils.DxLog;
import org.cocos2dx.javascript.service.Ilistener.InitListener;
import org.cocos2dx.javascript.service.Ilistener.LoginListener;
import org.cocos2dx.javascript.service.base.splash.SplashDialog;
import org.cocos2dx.javascript.service.checkWrods.CheckWordsReq;
import org.cocos2dx.javascript.service.checkWrods.CheckWordsResp;
import org.cocos2dx.javascript.service.login.LoginReq;
import org.cocos2dx.javascript.service.login.LoginResp;
import org.cocos2dx.javascript.service.logout.LogoutResp;
import org.cocos2dx.javascript.service.pay.PayReq;
import org.cocos2dx.javascript.service.pay.PayResp;
import org.cocos2dx.javascript.service.roleInfo.RoleInfo;
import org.json.JSONException;

public abstract class SDKClass implements
        SDKInterface, UserInterface, PayInterface, RoleInfoInterface, LogoutInterface, TdInterface {

    private static final String Tag = "SDKClass";
    /**
     * Set by applicationCreate only while it is still null, so the first non-null context is kept
     * for good and later calls are ignored.
     */
    private static Context applicationContext = null;

    /**
     * Holds whatever Context init received. getCurrentActivity casts it to Activity, so a
     * non-Activity context makes that cast throw ClassCastException.
     */
    private Context mainActivity = null;

    private static LoginListener loginListener = null;
    private static InitListener initListener = null;

    public static boolean isLogout;

    SplashDialog splashDialog;

    //统一记录角色信息
    private static RoleInfo gameRoleInfo = null;

    private Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Posts action to the UI thread of the activity given to init. Before init, getCurrentActivity
     * returns null and this call throws NullPointerException.
     */
    public void RunMainUI(Runnable action) {

        getCurrentActivity().runOnUiThread(action);

    }
    /**
     * Does nothing when no activity is stored. Otherwise it shows a yes/no prompt, and the
     * negative button just closes the dialog.
     */
    protected void exitApp(){
        if(this.getCurrentActivity() != null){

            AlertDialog exitDialog = new AlertDialog.Builder(getCurrentActivity()).create();

            // 设置对话框消息
            exitDialog.setMessage("您要退出游戏吗？");

            // 添加选择按钮并注册监听
            exitDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "不", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            // Finishes the activity through getContext, which returns the same stored object that
            // getCurrentActivity casts.
            exitDialog.setButton(AlertDialog.BUTTON_POSITIVE, "是的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((Activity) SDKClass.this.getContext()).finish();
                }
            });
            // 显示对话框
            exitDialog.show();

        }
    }
    /**
     * Subclasses override this and call super first, so the context is in place before they
     * register listeners or start their SDK.
     */
    @Override
    public void init(Context activity){
        mainActivity = activity;
    }

    /**
     * Empty here. BraviTorSdkWrapper overrides it to start its SDK, both from init and on later
     * calls.
     */
    public void initSdk() {

    }

    @Override
    public void applicationCreate(Context applicationContext){
        // A null argument leaves the field null, so a later call can still set it.
        if (SDKClass.applicationContext == null){
            SDKClass.applicationContext = applicationContext;
        }
    }

    public Context getContext() {
        return mainActivity;
    }

    /**
     * 获取当前界面
     * @return
     */
    public Activity getCurrentActivity() {
        return (Activity) mainActivity;
    }

    /**
     * SDK内容检测处理
     */
    public void checkWords(final CheckWordsReq req, final ICheckWordsRespListener checkWordsRespListener) {


    }

    //处理用户登陆
    protected void onUserLoginCallback(LoginResp loginResp, ILoginRespListener loginRespListener) {

        // The per-call listener hears the result before the shared LoginListener. It is called
        // directly, so callers must pass one.
        loginRespListener.onResp(loginResp);

        try {
            DxLog.d(Tag, "onUserLoginCallback1");
            // errCode 0 counts as success and any other code as failure. For example, code 4, sent
            // when init has not finished, ends in onLoginFail. loginListener must already be set
            // through setLoginListener, which BraviTorSdkWrapper.init does. A JSONException while
            // reading errCode reaches neither LoginListener method.
            if (loginResp.getInt("errCode") == 0) { // 登录成功

                DxLog.d(Tag, "onUserLoginCallback2");
                loginListener.onLoginSuccess();
            }else {
                loginListener.onLoginFail();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Word-check results go to the game through GameSdkBridge, not to a per-call listener.
     */
    protected void onCheckWordsCB(CheckWordsResp resp){
        GameSdkBridge.onCheckWordsCB(resp);
    }

    /**
     * logout回调
     * @param logoutResp
     */
    protected void onLogoutCallback(LogoutResp logoutResp, ILogoutRespListenner logoutRespListener) {
        logoutRespListener.onResp(logoutResp);
    }
    /**
     * Reports an in-game logout with code 0 and no payload to the given listener, without
     * involving the SDK.
     */
    public void onLogoutSuccessAnd(ILogoutRespListenner logoutRespListener){
        LogoutResp logoutResp = new LogoutResp(0, "游戏内注销", null);
        onLogoutCallback(logoutResp, logoutRespListener);
    }

    /**
     * 初始化回调
     */
    protected void onInitCallback(boolean isInitSuccess){
        DxLog.d(Tag,"onInitCallback");
        // With no InitListener set, the init result is only logged and then dropped.
        if (initListener != null){
            DxLog.d(Tag,"onInitCallback1");

            initListener.init(isInitSuccess);

        }
    }


    /**
     * 登录
     */
    @Override
    public void login(LoginReq req, final ILoginRespListener loginRespListener) {

    }


    /**
     * 登出
     * @param logoutRespListener    登出结果回调
     */
    @Override
    public void logout(final ILogoutRespListenner logoutRespListener) {
    }

    //处理用户登出
    protected void onlogout(LogoutResp logoutResp) {
        // Logouts started by the SDK reach the game through GameSdkBridge. onLogoutCallback, by
        // contrast, answers a listener.
        GameSdkBridge.onLogout(logoutResp);
    }


    /**
     * 支付
     * @param payReq   支付参数
     */
    @Override
    public void pay(final PayReq payReq, final IPayRespListener payRespListener){
    }

    //游戏内支付回调
    protected void onPayCallback(PayResp payResp, IPayRespListener payRespListener) {
        // payRespListener is called directly, so the subclass must hold one when the SDK answers.
        payRespListener.onResp(payResp);
    }

    /**
     * 提交角色信息接口
     * @param gameRoleInfo
     */
    @Override
    public void commitRoleInfo(RoleInfo gameRoleInfo){
        //实例化角色信息全局变量
        SDKClass.gameRoleInfo = gameRoleInfo;
    }

    @Override
    public void setGLSurfaceView(GLSurfaceView gLSurfaceView) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Static, so replacing the listener changes what every SDKClass instance reports to.
     */
    protected void setInitListener(InitListener initListener){
        SDKClass.initListener = initListener;
        DxLog.d(Tag, "setInitListener");
    }
    protected void setLoginListener(LoginListener loginListener){
        SDKClass.loginListener = loginListener;
        DxLog.d(Tag, "setLoginListener");
    }


    @Override
    public void tdAccount(String openId) {

    }
    @Override
    public void tdAccountLevelUp(String level) {

    }

    @Override
    public void tdMissionBegin(String missionId) {

    }
    @Override
    public void tdMissionCompleted(String missionId) {

    }
    @Override
    public void tdMissionFailed(String missionId) {

    }
    @Override
    public void tdChargeRequest(String data) {
    }
    @Override
    public void tdChargeSuccess(String orderId) {

    }
    @Override
    public void tdPurchase(String item) {
    }
    @Override
    public void tdReward(String amount) {
    }
    @Override
    public void tdUse(String data) {

    }
    @Override
    public void tdEvent(String eventName) {

    }


}
