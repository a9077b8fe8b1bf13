package unnamed;

import com.gm.gmoc.dealer.PreferredDealerCRUDService;

import java.util.Locale;

/**
 * A provider for PreferredDealerCRUDService
 */
public final class PreferredDealerServiceProvider extends BaseServiceProvider {

    public PreferredDealerServiceProvider(OcSdkConfig ocSdkConfig,
            ServiceSdkConfig serviceSdkConfig,
            RegionEntitlement regionSelector) {
        super(ocSdkConfig, serviceSdkConfig, regionSelector);
    }

    /**
     * Creates an instance of {@code PreferredDealerCRUDService} with a given
     * endpoint and language.
     */
    public PreferredDealerCRUDService createCRUDService(String baseUrl,
            Locale locale) {
        // Each call builds a new adapter and service for the given base URL and locale. Nothing is
        // cached between calls.
        return createAdapter(baseUrl, locale).create(
                PreferredDealerCRUDService.class);
    }
}
