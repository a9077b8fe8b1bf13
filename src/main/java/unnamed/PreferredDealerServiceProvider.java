package unnamed;

import com.gm.gmoc.dealer.PreferredDealerCRUDService;

import java.util.Locale;

/**
 * A provider for PreferredDealerCRUDService
 */
public final class PreferredDealerServiceProvider extends BaseRestServiceProvider {

    public PreferredDealerServiceProvider(OcSdkConfig ocSdkConfig,
            ServiceSdkConfig serviceSdkConfig,
            RegionEntitlement regionSelector) {
        super(ocSdkConfig, serviceSdkConfig, regionSelector);
    }

    /**
     * Creates an instance of {@code PreferredDealerCRUDService} with a given
     * access token and language.
     */
    public PreferredDealerCRUDService createCRUDService(String accessToken,
            Locale locale) {
        // Each call builds a new adapter and service for the given token and locale. Nothing is
        // cached between calls.
        return createRestAdapter(accessToken, locale).create(
                PreferredDealerCRUDService.class);
    }
}
