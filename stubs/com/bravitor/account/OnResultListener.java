// Stand-in for the BraviTor account SDK's tool callback (the real SDK is not available here).
package com.bravitor.account;

public interface OnResultListener {
    void onResult(int result, String desc);
}
