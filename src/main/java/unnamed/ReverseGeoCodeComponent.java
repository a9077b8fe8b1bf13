/*
 * Dependency graph that injects the reverse geocoding service. The constructor wires providers in
 * dependency order. An event bus comes from the settings module and a context from the context
 * module. A Geocoder is built on that context, and a holder combines the bus and the Geocoder.
 * Finally a service injector stores the holder in the service. The builder's public module fields
 * must be filled before a component is constructed from it.
 */
package unnamed;

import android.app.IntentService;
import android.content.Context;
import android.location.Geocoder;

import com.gm.gemini.plugin_common_resources.location.ReverseGeoCodeService;

public final class ReverseGeoCodeComponent implements ReverseGeoCodeService.Injector
{
    private Provider<EventBus> resourcesProvider;
    private Provider<Context> contextProvider;
    private Provider<Geocoder> geocoderProvider;
    private Provider<GeocoderHolder> geocodeHelperProvider;
    private MembersInjector<ReverseGeoCodeService> serviceInjector;

    public static ReverseGeoCodeComponentBuilder builder()
    {
        // The byte argument is ignored; it only selects the package-visible constructor.
        return new ReverseGeoCodeComponentBuilder((byte) 0);
    }

    @Override
    public final void inject(ReverseGeoCodeService service)
    {
        this.serviceInjector.injectMembers(service);
    }

    public static final class ReverseGeoCodeComponentBuilder
    {
        public WebServiceModule settingsModule;
        public ContextModule2 contextModule;
        public GeocodeModule geocodeModule;
        public DefaultCacheModule mapsModule;

        ReverseGeoCodeComponentBuilder(byte b)
        {
            this();
        }

        private ReverseGeoCodeComponentBuilder()
        {
        }
    }

    public ReverseGeoCodeComponent(ReverseGeoCodeComponentBuilder builder, byte localCurrencyServiceComponent)
    {
        this(builder);
    }

    private ReverseGeoCodeComponent(ReverseGeoCodeComponentBuilder builder)
    {
        assert (builder != null);
        this.resourcesProvider = ProviderFactory.create(ScopeModule.create(builder.settingsModule));
        this.contextProvider = ContextModule3.create(builder.contextModule);
        this.geocoderProvider = GeocoderFactory.create(builder.geocodeModule, this.contextProvider);
        this.geocodeHelperProvider = LocationProviderFactory.create(this.resourcesProvider, this.geocoderProvider);
        // The base IntentService step uses the shared NullInjector instance, and the holder comes
        // from the provider built just above.
        this.serviceInjector = ReverseGeoCodeServiceMembersInjector.create((MembersInjector<IntentService>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.geocodeHelperProvider);
    }
}
