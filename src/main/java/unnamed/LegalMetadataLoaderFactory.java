/*
 * Creates a fresh LegalMetadataLoader on every get() call, pulling a Context, a VehicleDataService
 * and a RegionCountryConfigUtil from their providers at that moment; create is the only way to
 * make the factory.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class LegalMetadataLoaderFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new LegalMetadataLoader(contextProvider.get(), vehicleDataServiceProvider.get(), regionCountryConfigUtilProvider.get());
    }

    private final Provider<Context> contextProvider;
    private final Provider<VehicleDataService> vehicleDataServiceProvider;
    private final Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;

    private LegalMetadataLoaderFactory(Provider<Context> provider, Provider<VehicleDataService> provider1, Provider<RegionCountryConfigUtil> provider2)
    {
        // These checks run only when the JVM has assertions enabled; without them a null provider
        // shows up as a NullPointerException in get().
        assert provider != null;
        contextProvider = provider;
        assert provider1 != null;
        vehicleDataServiceProvider = provider1;
        assert provider2 != null;
        regionCountryConfigUtilProvider = provider2;
    }

    public static Factory<LegalMetadataLoader> create(Provider<Context> provider, Provider<VehicleDataService> provider1, Provider<RegionCountryConfigUtil> provider2)
    {
        return new LegalMetadataLoaderFactory(provider, provider1, provider2);
    }
}
