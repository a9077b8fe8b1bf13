/*
 * Sets the connect, read and write timeouts of an OkHttp client to 30 seconds each. The passed
 * client is changed in place. The class holds no state and cannot be instantiated.
 */
package unnamed;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Gives an API client its default timeouts.
 */
public final class OkHttpClientConfigurator {
    private static final int TIMEOUT_SECONDS = 30;

    private OkHttpClientConfigurator() {
    }

    public static void configure(OkHttpClient client) {
        client.setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client.setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client.setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
