/*
 * Builds ReferenceData from a client created against the OcSdkConfig base URL with the given
 * locale and no access token, wrapped in an adapter.
 */
package unnamed;

import com.gm.gmoc.reference.client.GmOcReferenceDataService;

import java.util.Locale;

/**
 * Provider for ReferenceData API
 */
public final class ReferenceDataProvider extends BaseServiceProvider {
    /**
     * The same config object handed to the superclass, kept so its base URL can be read on each
     * call.
     */
    private OcSdkConfig accountSource;

    public ReferenceDataProvider(OcSdkConfig accountFieldSource,
            ServiceSdkConfig serviceSdkConfig,
            RegionEntitlement regionSelector) {
        super(accountFieldSource, serviceSdkConfig, regionSelector);
        this.accountSource = accountFieldSource;
    }

    /**
     * Creates an instance of {@code ReferenceData}.
     */
    public ReferenceData createReferenceData(Locale locale) {
        GmOcReferenceDataService service =
                createAdapter(accountSource.getBaseUrl(), locale).create(GmOcReferenceDataService.class);
        return new GmOcReferenceDataAdapter(service);
    }
}
