/*
 * Fills the injectable fields of a URI-loading web view. It first runs the WebView injector, then
 * sets the view's presenter bridge and its app actions from their providers.
 */
package unnamed;

import android.webkit.WebView;

import com.gm.gemini.plugin_common_resources.ui.view.UriLoadWebView;

/**
 * Injects the presenter and app actions into the webview.
 */
public final class UriLoadWebViewInjector implements MembersInjector {
    private final MembersInjector<WebView> webViewInjector;
    private final Provider<WebViewBridge> bridgeProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;

    @Override
    public final void injectMembers(Object obj) {
        // The cast happens before the null check, so passing an object of another type fails with
        // ClassCastException.
        UriLoadWebView uriLoadWebView = (UriLoadWebView) obj;
        if (uriLoadWebView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base WebView fields are injected before the view's own fields, and the bridge is set
        // before the app actions.
        this.webViewInjector.injectMembers(uriLoadWebView);
        // The bridge comes from its provider; with WebViewBridgeFactory, each call wraps the
        // holder's callbacks in a new bridge.
        uriLoadWebView.presenter = this.bridgeProvider.get();
        uriLoadWebView.appActions = this.intentLauncherProvider.get();
    }

    private UriLoadWebViewInjector(MembersInjector<WebView> membersInjector, Provider<WebViewBridge> provider, Provider<IntentLauncher> provider2) {
        assert membersInjector != null;
        this.webViewInjector = membersInjector;
        assert provider != null;
        this.bridgeProvider = provider;
        assert provider2 != null;
        this.intentLauncherProvider = provider2;
    }

    public static MembersInjector<UriLoadWebView> create(MembersInjector<WebView> membersInjector, Provider<WebViewBridge> provider, Provider<IntentLauncher> provider2) {
        return new UriLoadWebViewInjector(membersInjector, provider, provider2);
    }
}
