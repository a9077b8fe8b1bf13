/*
 * Factory for HowToVideosPresenter that keeps one provider per constructor argument, nine in all.
 * Nothing is cached: every get() calls each provider's get() and passes the results in the
 * constructor's parameter order. The presenter therefore sees whatever the providers return at
 * that moment, including whether a vehicle is selected. Only create makes a factory, because the
 * constructor is private.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.plugin.howtovideos.sdk.model.HowToModelVariantFacade;

/**
 * Builds a new presenter on every get(), pulling each dependency fresh from its provider.
 */
public final class HowToVideosPresenterFactory implements Factory<HowToVideosPresenter> {
    /**
     * None of these providers is read until get() runs, so building the factory costs nothing and
     * resolves no dependency early.
     */
    private final Provider<BrightcoveClient> clientProvider;
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    /**
     * Unlike the other fields, this name drops the Provider suffix. It is still a Provider, and
     * its get() returns the LocaleProvider the presenter reads the country from.
     */
    private final Provider<LocaleProvider> localeProvider;
    /**
     * The presenter shows this object before each video request and hides it in every outcome of
     * the callback.
     */
    private final Provider<AnalyticsTracker> progressProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<HowToModelVariantFacade> modelVariantFacadeProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<EventBus> eventBusProvider;

    private HowToVideosPresenterFactory(Provider<BrightcoveClient> clientProvider,
                                        Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
                                        Provider<LocaleProvider> localeProvider,
                                        Provider<AnalyticsTracker> progressProvider,
                                        Provider<ResourceUtil> resourceUtilProvider,
                                        Provider<DeviceInfo> deviceInfoProvider,
                                        Provider<HowToModelVariantFacade> modelVariantFacadeProvider,
                                        Provider<Navigator> routerProvider,
                                        Provider<EventBus> eventBusProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is accepted
        // here and fails with a NullPointerException at the first get().
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert localeProvider != null;
        this.localeProvider = localeProvider;
        assert progressProvider != null;
        this.progressProvider = progressProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert modelVariantFacadeProvider != null;
        this.modelVariantFacadeProvider = modelVariantFacadeProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public HowToVideosPresenter get() {
        // A fresh presenter on each call: its view is null and its filterTag empty, so the caller
        // must set the view on every new instance before a model variant event reaches it. The
        // selected vehicle is taken from its provider now; if it is absent, the presenter never
        // loads videos.
        return new HowToVideosPresenter(clientProvider.get(), selectedVehicleProvider.get(),
                localeProvider.get(), progressProvider.get(), resourceUtilProvider.get(),
                deviceInfoProvider.get(), modelVariantFacadeProvider.get(), routerProvider.get(),
                eventBusProvider.get());
    }

    /**
     * The arguments go straight to the private constructor in the same order, one provider per
     * presenter dependency.
     */
    public static Factory<HowToVideosPresenter> create(Provider<BrightcoveClient> clientProvider,
                                                       Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
                                                       Provider<LocaleProvider> localeProvider,
                                                       Provider<AnalyticsTracker> progressProvider,
                                                       Provider<ResourceUtil> resourceUtilProvider,
                                                       Provider<DeviceInfo> deviceInfoProvider,
                                                       Provider<HowToModelVariantFacade> modelVariantFacadeProvider,
                                                       Provider<Navigator> routerProvider,
                                                       Provider<EventBus> eventBusProvider) {
        return new HowToVideosPresenterFactory(clientProvider, selectedVehicleProvider, localeProvider,
                progressProvider, resourceUtilProvider, deviceInfoProvider, modelVariantFacadeProvider,
                routerProvider, eventBusProvider);
    }
}
