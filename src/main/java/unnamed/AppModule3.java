package unnamed;

/**
 * Module of the energy assistant web view: hands the web view, as the host of the JavaScript
 * interfaces, to the providers of its component.
 */
public final class AppModule3 {
    final WebViewHost host;

    public AppModule3(WebViewHost host) {
        this.host = host;
    }
}
