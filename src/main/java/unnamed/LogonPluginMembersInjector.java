/*
 * Fills the four injectable fields of a LogonPlugin from providers given at creation.
 * injectMembers rejects null and runs the parent injector on the same object first. It then
 * assigns each field from its own get() call.
 */
package unnamed;

import android.view.LayoutInflater;

public final class LogonPluginMembersInjector implements MembersInjector<LogonPlugin> {
    private final MembersInjector<AbstractPluginRoutes> parentMembersInjector;
    private final Provider<LogonEventBusWrapper> logonEventBusWrapperProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<AppSettings> cardPresenterProvider;
    private final Provider<FullConnectionRegionRule> regionConfigProvider;

    @Override
    public final void injectMembers(LogonPlugin instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The parent runs first, so any AbstractPluginRoutes fields are set before the
            // subclass fields; DaggerLogonPluginComponent passes the NoOpMembersInjector instance
            // here.
            this.parentMembersInjector.injectMembers(instance);
            // Providers are called per injection and in this order. If one throws, as the null
            // checks in DaggerLogonPluginComponent do, injection stops with the earlier fields
            // already assigned.
            instance.logonEventBusWrapper = this.logonEventBusWrapperProvider.get();
            instance.layoutInflater = this.layoutInflaterProvider.get();
            instance.cardEligibility = this.cardPresenterProvider.get();
            instance.regionConfig = this.regionConfigProvider.get();
        }
    }

    private LogonPluginMembersInjector(MembersInjector<AbstractPluginRoutes> parentMembersInjector, Provider<LogonEventBusWrapper> logonEventBusWrapperProvider,
                                       Provider<LayoutInflater> layoutInflaterProvider, Provider<AppSettings> cardPresenterProvider, Provider<FullConnectionRegionRule> regionConfigProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, inside
        // injectMembers.
        assert parentMembersInjector != null;

        this.parentMembersInjector = parentMembersInjector;
        assert logonEventBusWrapperProvider != null;
        this.logonEventBusWrapperProvider = logonEventBusWrapperProvider;
        assert layoutInflaterProvider != null;

        this.layoutInflaterProvider = layoutInflaterProvider;
        assert cardPresenterProvider != null;

        this.cardPresenterProvider = cardPresenterProvider;
        assert regionConfigProvider != null;
        this.regionConfigProvider = regionConfigProvider;
    }

    /**
     * Each call returns a separate injector; nothing is shared between injectors apart from the
     * providers passed in.
     */
    public static MembersInjector<LogonPlugin> create(MembersInjector<AbstractPluginRoutes> parentMembersInjector, Provider<LogonEventBusWrapper> logonEventBusWrapperProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<AppSettings> cardPresenterProvider, Provider<FullConnectionRegionRule> regionConfigProvider) {
        return new LogonPluginMembersInjector(parentMembersInjector, logonEventBusWrapperProvider, layoutInflaterProvider, cardPresenterProvider, regionConfigProvider);
    }
}
