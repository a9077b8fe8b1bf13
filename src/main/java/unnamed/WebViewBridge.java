package unnamed;

import android.webkit.WebBackForwardList;

/**
 * Presenter bridge for a {@link com.gm.gemini.plugin_common_resources.ui.view.UriLoadWebView}.
 */
public final class WebViewBridge {
    /**
     * Callbacks for handling webview behavior
     */
    public final WebViewCallbacks callbacks;

    /**
     * Constructor to set dependencies
     */
    public WebViewBridge(WebViewCallbacks callbacks) {
        // Callbacks are kept by reference; the bridge drives the webview only through this
        // interface.
        this.callbacks = callbacks;
    }

    /**
     * Callback interface for the presenter to handle some of the webview behavior.
     */
    public interface WebViewCallbacks {
        /** Clears the webview back stack */
        void clearHistory();
        /** Exact copy of the webview back stack */
        WebBackForwardList copyBackForwardList();
        /** Runs script over the webview */
        void runScript(String jsToRun);
        /** Loads the URL into the webview */
        void loadUrl(String urlNeedsReload);
        void loadHtml(String html);
    }
}
