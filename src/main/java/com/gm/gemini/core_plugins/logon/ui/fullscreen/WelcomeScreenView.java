package com.gm.gemini.core_plugins.logon.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The body of the welcome dialog on the sign-in screen: which accounts sign in to the app.
 */
public class WelcomeScreenView extends TextView {
    public WelcomeScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWelcomeScreenLoginAccountsString(String loginAccounts) {
        setText(loginAccounts);
    }
}
