// Stand-in for the BraviTor account SDK's application hooks (the real SDK is not available here).
package com.bravitor.account;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface YDAppListener {
    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration configuration);

    void onProxyAttachBaseContext(Application application, Context base);
}
