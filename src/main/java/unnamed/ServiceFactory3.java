/*
 * Builds Retrofit services for SSO and auth calls against the configured service URL plus "/v1".
 * Each create method stores the caller's token, makes a fresh builder whose interceptor adds
 * locale and bearer headers, attaches an OkHttp-based client and returns the generated service.
 * The auth variant also installs AuthErrorHandler and passes true for interceptorEnabled to
 * createClient.
 */
package unnamed;

import com.gm.onstar.sdk.client.RemoteAPIAuthService;
import com.gm.onstar.sdk.client.RemoteAPISsoService;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.OkClient;

/**
 * Factory class that handles service implementations needed.
 *
 */
public final class ServiceFactory3 {
    /**
     * Static, so it is shared by every instance: the interceptor reads it as each request is sent,
     * and the token stored by the most recent create call is the one every service built here
     * sends.
     */
    static String accessToken;
    RestAdapter.Builder builder;
    private boolean isCertPinningEnabled;

    public ServiceFactory3() {
        this(false);
    }

    public ServiceFactory3(boolean isCertPinningEnabled) {
        this.isCertPinningEnabled = isCertPinningEnabled;
    }

    public final RemoteAPISsoService createSsoService(final String userToken, ClientConfig clientConfig,
            String locale) {
        this.accessToken = userToken;
        builder = getBuilder(clientConfig, locale);
        // The SSO client is created with interceptorEnabled false, unlike the auth client.
        RestAdapter restAdapter = builder.setClient(createClient(false, isCertPinningEnabled)).build();
        // BASIC keeps the Authorization header out of the logs.
        restAdapter.setLogLevel(RestAdapter.LogLevel.BASIC);
        return restAdapter.create(RemoteAPISsoService.class);
    }

    public final RemoteAPIAuthService createAuthService(final String userToken, ClientConfig clientConfig,
            String locale) {
        this.accessToken = userToken;
        builder = getBuilder(clientConfig, locale);
        builder.setErrorHandler(new AuthErrorHandler());
        Client client = createClient(true, isCertPinningEnabled);
        RestAdapter restAdapter = builder.setClient(client).build();
        // BASIC keeps the Authorization header out of the logs.
        restAdapter.setLogLevel(RestAdapter.LogLevel.BASIC);
        return restAdapter.create(RemoteAPIAuthService.class);
    }

    protected final Client createClient(boolean interceptorEnabled, boolean isCertPinningEnabled) {
        fop.a fopBuilder = HttpClientProvider.okClientBuilder(isCertPinningEnabled);
        fopBuilder.a(interceptorEnabled);
        return new OkClient(fopBuilder.a());
    }

    /**
     * Each header is skipped when its value is null, so a null locale or token yields a request
     * without Accept-Language or Authorization.
     */
    private static RequestInterceptor createRequestInterceptor(final String locale) {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                if (locale != null) {
                    request.addHeader("Accept-Language", locale);
                }
                if (accessToken != null) {
                    request.addHeader("Authorization", "Bearer " + accessToken);
                }
            }
        };
    }

    private RestAdapter.Builder getBuilder(ClientConfig clientConfig, String locale) {
        final RestAdapter.Builder builder = new RestAdapter.Builder();
        builder.setEndpoint(clientConfig.getServiceUrl() + "/v1");
        builder.setRequestInterceptor(createRequestInterceptor(locale));
        return builder;
    }
}
