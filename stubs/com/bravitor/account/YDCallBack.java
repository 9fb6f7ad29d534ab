// Stand-in for the BraviTor account SDK's result callback (the real SDK is not available here).
package com.bravitor.account;

public interface YDCallBack {
    void onInitResult(String result);

    void onLoginResult(String result);

    void onPayResult(String result);

    void onLogout();

    void onSwitchAccount();

    void onAuthenticationInfo(String value);
}
