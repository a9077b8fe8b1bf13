package unnamed;

/**
 * Component of the energy assistant web view: the plugin's objects plus the injection of the web
 * view's JavaScript interfaces.
 */
public interface AppComponent5 extends VehicleComponent {
    void injectWebView(GeminiWebView webView);
}
