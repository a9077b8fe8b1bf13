/*
 * Subclasses plug in through addRequestHeaders, which runs after the three common headers. Because
 * intercept is final, a subclass cannot skip the common ones.
 */
package unnamed;

import java.util.Locale;

import retrofit.RequestInterceptor;

/**
 * Adds the headers every owner-centre request carries (language, client application id and
 * region), then the authorization header of the subclass.
 */
public abstract class BaseApiClient implements RequestInterceptor {
    private final Locale locale;
    private final OcSdkConfig endpointConfig;
    private final RegionEntitlement regionEntitlement;

    protected BaseApiClient(Locale locale, OcSdkConfig endpointConfig, ServiceSdkConfig serviceConfig, RegionEntitlement regionEntitlement) {
        this.locale = locale;
        this.endpointConfig = endpointConfig;
        this.regionEntitlement = regionEntitlement;
    }

    @Override
    public final void intercept(RequestFacade request) {
        // Joins language and country with a dash, so a locale with language "en" and country "US"
        // gives "en-US".
        request.addHeader("Accept-Language", locale.getLanguage() + "-" + locale.getCountry());
        request.addHeader("clientApplicationID", endpointConfig.getClientApplicationId());
        // Carries the enum name of the entitlement's region, read afresh on every request.
        request.addHeader("Authorization-Realm", "region=" + regionEntitlement.getRegion().name());
        addRequestHeaders(request);
    }

    protected abstract void addRequestHeaders(RequestInterceptor.RequestFacade request);
}
