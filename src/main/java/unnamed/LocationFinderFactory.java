package unnamed;

import android.content.Context;

/**
 * Each get() returns a new LocationFinder for the context the provider supplies then.
 */
public final class LocationFinderFactory implements Factory<LocationFinder> {
    private final Provider<Context> contextProvider;

    @Override
    public final LocationFinder get() {
        return new LocationFinder(this.contextProvider.get());
    }

    private LocationFinderFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<LocationFinder> create(Provider<Context> contextProvider) {
        return new LocationFinderFactory(contextProvider);
    }
}
