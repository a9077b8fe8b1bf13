package unnamed;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.internal.Internal;
import com.squareup.okhttp.internal.InternalCache;

/**
 * The HTTP client of one service, made by {@link a} from the client the services share.
 */
public final class fop {
    private fop() {
    }

    /**
     * Builds a service's HTTP client: whether it follows redirects (page hand-offs such as single
     * sign-on want them back), and the cache its answers are kept in.
     */
    public static final class a {
        DiskCache cache;
        InternalCache internalCache;
        private boolean followRedirects = true;

        /**
         * Certificate pinning needs the pins of the service's certificates, which this build does
         * not carry, so no pins are set whatever is asked.
         */
        a(boolean certPinningEnabled) {
        }

        public final a a(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        public final OkHttpClient a() {
            OkHttpClient client = HttpClientProvider.okHttpClient().clone();
            client.setFollowRedirects(followRedirects);
            if (cache != null) {
                client.setCache(cache.cache);
            }
            if (internalCache != null) {
                Internal.instance.setCache(client, internalCache);
            }
            return client;
        }
    }
}
