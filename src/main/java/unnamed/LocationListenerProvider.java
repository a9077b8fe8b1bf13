/*
 * Builds a new LocationHolder on each get, wired to the current geocoder and location controller,
 * and offers it as a LocationSource2. No null check is needed because a constructor never returns
 * null.
 */
package unnamed;

public final class LocationListenerProvider implements Factory {
    private final DealerLocateModule module;
    private final Provider<ReverseGeoCodeHelper> geocoderProvider;
    private final Provider<LocationController> controllerProvider;

    @Override
    public final Object get() {
        return new LocationHolder(this.geocoderProvider.get(), this.controllerProvider.get());
    }

    private LocationListenerProvider(final DealerLocateModule module, final Provider<ReverseGeoCodeHelper> geocoderProvider, final Provider<LocationController> controllerProvider) {
        assert module != null;
        this.module = module;
        assert geocoderProvider != null;
        this.geocoderProvider = geocoderProvider;
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Stores the providers only; geocoder and controller are fetched on each get.
     */
    public static Factory<LocationSource2> create(final DealerLocateModule module, final Provider<ReverseGeoCodeHelper> geocoderProvider, final Provider<LocationController> controllerProvider) {
        return new LocationListenerProvider(module, geocoderProvider, controllerProvider);
    }
}
