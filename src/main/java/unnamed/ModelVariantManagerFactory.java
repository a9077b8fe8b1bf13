/*
 * Supplies a new ModelVariantStore on each get call, built from seven providers that are each
 * asked for their instance at that moment. Unlike the ModelVariantManager factory, it holds no
 * vehicle provider. The arguments go in the order: preference facade,
 * unauthenticatedUserEntitlement setting, region entitlement, event bus, data source, HTTP client
 * and SDK config. The ModelVariantStore constructor must accept them in that order. The
 * constructor here is private, so create is the only entry point.
 */
package unnamed;

import com.squareup.okhttp.OkHttpClient;

public final class ModelVariantManagerFactory implements Factory {
   private final Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
   private final Provider<AppSettings> unauthenticatedUserEntitlementProvider;
   private final Provider<RegionEntitlement> regionEntitlementProvider;
   private final Provider<EventBus> eventBusProvider;
   private final Provider<ConnectionStreams> variantDataSourceProvider;
   private final Provider<OkHttpClient> okHttpClientProvider;
   private final Provider<OcSdkConfig> ocSdkConfigProvider;

   @Override
   public final Object get() {
      // Every get call creates a separate store, so state kept inside one store is not shared with
      // stores from other calls.
      return new ModelVariantStore(this.sharedPreferenceFacadeProvider.get(),
            this.unauthenticatedUserEntitlementProvider.get(),
            this.regionEntitlementProvider.get(),
            this.eventBusProvider.get(),
            this.variantDataSourceProvider.get(),
            this.okHttpClientProvider.get(),
            this.ocSdkConfigProvider.get());
   }

   private ModelVariantManagerFactory(Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider,
                                      Provider<AppSettings> unauthenticatedUserEntitlementProvider,
                                      Provider<RegionEntitlement> regionEntitlementProvider,
                                      Provider<EventBus> eventBusProvider,
                                      Provider<ConnectionStreams> variantDataSourceProvider,
                                      Provider<OkHttpClient> okHttpClientProvider,
                                      Provider<OcSdkConfig> ocSdkConfigProvider) {
      // These null checks are assert statements and run only when the JVM has assertions enabled.
      // Without them, a null provider is stored and fails when get calls it.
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
    * Wraps the seven providers without resolving any of them. Nothing is created until get is
    * called.
    */
   public static Factory<ModelVariantStore> create(Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider,
                                                   Provider<AppSettings> unauthenticatedUserEntitlementProvider,
                                                   Provider<RegionEntitlement> regionEntitlementProvider,
                                                   Provider<EventBus> eventBusProvider,
                                                   Provider<ConnectionStreams> variantDataSourceProvider,
                                                   Provider<OkHttpClient> okHttpClientProvider,
                                                   Provider<OcSdkConfig> ocSdkConfigProvider) {
      return new ModelVariantManagerFactory(sharedPreferenceFacadeProvider,
            unauthenticatedUserEntitlementProvider,
            regionEntitlementProvider,
            eventBusProvider,
            variantDataSourceProvider,
            okHttpClientProvider,
            ocSdkConfigProvider);
   }
}
