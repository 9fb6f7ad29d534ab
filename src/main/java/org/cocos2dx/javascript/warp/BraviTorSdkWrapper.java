/*
 * Adapts the YDAccount and YDTool calls to the SDKClass contract. init registers logging listeners
 * and starts the SDK only once a user-agreement flag is stored in preferences. The init result
 * sets isInit, and login refuses to proceed until then. Each login or pay request stores its
 * listener in a field that the matching SDK callback reads later, so only the most recent listener
 * is answered. commitRoleInfo maps the game's role record to the SDK report format, and the
 * lifecycle overrides pass activity events on to YDAccount.
 */
package org.cocos2dx.javascript.warp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.bravitor.account.OnResultListener;
import com.bravitor.account.YDAccount;
import com.bravitor.account.YDCallBack;
import com.bravitor.account.YDTool;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.libs.utils.DxLog;
import org.cocos2dx.javascript.service.ICheckWordsRespListener;
import org.cocos2dx.javascript.service.ILoginRespListener;
import org.cocos2dx.javascript.service.ILogoutRespListenner;
import org.cocos2dx.javascript.service.IPayRespListener;
import org.cocos2dx.javascript.service.Ilistener.InitListener;
import org.cocos2dx.javascript.service.Ilistener.LoginListener;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.service.checkWrods.CheckWordsReq;
import org.cocos2dx.javascript.service.checkWrods.CheckWordsResp;
import org.cocos2dx.javascript.service.login.LoginReq;
import org.cocos2dx.javascript.service.login.LoginResp;
import org.cocos2dx.javascript.service.logout.LogoutResp;
import org.cocos2dx.javascript.service.pay.PayReq;
import org.cocos2dx.javascript.service.pay.PayResp;
import org.cocos2dx.javascript.service.roleInfo.RoleInfo;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the BraviTor account SDK. Calls to the SDK are posted through RunMainUI, and all results
 * come back through the single YDCallBack registered in initSdk.
 */
public class BraviTorSdkWrapper extends SDKClass {
    private static final String Tag = "BraviTorSdkWrapper";

    /**
     * Each is overwritten by the latest request. The SDK callbacks answer whichever listener is
     * stored at the moment they fire.
     */
    private ILoginRespListener m_loginRespListener = null;
    private IPayRespListener m_payRespListener = null;
    private ILogoutRespListenner m_logoutRespListenner = null;

    private JSONObject m_loginData = null;

    /**
     * Static, so after the first init result it stays true for every wrapper instance while the
     * class is loaded.
     */
    private static boolean isInit = false;


    @Override
    public void init(Context activity) {
        super.init(activity);
        // Registered before the SDK can answer: onUserLoginCallback and onInitCallback report to them.
        setInitListener(new InitListener() {
            @Override
            public void init(boolean isInitSuccess) {
                DxLog.d(Tag, "===> init listener: " + isInitSuccess);
            }
        });
        setLoginListener(new LoginListener() {
            @Override
            public void onLoginSuccess() {
                DxLog.d(Tag, "===> login listener: success");
            }

            @Override
            public void onLoginFail() {
                DxLog.d(Tag, "===> login listener: fail");
            }
        });

        // Reads the preferences through SDKWrapper's context, not the one passed to init.
        // user_agreement defaults to false, so on a first launch the SDK is not started here and
        // initSdk has to be called later.
        SharedPreferences sp = SDKWrapper.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // 用户协议已同意时才初始化SDK
        boolean isSave = sp.getBoolean("user_agreement", false);
        DxLog.d(Tag,"===> init save: " + isSave);
        if (isSave){
            initSdk();
        }

    }

    private static final String FILE_NAME = "yd";

    @Override
    public void initSdk() {
        DxLog.d(Tag,"===> init");
        //调用init接口 接入appID
        RunMainUI(new Runnable() {
            @Override
            public void run() {
                // The YDCallBack given here is the only one registered, and it receives every
                // later init, login, pay, logout, switch-account and authentication result.
                YDAccount.getInstance().init(getCurrentActivity(), SDKWrapper.getInstance().getSDKAppId(), SDKWrapper.getInstance().getSDKOpenKey(), new YDCallBack() {
                    @Override
                    public void onInitResult(String result) {
                        DxLog.d(Tag,"===> onInitResult " + result);
                        // isInit becomes true whatever result text arrives, so onInitCallback
                        // always reports success.
                        isInit = true;
                        onInitCallback(isInit);
                        //初始化结果
                    }

                    @Override
                    public void onLoginResult(String result) {
                        //帐号登录成功回调
                        //result为JSONObject格式的字符串，包含token、uid、key、authState等
                        DxLog.d(Tag,  "==> onLoginResult");

                        // Renames the SDK fields for the game: uid becomes userId and key becomes
                        // sdkKey. If any field is missing, or the version name cannot be read, the
                        // login is reported as failed with errCode 1.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // For a result such as
                            // {"token":"t","uid":"u","key":"k","authState":1,"birthday":"b"}, the
                            // game gets token t, userId u, sdkKey k, authState 1 and birthday b,
                            // plus appId, isSandBox false and the app's version name.
                            JSONObject jsonObjectSdk = new JSONObject(result);
                            jsonObject.put("token", jsonObjectSdk.getString("token")); //分配的用户token
                            jsonObject.put("userId", jsonObjectSdk.getString("uid")); // 有点uid

                            jsonObject.put("sdkKey", jsonObjectSdk.getString("key"));// 有点key

                            // authState is read with getInt, so a non-numeric value fails the
                            // whole login with errCode 1.
                            jsonObject.put("authState", jsonObjectSdk.getInt("authState"));//认证标识
                            jsonObject.put("birthday", jsonObjectSdk.getString("birthday"));
                            jsonObject.put("appId", SDKWrapper.getInstance().getSDKAppId());
                            jsonObject.put("isSandBox", false);

                            jsonObject.put("appVersion", getContext().getPackageManager().getPackageInfo(getContext().getPackageName(),0).versionName);

                            m_loginData = jsonObject;

                            LoginResp loginResp = new LoginResp(0, "登录成功", jsonObject);
                            // Answers the listener stored by the latest login call and also fires
                            // the shared LoginListener through onUserLoginCallback.
                            onUserLoginCallback(loginResp, m_loginRespListener);

                        } catch (JSONException | PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            onUserLoginCallback(new LoginResp(1, "登录失败", null), m_loginRespListener);
                        }

                    }

                    @Override
                    public void onPayResult(String result) {
                        //支付结果
                        try {
                            // Every parsed pay result is reported with errCode 0, and the SDK's
                            // own outcome stays inside the JSON payload for the listener to read.
                            // A result that is not JSON is only logged, and no listener hears of
                            // it.
                            JSONObject jsonObjectSdk = new JSONObject(result);
                            PayResp payResp = new PayResp(0, "支付结果", jsonObjectSdk);
                            onPayCallback(payResp, m_payRespListener);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLogout() {
                        //帐号注销回调
                        DxLog.d(Tag,  "==> onLogout ");

                        LogoutResp logoutResp = new LogoutResp(0, "退出账号", null);
                        // Logout and account switch reach the game as the same kind of response,
                        // differing only in errMsg.
                        onlogout(logoutResp);
                    }

                    @Override
                    public void onSwitchAccount() {
                        //切换帐号回调
                        DxLog.d(Tag,  "==> onSwitchAccount ");

                        LogoutResp logoutResp = new LogoutResp(0, "切换账号", null);
                        onlogout(logoutResp);
                    }

                    @Override
                    public void onAuthenticationInfo(String value) {
                        //实名认证信息
                        //value为JSONObject格式字符串
                        DxLog.d(Tag,  "==> onAuthenticationInfo :" + value);
                        try {
                            JSONObject jsonObjectSdk = new JSONObject(value);
                            String birthday = jsonObjectSdk.getString("birthday");
                            String idCipher = jsonObjectSdk.getString("idCipher"); //实名认证身份证信息

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void login(LoginReq loginReq, final ILoginRespListener loginRespListener) {

        super.login(loginReq, loginRespListener);
        DxLog.d(Tag,  "===> sdk doLogin");

        // Without an init result, the login is answered at once with errCode 4, which
        // onUserLoginCallback also counts as a login failure.
        if (isInit){
            RunMainUI(new Runnable() {
                @Override
                public void run() {
                    //初始化成功后调用登录
                    m_loginRespListener = loginRespListener;
                    YDAccount.getInstance().login(getCurrentActivity());
                }
            });
        }
        else {
            LoginResp loginResp = new LoginResp(4, "初始化失败", null);
            onUserLoginCallback(loginResp, loginRespListener);
        }

    }

    @Override
    public void logout(ILogoutRespListenner logoutRespListenner) {
        DxLog.d(Tag,"logout 000");


        m_logoutRespListenner = logoutRespListenner;

        // Unlike login and pay, this call is not posted through RunMainUI, so it runs on whatever
        // thread calls logout.
        YDAccount.getInstance().logout(getCurrentActivity());
    }

    @Override
    public void pay(final PayReq payReq, IPayRespListener payRespListener) {
        DxLog.d(Tag,  "===> pay: " + payReq.toString());
        // Stored before posting, so both onPayResult and the NumberFormatException path below
        // answer this listener.
        m_payRespListener = payRespListener;

        RunMainUI(new Runnable() {
            @Override
            public void run() {
                // nPrice must be an integer string. Otherwise the SDK is not called and the pay
                // is answered with errCode 1. The last argument is always an empty string.
                try {
                    // The product number comes from SDKWrapper, not from productId. Example:
                    // nPrice "600" is passed as 600, while "6.00" or null throws
                    // NumberFormatException.
                    YDAccount.getInstance().pay(getContext(),payReq.getOrderId(),payReq.getProductName(), payReq.getRoleId(),SDKWrapper.getInstance().getSDKProductNo(), Integer.parseInt(payReq.getnPrice()), payReq.getExtraInfo(), "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    onPayCallback(new PayResp(1, "支付传参有误", null), m_payRespListener);
                }
            }
        });
    }

    @Override
    public void commitRoleInfo(RoleInfo gameRoleInfo) {
        // super stores the role info in the shared static field before the report is built, so
        // that happens even for event types that return early below.
        super.commitRoleInfo(gameRoleInfo);
        DxLog.d(Tag,"==> report " + gameRoleInfo.toString());
        try {
            JSONObject jsonObject = new JSONObject();
            // eventType 0 maps to createRole, 1 to enterServer and 2 to levelUp. 3 and 5 return
            // without a report, and any other value, such as 4, is still reported but with no type
            // key.
            if ("0".equals(gameRoleInfo.getEventType())){
                jsonObject.put("type", "createRole");

            } else if ("1".equals(gameRoleInfo.getEventType())){
                jsonObject.put("type", "enterServer");

            } else if ("2".equals(gameRoleInfo.getEventType())){
                jsonObject.put("type", "levelUp");

            } else if ("3".equals(gameRoleInfo.getEventType())){
                return;

            } else if ("5".equals(gameRoleInfo.getEventType())){
                return;

            }
            // Server id, role level, fight value, create time and VIP level must be numeric
            // strings. Otherwise nothing is reported.
            jsonObject.put("zoneid", Integer.parseInt(gameRoleInfo.getServerId()));
            jsonObject.put("zonename", gameRoleInfo.getServerName());
            jsonObject.put("roleid", gameRoleInfo.getRoleId());
            jsonObject.put("rolename", gameRoleInfo.getRoleName());
            jsonObject.put("rolelevel", Integer.parseInt(gameRoleInfo.getRoleLevel()));


            jsonObject.put("professionid", "0"); //角色职业 ID

            jsonObject.put("profession", "无");  //角色职业名称

            jsonObject.put("gender", "无"); //角色性别

            // Fight value and create time are parsed as long, so they may exceed the int range
            // that zoneid, rolelevel and vip must fit.
            jsonObject.put("power", Long.parseLong(gameRoleInfo.getFightValue())); //角色战力

            jsonObject.put("rolecreatetime", Long.parseLong(gameRoleInfo.getRoleCreateTime()));  //角色创建时间

            jsonObject.put("vip", Integer.parseInt(gameRoleInfo.getVipLevel()));  //角色 VIP 等级

            jsonObject.put("balanceid", 1);  //角色余额 ID 元宝 ID 为 1

            jsonObject.put("balancename", "元宝");  //角色余额名称 元宝

            // balancenum and partyname are copied as given, without parsing.
            jsonObject.put("balancenum", gameRoleInfo.getBalance());  //角色余额数值

            jsonObject.put("partyid", 0);  //帮会 ID

            jsonObject.put("partyname", gameRoleInfo.getPartyName());  //帮会名称
            DxLog.d(Tag,"==> report infos " + jsonObject.toString());

            // Reached only for event types that did not return above, and only when every parse
            // succeeded.
            YDAccount.getInstance().submitExtraData(jsonObject.toString());
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Each lifecycle override calls the empty SDKClass method first and then forwards the event to
     * YDAccount.
     */
    @Override
    public void onStart() {
        super.onStart();
        YDAccount.getInstance().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause pass the current activity, while onStart, onStop, onDestroy and
        // onRestart take no argument.
        YDAccount.getInstance().onResume(getCurrentActivity());
    }


    @Override
    public void onStop() {
        super.onStop();
        YDAccount.getInstance().onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        YDAccount.getInstance().onPause(getCurrentActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YDAccount.getInstance().onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        YDAccount.getInstance().onRestart();
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YDAccount.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YDAccount.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YDAccount.getInstance().onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DxLog.d(Tag, "onBackPressed");
        // The back press is handed to the SDK's exit rather than to SDKClass.exitApp's confirm
        // dialog.
        YDAccount.getInstance().exit();
    }

    @Override
    public void checkWords(final CheckWordsReq checkWordsReq, final ICheckWordsRespListener checkWordsRespListener) {
        DxLog.d(Tag,"==> checkWords 000");
        // Runs the check on the UI thread with the same app id and open key used for init.
        RunMainUI(new Runnable() {
            @Override
            public void run() {
                //内容检测
                YDTool.getInstance().isSensitiveWords(SDKWrapper.getInstance().getSDKAppId(),SDKWrapper.getInstance().getSDKOpenKey(), checkWordsReq.getWords(), new OnResultListener() {
                    @Override
                    public void onResult(int result, String desc) {
                        DxLog.d(Tag,"==> checkWords onResult: " + result + " "+ desc);
                        // The SDK's result code becomes errCode and desc becomes errMsg, with no
                        // JSON payload. onCheckWordsCB then sends the response to the game through
                        // GameSdkBridge.
                        CheckWordsResp checkWordsResp = new CheckWordsResp(result, desc, null);

                        onCheckWordsCB(checkWordsResp);
                    }
                });
            }
        });

    }
}
