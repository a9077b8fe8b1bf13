package unnamed;

import com.squareup.okhttp.OkHttpClient;

/**
 * The HTTP client of one service, made by {@link a} from the client the services share.
 */
public final class fop {
    private fop() {
    }

    /**
     * Builds a service's HTTP client. With the interceptor on (API calls) the client asks for JSON
     * answers and follows redirects; with it off (page hand-offs such as single sign-on) redirects
     * come back to the caller.
     */
    public static final class a {
        private boolean interceptorEnabled;

        /**
         * Certificate pinning needs the pins of the service's certificates, which this build does
         * not carry, so no pins are set whatever is asked.
         */
        a(boolean certPinningEnabled) {
        }

        public final a a(boolean interceptorEnabled) {
            this.interceptorEnabled = interceptorEnabled;
            return this;
        }

        public final OkHttpClient a() {
            OkHttpClient client = HttpClientProvider.okHttpClient().clone();
            if (!interceptorEnabled) {
                client.networkInterceptors().clear();
                client.setFollowRedirects(false);
            }
            return client;
        }
    }
}
