/*
 * Retrofit API client that authorizes requests with the endpoint config's session token.
 */
package unnamed;

import java.util.Locale;

import retrofit.RequestInterceptor;

public final class SessionTokenApiClient extends BaseApiClient {
    private final OcSdkConfig endpointConfig;

    public SessionTokenApiClient(Locale locale, OcSdkConfig endpointConfig, ServiceSdkConfig serviceConfig, RegionEntitlement regionEntitlement) {
        super(locale, endpointConfig, serviceConfig, regionEntitlement);
        this.endpointConfig = endpointConfig;
    }

    @Override
    protected void addRequestHeaders(RequestInterceptor.RequestFacade request) {
        // The raw session token is the header value, with no Bearer prefix. It is re-read from the
        // config each time the hook runs.
        request.addHeader("Authorization", endpointConfig.getSessionToken());
    }
}
