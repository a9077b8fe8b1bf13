/*
 * A factory that wraps the callbacks held by a WebViewBridgeHolder in a new WebViewBridge on each
 * get.
 */
package unnamed;

/**
 * Creates a {@link WebViewBridge} from the holder's callbacks.
 */
public final class WebViewBridgeFactory implements Factory {
    private final WebViewBridgeHolder holder;

    @Override
    public final Object get() {
        // The callbacks are read from the holder on each call, but the holder's field is final, so
        // every bridge gets the same callbacks.
        return new WebViewBridge(this.holder.callbacks);
    }

    private WebViewBridgeFactory(WebViewBridgeHolder webViewBridgeHolder) {
        assert webViewBridgeHolder != null;
        this.holder = webViewBridgeHolder;
    }

    public static Factory<WebViewBridge> create(WebViewBridgeHolder webViewBridgeHolder) {
        return new WebViewBridgeFactory(webViewBridgeHolder);
    }
}
