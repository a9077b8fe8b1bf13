/*
 * Gives subclasses one way to build a Retrofit adapter at a base URL the caller chooses. Its
 * requests are authorized by a SessionTokenApiClient built from the locale and the three configs
 * held here.
 */
package unnamed;

import java.util.Locale;

import retrofit.RestAdapter;

/**
 * Builds REST adapters for the owner-centre services that send the session token, at a given
 * base URL.
 */
public abstract class BaseServiceProvider {
    private final OcSdkConfig ocSdkConfig;
    private final ServiceSdkConfig serviceSdkConfig;
    private final RegionEntitlement regionSelector;

    protected BaseServiceProvider(OcSdkConfig ocSdkConfig, ServiceSdkConfig serviceSdkConfig, RegionEntitlement regionSelector) {
        this.ocSdkConfig = ocSdkConfig;
        this.serviceSdkConfig = serviceSdkConfig;
        this.regionSelector = regionSelector;
    }

    /**
     * Unlike a bearer-token adapter, no token is passed here; the base URL is used exactly as the
     * caller gives it.
     */
    protected final RestAdapter createAdapter(String baseUrl, Locale locale) {
        return ApiClientFactory.builder()
                .setEndpoint(baseUrl)
                .setRequestInterceptor(new SessionTokenApiClient(locale, ocSdkConfig, serviceSdkConfig, regionSelector))
                .build();
    }
}
