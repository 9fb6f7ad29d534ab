// Stand-in for the BraviTor account SDK's application class (the real SDK is not available here).
package com.bravitor.account;

import android.app.Application;

public class YDApplication extends Application {
}
