package unnamed;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Provide a single OkHttpClient.
 */
@Deprecated
public final class ApiClientFactory {

    /**
     * Applied after OkHttpClientConfigurator.configure, so these values win over any timeout it
     * sets.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 15 * 1000; // 15s
    private static final int READ_TIMEOUT_MILLIS = 20 * 1000; // 20s

    private static OkHttpClient okHttpClient;
    private static final Object okHttpClientLock = new Object();

    private ApiClientFactory() {
    }

    @Deprecated
    public static RestAdapter.Builder builder() {
        final RestAdapter.Builder builder = new RestAdapter.Builder();
        // Every builder shares the one lazily created client and its connection pool.
        builder.setClient(new OkClient(okHttpClient()));
        // NONE keeps request and response headers and bodies out of the log for every call made
        // through this builder.
        builder.setLogLevel(RestAdapter.LogLevel.NONE);
        return builder;
    }

    /**
     * Get an OkHttpClient instance.
     */
    @Deprecated
    public static OkHttpClient okHttpClient() {
        // The lock makes concurrent first callers build exactly one client; later calls return
        // that same instance.
        synchronized (okHttpClientLock) {
            // Lazy init instead of instantiating the client during class load.
            if (okHttpClient == null) {
                okHttpClient = createOkHttpClient();
            }
        }
        return okHttpClient;
    }

    private static OkHttpClient createOkHttpClient() {
        final OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.networkInterceptors().add(new ApiNetworkInterceptor());
        // Runs after the network interceptor is added and before the timeouts, which override it.
        OkHttpClientConfigurator.configure(okHttpClient);
        okHttpClient.setConnectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        okHttpClient.setReadTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        return okHttpClient;
    }
}
