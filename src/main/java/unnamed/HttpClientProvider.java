package unnamed;

import com.squareup.okhttp.OkHttpClient;

/**
 * Hands out the HTTP client of the remote services: the one shared client, or a builder for a
 * service's own client made from it.
 */
public final class HttpClientProvider {
    private HttpClientProvider() {
    }

    public static OkHttpClient okHttpClient() {
        return ApiClientFactory.okHttpClient();
    }

    public static fop.a okClientBuilder(boolean certPinningEnabled) {
        return new fop.a(certPinningEnabled);
    }
}
