/*
 * Builds a ProfileService for an access token and locale by wrapping the generated REST client in
 * an adapter.
 */
package unnamed;

import com.gm.gmoc.profile.client.GmOcProfileService;

import java.util.Locale;

public final class ProfileServiceProvider extends BaseRestServiceProvider {

    public ProfileServiceProvider(OcSdkConfig ocSdkConfig,
            ServiceSdkConfig serviceSdkConfig,
            RegionEntitlement regionSelector
            ) {
        super(ocSdkConfig, serviceSdkConfig, regionSelector);
    }

    /**
     * Creates an instance of {@code ProfileService} with a given access token
     * and language.
     */
    public ProfileService createProfileService(String accessToken, Locale locale) {
        // A new REST adapter and client are created on each call; nothing is kept between calls.
        GmOcProfileService gmoc = createRestAdapter(accessToken, locale).create(GmOcProfileService.class);
        return new GmOcProfileServiceAdapter(gmoc);
    }
}
