/*
 * Dependency-injection factory that builds a CardDependencies from five providers. Each get() call
 * takes one value from every provider, in constructor argument order, and returns a new
 * CardDependencies; no instance is cached here. Instances of the factory come only from create(),
 * since the constructor is private.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardDependencies_Factory implements Factory {

   private final Provider<Context> contextProvider;
   private final Provider<LocaleProvider> localeProviderProvider;
   private final Provider<BuildConfiguration> buildConfigurationProvider;
   private final Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
   private final Provider<VehicleDataService> vehicleDataServiceProvider;

   /**
    * Returns Object to satisfy the raw Factory interface; callers of create() see the factory as
    * Factory<CardDependencies>.
    */
   public Object get() {
      return new CardDependencies(this.contextProvider.get(), this.localeProviderProvider.get(), this.buildConfigurationProvider.get(), this.regionCountryConfigUtilProvider.get(), this.vehicleDataServiceProvider.get());
   }

   private CardDependencies_Factory(Provider<Context> contextProvider, Provider<LocaleProvider> localeProviderProvider, Provider<BuildConfiguration> buildConfigurationProvider, Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider, Provider<VehicleDataService> vehicleDataServiceProvider) {
      // These asserts run only when assertions are enabled, so otherwise a null provider is stored
      // and the failure appears later at get().
      assert contextProvider != null;
      this.contextProvider = contextProvider;
      assert localeProviderProvider != null;
      this.localeProviderProvider = localeProviderProvider;
      assert buildConfigurationProvider != null;
      this.buildConfigurationProvider = buildConfigurationProvider;
      assert regionCountryConfigUtilProvider != null;
      this.regionCountryConfigUtilProvider = regionCountryConfigUtilProvider;
      assert vehicleDataServiceProvider != null;
      this.vehicleDataServiceProvider = vehicleDataServiceProvider;
   }

   public static Factory<CardDependencies> create(Provider<Context> contextProvider, Provider<LocaleProvider> localeProviderProvider, Provider<BuildConfiguration> buildConfigurationProvider, Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider, Provider<VehicleDataService> vehicleDataServiceProvider) {
      return new CardDependencies_Factory(contextProvider, localeProviderProvider, buildConfigurationProvider, regionCountryConfigUtilProvider, vehicleDataServiceProvider);
   }
}
