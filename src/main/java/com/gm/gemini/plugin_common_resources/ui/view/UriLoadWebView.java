/*
 * A WebView with JavaScript and DOM storage enabled that routes link handling through a
 * WebViewBridge presenter and mirrors page progress into an optional ProgressBar. The constructor
 * installs the web and chrome clients, then builds a UriLoadWebViewComponent from a
 * WebViewBridgeHolder wrapping this view and calls its onWebViewAttached. shouldOverrideUrlLoading
 * sends each link to the presenter's callbacks: web pages go to loadUrl, tel: numbers go to
 * runScript, and anything else goes to loadHtml. This view implements runScript and loadHtml with
 * appActions.callNumber and appActions.openApp. The bar is shown at page start, updated as
 * progress changes, and faded out and then hidden at page finish.
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import unnamed.ContextModule;
import unnamed.IntentLauncher;
import unnamed.UriLoadWebViewComponent;
import unnamed.WebViewBridge;
import unnamed.WebViewBridgeHolder;

public class UriLoadWebView extends WebView implements WebViewBridge.WebViewCallbacks {
    /**
     * When the fade-out ends, the bar is set to GONE (8).
     */
    private final Animator.AnimatorListener fadeOutListener = new Animator.AnimatorListener() {
        @Override
        public final void onAnimationStart(Animator animator) {
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            UriLoadWebView.this.setProgressBarVisibility(8);
        }

        @Override
        public final void onAnimationCancel(Animator animator) {
        }

        @Override
        public final void onAnimationRepeat(Animator animator) {
        }
    };
    /**
     * Public fields that are dereferenced without null checks. presenter must be set before the
     * first link or resource load, and appActions before a tel: or non-web link.
     */
    public IntentLauncher appActions;
    private ProgressBar progressBar;
    public WebViewBridge presenter;

    public interface OnWebViewAttachListener {
        void onWebViewAttached(UriLoadWebView uriLoadWebView);
    }

    public UriLoadWebView(Context context) {
        this(context, null);
    }

    public UriLoadWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UriLoadWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setFocusableInTouchMode(true);
        requestFocusFromTouch();
        setWebViewClient(createWebViewClient());
        setWebChromeClient(createWebChromeClient());
        // Geolocation data is stored under the app's files directory.
        getSettings().setGeolocationDatabasePath(context.getFilesDir().getPath());
        WebViewBridgeHolder presenterModule = new WebViewBridgeHolder(this);
        UriLoadWebViewComponent.Builder builder = UriLoadWebViewComponent.builder();
        builder.uriLoadModule = presenterModule;
        builder.contextModule = new ContextModule(getContext());
        if (builder.uriLoadModule == null) {
            throw new IllegalStateException("uriLoadWebViewPresenterModule must be set");
        }
        if (builder.contextModule == null) {
            throw new IllegalStateException("contextModule must be set");
        }
        new UriLoadWebViewComponent(builder, (byte) 0).onWebViewAttached(this);
    }

    @Override
    public final void runScript(String str) {
        // Receives the text after the last colon of a tel: link, so tel:12345 gives 12345.
        this.appActions.callNumber(str);
    }

    @Override
    public final void loadHtml(String str) {
        // Receives the whole URL of any link that is neither http(s) nor ending in .html.
        this.appActions.openApp(str);
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
                if (UriLoadWebView.this.progressBar != null) {
                    UriLoadWebView.this.progressBar.animate().cancel();
                    UriLoadWebView.this.progressBar.setAlpha(1.0f);
                }
                // Visibility is set after the cancel, so the bar ends up VISIBLE even if the
                // cancelled fade reports its end and hides it.
                UriLoadWebView.this.setProgressBarVisibility(0);
            }

            @Override
            public final void onLoadResource(WebView webView, String str) {
                boolean z;
                super.onLoadResource(webView, str);
                WebViewBridge webViewBridge = UriLoadWebView.this.presenter;
                WebViewBridge.WebViewCallbacks webViewCallbacks = webViewBridge.callbacks;
                // Runs on every resource load and reads the history through the presenter's
                // callbacks.
                WebBackForwardList copyBackForwardList = webViewCallbacks.copyBackForwardList();
                // Drop the history when it starts with a blank page.
                if (copyBackForwardList == null) {
                    z = false;
                } else {
                    WebHistoryItem itemAtIndex = copyBackForwardList.getItemAtIndex(0);
                    // The test looks only at index 0. An empty original URL or about:blank there
                    // counts as a blank start.
                    z = itemAtIndex != null && ("".equals(itemAtIndex.getOriginalUrl()) || "about:blank".equals(itemAtIndex.getUrl()));
                }
                if (z) {
                    webViewCallbacks.clearHistory();
                }
            }

            @Override
            public final void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                if (UriLoadWebView.this.progressBar != null) {
                    // Cancelling a fade that is still running stops it before the bar's alpha is
                    // reset.
                    UriLoadWebView.this.progressBar.animate().cancel();
                    // Fades alpha to 0 over 350 ms. The shared fadeOutListener then hides the bar.
                    UriLoadWebView.this.progressBar.animate().setListener(UriLoadWebView.this.fadeOutListener).alpha(0.0f).setDuration(350).start();
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                boolean z;
                WebViewBridge webViewBridge = UriLoadWebView.this.presenter;
                if (str.startsWith("http:") || str.startsWith("https:") || str.endsWith(".html")) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    webViewBridge.callbacks.loadUrl(str);
                } else if (str.startsWith("tel:")) {
                    webViewBridge.callbacks.runScript(str.substring(str.lastIndexOf(":") + 1));
                    return true;
                } else {
                    webViewBridge.callbacks.loadHtml(str);
                    return true;
                }
                return false;
            }
        };
    }

    private WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
                // Only the site of the page the app opened here (the first in the history) gets
                // the location, and only for this request; pages reached from it do not.
                WebBackForwardList history = UriLoadWebView.this.copyBackForwardList();
                WebHistoryItem opened = history == null || history.getSize() == 0 ? null : history.getItemAtIndex(0);
                // An empty or missing history denies the request. Otherwise the origin is compared
                // against the first history entry's URL.
                callback.invoke(str, opened != null && isSameOrigin(str, opened.getUrl()), false);
            }

            @Override
            public final void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                UriLoadWebView.this.setProgress(i);
            }
        };
    }

    static boolean isSameOrigin(String origin, String url) {
        Uri requested = Uri.parse(origin);
        Uri page = Uri.parse(String.valueOf(url));
        return requested.getScheme() != null && requested.getScheme().equalsIgnoreCase(page.getScheme())
                && requested.getHost() != null && requested.getHost().equalsIgnoreCase(page.getHost())
                && requested.getPort() == page.getPort();
    }

    /**
     * Does nothing when no progress bar has been set.
     */
    private void setProgressBarVisibility(int i) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(i);
        }
    }

    private void setProgress(int i) {
        if (this.progressBar != null) {
            this.progressBar.setProgress(i);
        }
    }
}
