/*
 * Wires the members of a UriLoadWebView when the view reports attachment. The constructor builds a
 * WebViewBridge provider from the builder's WebViewBridgeHolder and an IntentLauncher provider
 * over the ContextModule's context. It hands both to UriLoadWebViewInjector, and
 * onWebViewAttached() forwards the view to that injector.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.gm.gemini.plugin_common_resources.ui.view.UriLoadWebView;

public final class UriLoadWebViewComponent
    implements UriLoadWebView.OnWebViewAttachListener
{

    private Provider<Context> context;
    private Provider<IntentLauncher> uriLoadHandler;
    private Provider<WebViewBridge> uriLoadPresenter;
    private MembersInjector<UriLoadWebView> webViewInjector;

    /**
     * The byte argument is ignored; it only lets outside callers reach the private constructor.
     */
    public UriLoadWebViewComponent(Builder uriloadwebviewcomponentbuilder, byte byte0)
    {
        this(uriloadwebviewcomponentbuilder);
    }

    private UriLoadWebViewComponent(Builder uriloadwebviewcomponentbuilder)
    {
        assert uriloadwebviewcomponentbuilder != null;
        uriLoadPresenter = WebViewBridgeFactory.create(uriloadwebviewcomponentbuilder.uriLoadModule);
        context = ContextFactory.create(uriloadwebviewcomponentbuilder.contextModule);
        // The context provider must be assigned before IntentLauncherFactory takes it.
        uriLoadHandler = IntentLauncherFactory.create(context);
        // The parent injector is a no-op cast through raw MembersInjector to WebView.
        webViewInjector = UriLoadWebViewInjector.create((MembersInjector<WebView>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, uriLoadPresenter, uriLoadHandler);
    }

    public static Builder builder()
    {
        return new Builder((byte)0);
    }

    @Override
    public final void onWebViewAttached(UriLoadWebView uriloadwebview)
    {
        webViewInjector.injectMembers(uriloadwebview);
    }

    /**
     * Holder for two modules, read once by the component constructor.
     */
    public static final class Builder
    {

        public WebViewBridgeHolder uriLoadModule;
        public ContextModule contextModule;

        Builder(byte byte0)
        {
            this();
        }

        private Builder()
        {
        }
    }
}
