/*
 * Gives subclasses one way to build a Retrofit adapter aimed at the configured owner-centre base
 * URL. Each adapter authorizes its requests through a BearerTokenApiClient made from the token,
 * locale and the three configs held here.
 */
package unnamed;

import java.util.Locale;

import retrofit.RestAdapter;

/**
 * Builds REST adapters for the owner-centre services that send a bearer token.
 */
public abstract class BaseRestServiceProvider {
    private final OcSdkConfig endpointConfig;
    private final ServiceSdkConfig serviceConfig;
    private final RegionEntitlement regionEntitlement;

    protected BaseRestServiceProvider(OcSdkConfig endpointConfig, ServiceSdkConfig serviceConfig, RegionEntitlement regionEntitlement) {
        this.endpointConfig = endpointConfig;
        this.serviceConfig = serviceConfig;
        this.regionEntitlement = regionEntitlement;
    }

    /**
     * A new interceptor is made per call, so each adapter keeps the token and locale it was built
     * with.
     */
    protected final RestAdapter createRestAdapter(String accessToken, Locale locale) {
        return ApiClientFactory.builder()
                .setEndpoint(endpointConfig.getBaseUrl())
                .setRequestInterceptor(new BearerTokenApiClient(accessToken, locale, endpointConfig, serviceConfig, regionEntitlement))
                .build();
    }
}
