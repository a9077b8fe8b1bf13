package com.gm.gemini.plugin_common_resources.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens that host the plugin fragments.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
