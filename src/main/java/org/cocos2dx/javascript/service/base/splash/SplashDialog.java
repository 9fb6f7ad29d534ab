package org.cocos2dx.javascript.service.base.splash;

import android.app.Dialog;
import android.content.Context;

/**
 * The splash dialog that an SDK class may show over the game.
 */
public class SplashDialog extends Dialog {

    public SplashDialog(Context context) {
        super(context);
    }
}
