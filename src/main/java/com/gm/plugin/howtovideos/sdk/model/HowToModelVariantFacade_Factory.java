/*
 * Dependency-injection factory that builds a new HowToModelVariantFacade on each get() call. The
 * constructor stores a members injector plus one provider per facade constructor argument. get()
 * resolves seven of those providers, passes the vehicle provider through unresolved, constructs
 * the facade, and then injects its fields before returning it. create is a static shorthand for
 * the constructor.
 */
package com.gm.plugin.howtovideos.sdk.model;

import com.gm.gemini.model.Vehicle;
import com.squareup.okhttp.OkHttpClient;

import unnamed.AppSettings;
import unnamed.ConnectionStreams;
import unnamed.EventBus;
import unnamed.Factory;
import unnamed.MembersInjector;
import unnamed.OcSdkConfig;
import unnamed.OptionalValue;
import unnamed.Provider;
import unnamed.RegionEntitlement;
import unnamed.SharedPreferenceFacade;

public final class HowToModelVariantFacade_Factory implements Factory<HowToModelVariantFacade>
{
    /**
     * Applied to each new instance right after construction.
     */
    private final MembersInjector<HowToModelVariantFacade> membersInjector;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
    /**
     * Supplies the AppSettings constructor argument.
     */
    private final Provider<AppSettings> unauthenticatedUserEntitlementProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<EventBus> eventBusProvider;
    /**
     * Supplies the ConnectionStreams constructor argument.
     */
    private final Provider<ConnectionStreams> variantDataSourceProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<OcSdkConfig> ocSdkConfigProvider;
    
    public HowToModelVariantFacade_Factory(final MembersInjector<HowToModelVariantFacade> membersInjector, final Provider<OptionalValue<Vehicle>> vehicleProvider, final Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider, final Provider<AppSettings> unauthenticatedUserEntitlementProvider, final Provider<RegionEntitlement> regionEntitlementProvider, final Provider<EventBus> eventBusProvider, final Provider<ConnectionStreams> variantDataSourceProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<OcSdkConfig> ocSdkConfigProvider) {
        // These null checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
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
    
    @Override
    public final HowToModelVariantFacade get() {
        // Each call resolves the providers again and builds a separate facade, so nothing is
        // cached here; the vehicle provider is passed as is rather than resolved.
        final HowToModelVariantFacade instance = new HowToModelVariantFacade(this.vehicleProvider, this.sharedPreferenceFacadeProvider.get(), this.unauthenticatedUserEntitlementProvider.get(), this.regionEntitlementProvider.get(), this.eventBusProvider.get(), this.variantDataSourceProvider.get(), this.okHttpClientProvider.get(), this.ocSdkConfigProvider.get());
        // Field injection runs after the constructor, so fields set by it are not yet available
        // inside the constructor.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
    
    public static Factory<HowToModelVariantFacade> create(final MembersInjector<HowToModelVariantFacade> membersInjector, final Provider<OptionalValue<Vehicle>> vehicleProvider, final Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider, final Provider<AppSettings> unauthenticatedUserEntitlementProvider, final Provider<RegionEntitlement> regionEntitlementProvider, final Provider<EventBus> eventBusProvider, final Provider<ConnectionStreams> variantDataSourceProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<OcSdkConfig> ocSdkConfigProvider) {
        return new HowToModelVariantFacade_Factory(membersInjector, vehicleProvider, sharedPreferenceFacadeProvider, unauthenticatedUserEntitlementProvider, regionEntitlementProvider, eventBusProvider, variantDataSourceProvider, okHttpClientProvider, ocSdkConfigProvider);
    }
}
