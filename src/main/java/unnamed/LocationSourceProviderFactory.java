/*
 * A Dagger factory that builds a new LocationSourceImpl on each get from the reverse-geocode
 * helper and location controller providers. Each get calls both providers in that order and passes
 * the results to the constructor. The module is stored but not read by get. create is the public
 * way to build the factory, and its asserts run only when assertions are enabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationSourceProviderFactory implements Factory {
    private final AccidentReportFragmentModule module;
    private final Provider<ReverseGeoCodeHelper> reverseGeoCodeHelperProvider;
    private final Provider<LocationController> locationControllerProvider;

    @Override
    public Object get() {
        ReverseGeoCodeHelper reverseGeoCodeHelper = reverseGeoCodeHelperProvider.get();
        LocationController locationController = locationControllerProvider.get();
        // Whether the helper and controller are shared between calls depends on their providers;
        // this factory adds no caching of its own.
        return new LocationSourceImpl(reverseGeoCodeHelper, locationController);
    }

    private LocationSourceProviderFactory(AccidentReportFragmentModule module, Provider<ReverseGeoCodeHelper> reverseGeoCodeHelperProvider, Provider<LocationController> locationControllerProvider) {
        assert module != null;
        this.module = module;
        assert reverseGeoCodeHelperProvider != null;
        this.reverseGeoCodeHelperProvider = reverseGeoCodeHelperProvider;
        assert locationControllerProvider != null;
        this.locationControllerProvider = locationControllerProvider;
    }

    public static Factory<LocationSource> create(AccidentReportFragmentModule module, Provider<ReverseGeoCodeHelper> reverseGeoCodeHelperProvider, Provider<LocationController> locationControllerProvider) {
        return new LocationSourceProviderFactory(module, reverseGeoCodeHelperProvider, locationControllerProvider);
    }
}
