package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;

import unnamed.HtmlWebView;

/**
 * Shows an HTML file from the app's assets, such as a legal document, and keeps its text so it can
 * be e-mailed.
 */
public class AssetWebView extends HtmlWebView {

    public AssetWebView(Context context) {
        this(context, null);
    }

    public AssetWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the asset at the path, e.g. legal/terms_us_en.html. An unreadable asset leaves the view
     * as it was.
     */
    public void setContent(String assetPath) {
        InputStream stream = null;
        try {
            stream = getContext().getAssets().open(assetPath);
            loadStream(stream);
        } catch (IOException e) {
            // nothing to show
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // already read
                }
            }
        }
    }

    /**
     * The HTML text of the document shown, or null before one is loaded.
     */
    public String getContent() {
        return content;
    }
}
