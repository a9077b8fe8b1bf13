/*
 * Retrofit API client that authenticates each intercepted request with the fixed access token
 * given at construction, sent as a Bearer Authorization header.
 */
package unnamed;

import java.util.Locale;

import retrofit.RequestInterceptor;

final class BearerTokenApiClient extends BaseApiClient {
    private final String accessToken;

    public BearerTokenApiClient(String accessToken, Locale locale, OcSdkConfig endpointConfig, ServiceSdkConfig serviceConfig, RegionEntitlement regionEntitlement) {
        super(locale, endpointConfig, serviceConfig, regionEntitlement);
        this.accessToken = accessToken;
    }

    @Override
    protected void addRequestHeaders(RequestInterceptor.RequestFacade request) {
        // The header value is "Bearer " followed by the token, with a single space between them.
        request.addHeader("Authorization", "Bearer " + accessToken);
    }
}
