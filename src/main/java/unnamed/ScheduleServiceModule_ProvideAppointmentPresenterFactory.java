/*
 * Provision factory that assembles a RestAdapterFactory. On each get() it takes a locale resolver,
 * a region entitlement and both SDK configs from their providers. It builds a
 * SessionTokenApiClient from them and pairs that client with the RxJava IO scheduler and the
 * Android main-thread scheduler. Nothing is cached, so every get() yields a new client and a new
 * adapter factory.
 */
package unnamed;

import rx.schedulers.Schedulers;

public final class ScheduleServiceModule_ProvideAppointmentPresenterFactory implements Factory {

   private final ScheduleServiceModule module;
   private final Provider<LocaleResolver2> localeResolverProvider;
   private final Provider<RegionEntitlement> regionEntitlementProvider;
   private final Provider<OcSdkConfig> ocSdkConfigProvider;
   private final Provider<ServiceSdkConfig> serviceSdkConfigProvider;

   public Object get() {
      LocaleResolver2 localeResolver = this.localeResolverProvider.get();
      RegionEntitlement regionEntitlement = this.regionEntitlementProvider.get();
      OcSdkConfig ocSdkConfig = this.ocSdkConfigProvider.get();
      ServiceSdkConfig serviceSdkConfig = this.serviceSdkConfigProvider.get();
      // The locale is resolved at get() time, so a client built later gets whatever locale the
      // resolver returns at that moment.
      SessionTokenApiClient apiClient = new SessionTokenApiClient(localeResolver.resolveLocale(), ocSdkConfig, serviceSdkConfig, regionEntitlement);
      // Argument order matters here: the client comes first, then the IO scheduler, then the
      // Android main-thread scheduler.
      return new RestAdapterFactory(apiClient, Schedulers.io(), AndroidSchedulers.mainThread());
   }

   private ScheduleServiceModule_ProvideAppointmentPresenterFactory(ScheduleServiceModule module, Provider<LocaleResolver2> localeResolverProvider, Provider<RegionEntitlement> regionEntitlementProvider, Provider<OcSdkConfig> ocSdkConfigProvider, Provider<ServiceSdkConfig> serviceSdkConfigProvider) {
      assert module != null;
      this.module = module;
      assert localeResolverProvider != null;
      this.localeResolverProvider = localeResolverProvider;
      assert regionEntitlementProvider != null;
      this.regionEntitlementProvider = regionEntitlementProvider;
      assert ocSdkConfigProvider != null;
      this.ocSdkConfigProvider = ocSdkConfigProvider;
      assert serviceSdkConfigProvider != null;
      this.serviceSdkConfigProvider = serviceSdkConfigProvider;
   }

   public static Factory<RestAdapterFactory> create(ScheduleServiceModule module, Provider<LocaleResolver2> localeResolverProvider, Provider<RegionEntitlement> regionEntitlementProvider, Provider<OcSdkConfig> ocSdkConfigProvider, Provider<ServiceSdkConfig> serviceSdkConfigProvider) {
      return new ScheduleServiceModule_ProvideAppointmentPresenterFactory(module, localeResolverProvider, regionEntitlementProvider, ocSdkConfigProvider, serviceSdkConfigProvider);
   }
}
