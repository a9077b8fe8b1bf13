/*
 * Injects a reverse geocoding service. The base IntentService injector runs first, then the
 * geocoder holder from the provider is assigned to the service's field. A null target throws
 * NullPointerException before either step.
 */
package unnamed;

import android.app.IntentService;

import com.gm.gemini.plugin_common_resources.location.ReverseGeoCodeService;

public final class ReverseGeoCodeServiceMembersInjector implements MembersInjector
{
    private final MembersInjector<IntentService> serviceInjector;
    private final Provider<GeocoderHolder> helperProvider;

    @Override
    public final void injectMembers(Object obj)
    {
        ReverseGeoCodeService service = (ReverseGeoCodeService) obj;
        if (service == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.serviceInjector.injectMembers(service);
        // Fetched on each injection, so every service instance gets whatever the provider returns
        // at that moment.
        service.geocoderHolder = this.helperProvider.get();
    }

    private ReverseGeoCodeServiceMembersInjector(MembersInjector<IntentService> serviceInjector, Provider<GeocoderHolder> helperProvider)
    {
        assert serviceInjector != null;
        this.serviceInjector = serviceInjector;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<ReverseGeoCodeService> create(MembersInjector<IntentService> serviceInjector, Provider<GeocoderHolder> helperProvider)
    {
        return new ReverseGeoCodeServiceMembersInjector(serviceInjector, helperProvider);
    }
}
