/*
 * Holds the web view callbacks, so that WebViewBridgeFactory can build bridges from them.
 */
package unnamed;

public final class WebViewBridgeHolder {
    /**
     * Package-private, so that WebViewBridgeFactory can read it directly.
     */
    final WebViewBridge.WebViewCallbacks callbacks;

    /**
     * Constructor to set dependencies
     */
    public WebViewBridgeHolder(WebViewBridge.WebViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
