/*
 * Builds InfoBlockPresenter from six providers. Each get() calls every provider's get() once and
 * passes the results in the constructor's parameter order. Only create makes a factory, since the
 * constructor is private.
 */
package unnamed;

/**
 * Builds a new InfoBlockPresenter on every get(); the Wi-Fi component keeps the first one.
 */
public final class InfoBlockPresenterFactory implements Factory<InfoBlockPresenter> {
    /**
     * The presenter makes itself this tracker's listener in start(). The listener field holds one
     * presenter, so if the provider returns a shared tracker, the last presenter started is the
     * only one told of hotspot events.
     */
    private final Provider<HotspotRequestTracker> requestTrackerProvider;
    private final Provider<VehicleServiceLauncher> serviceLauncherProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<DirectWifiRule> directWifiRuleProvider;
    private final Provider<WifiSettingsHolder> wifiSettingsProvider;
    private final Provider<HotspotInfoProvider> hotspotInfoProvider;

    private InfoBlockPresenterFactory(Provider<HotspotRequestTracker> requestTrackerProvider, Provider<VehicleServiceLauncher> serviceLauncherProvider,
                                      Provider<Navigator> navigatorProvider, Provider<DirectWifiRule> directWifiRuleProvider,
                                      Provider<WifiSettingsHolder> wifiSettingsProvider, Provider<HotspotInfoProvider> hotspotInfoProvider) {
        // Checked only when assertions are enabled; otherwise a null provider surfaces as a
        // NullPointerException at the first get().
        assert requestTrackerProvider != null;
        this.requestTrackerProvider = requestTrackerProvider;
        assert serviceLauncherProvider != null;
        this.serviceLauncherProvider = serviceLauncherProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert directWifiRuleProvider != null;
        this.directWifiRuleProvider = directWifiRuleProvider;
        assert wifiSettingsProvider != null;
        this.wifiSettingsProvider = wifiSettingsProvider;
        assert hotspotInfoProvider != null;
        this.hotspotInfoProvider = hotspotInfoProvider;
    }

    @Override
    public final InfoBlockPresenter get() {
        // The new presenter's view starts null, and start() draws the stored settings through it
        // at once, so the view must be assigned before start() is called.
        return new InfoBlockPresenter(requestTrackerProvider.get(), serviceLauncherProvider.get(), navigatorProvider.get(),
                directWifiRuleProvider.get(), wifiSettingsProvider.get(), hotspotInfoProvider.get());
    }

    public static Factory<InfoBlockPresenter> create(Provider<HotspotRequestTracker> requestTrackerProvider, Provider<VehicleServiceLauncher> serviceLauncherProvider,
                                                     Provider<Navigator> navigatorProvider, Provider<DirectWifiRule> directWifiRuleProvider,
                                                     Provider<WifiSettingsHolder> wifiSettingsProvider, Provider<HotspotInfoProvider> hotspotInfoProvider) {
        // Arguments are passed unchanged, in the constructor's order.
        return new InfoBlockPresenterFactory(requestTrackerProvider, serviceLauncherProvider, navigatorProvider, directWifiRuleProvider,
                wifiSettingsProvider, hotspotInfoProvider);
    }
}
