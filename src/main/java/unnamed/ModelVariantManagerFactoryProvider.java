/*
 * Supplies a new ModelVariantManager on each get call, using eight providers. Seven are resolved
 * when get runs. The vehicle provider itself is handed to the manager, so the manager asks it for
 * the current vehicle on each use instead of fixing one vehicle at construction. Construction goes
 * only through create, since the constructor is private.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.squareup.okhttp.OkHttpClient;

public final class ModelVariantManagerFactoryProvider implements Factory {
   /**
    * Kept as a provider and passed on unresolved. ModelVariantManager reads the current vehicle
    * and its VIN from it on every lookup.
    */
   private final Provider<OptionalValue<Vehicle>> vehicleProvider;
   private final Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
   private final Provider<AppSettings> unauthenticatedUserEntitlementProvider;
   private final Provider<RegionEntitlement> regionEntitlementProvider;
   private final Provider<EventBus> eventBusProvider;
   private final Provider<ConnectionStreams> variantDataSourceProvider;
   private final Provider<OkHttpClient> okHttpClientProvider;
   private final Provider<OcSdkConfig> ocSdkConfigProvider;


   @Override
   public final Object get() {
      // Each call builds a fresh manager with its own lazily parsed variant map, so two instances
      // parse the JSON separately and keep their maps apart.
      return new ModelVariantManager(this.vehicleProvider,
            this.sharedPreferenceFacadeProvider.get(),
            this.unauthenticatedUserEntitlementProvider.get(),
            this.regionEntitlementProvider.get(),
            this.eventBusProvider.get(),
            this.variantDataSourceProvider.get(),
            this.okHttpClientProvider.get(),
            this.ocSdkConfigProvider.get());
   }


   private ModelVariantManagerFactoryProvider(Provider<OptionalValue<Vehicle>> vehicleProvider,
                                              Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider,
                                              Provider<AppSettings> unauthenticatedUserEntitlementProvider,
                                              Provider<RegionEntitlement> regionEntitlementProvider,
                                              Provider<EventBus> eventBusProvider,
                                              Provider<ConnectionStreams> variantDataSourceProvider,
                                              Provider<OkHttpClient> okHttpClientProvider,
                                              Provider<OcSdkConfig> ocSdkConfigProvider) {
      // Assert statements check for null only when assertions are enabled. Otherwise a null
      // vehicle provider reaches the manager and fails on its first lookup.
      assert vehicleProvider != null;
      this.vehicleProvider = vehicleProvider;
      assert sharedPreferenceFacadeProvider != null;
      this.sharedPreferenceFacadeProvider = sharedPreferenceFacadeProvider;
      assert unauthenticatedUserEntitlementProvider != null;
      this.unauthenticatedUserEntitlementProvider = unauthenticatedUserEntitlementProvider;
      assert regionEntitlementProvider != null;
      this.regionEntitlementProvider = regionEntitlementProvider;
      assert eventBusProvider != null;
      this.eventBusProvider = eventBusProvider;
      assert variantDataSourceProvider != null;
      this.variantDataSourceProvider = variantDataSourceProvider;
      assert okHttpClientProvider != null;
      this.okHttpClientProvider = okHttpClientProvider;
      assert ocSdkConfigProvider != null;
      this.ocSdkConfigProvider = ocSdkConfigProvider;
   }


   /**
    * Static entry point that wraps the eight providers without resolving any of them. No manager
    * exists until get is called.
    */
   public static Factory<ModelVariantManager> create(Provider<OptionalValue<Vehicle>> vehicleProvider,
                                                     Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider,
                                                     Provider<AppSettings> unauthenticatedUserEntitlementProvider,
                                                     Provider<RegionEntitlement> regionEntitlementProvider,
                                                     Provider<EventBus> eventBusProvider,
                                                     Provider<ConnectionStreams> variantDataSourceProvider,
                                                     Provider<OkHttpClient> okHttpClientProvider,
                                                     Provider<OcSdkConfig> ocSdkConfigProvider) {
      return new ModelVariantManagerFactoryProvider(vehicleProvider,
            sharedPreferenceFacadeProvider,
            unauthenticatedUserEntitlementProvider,
            regionEntitlementProvider,
            eventBusProvider,
            variantDataSourceProvider,
            okHttpClientProvider,
            ocSdkConfigProvider);
   }
}
