package unnamed;

import com.gm.gmoc.profile.client.GmOcProfileService;

import java.util.Locale;

public final class ProfileServiceProvider extends BaseServiceProvider {

    public ProfileServiceProvider(OcSdkConfig ocSdkConfig,
            ServiceSdkConfig serviceSdkConfig,
            RegionEntitlement regionSelector
            ) {
        super(ocSdkConfig, serviceSdkConfig, regionSelector);
    }

    /**
     * Creates an instance of {@code ProfileService} with a given endpoint and
     * language.
     */
    public ProfileService createProfileService(String baseUrl, Locale locale) {
        // Each call builds a new adapter. The generated service is wrapped so that callers see
        // only ProfileService.
        GmOcProfileService gmoc = createAdapter(baseUrl, locale).create(GmOcProfileService.class);
        return new GmOcProfileServiceAdapter(gmoc);
    }
}
