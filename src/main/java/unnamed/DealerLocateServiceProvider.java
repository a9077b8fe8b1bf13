/*
 * Builds dealer-locate REST service instances for a requested locale, authenticated with the
 * session token the endpoint config holds at the time of each call.
 */
package unnamed;

import com.gm.gmoc.dealer.GmOcDealerLocateService;

import java.util.Locale;

public final class DealerLocateServiceProvider extends BaseRestServiceProvider {
    private final OcSdkConfig endpointConfig;

    public DealerLocateServiceProvider(OcSdkConfig config, ServiceSdkConfig serviceConfig, RegionEntitlement regionEntitlement) {
        super(config, serviceConfig, regionEntitlement);
        this.endpointConfig = config;
    }

    public final GmOcDealerLocateService getDealerLocateService(Locale locale) {
        return createRestAdapter(endpointConfig.getSessionToken(), locale).create(GmOcDealerLocateService.class);
    }
}
