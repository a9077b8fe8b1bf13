/*
 * Builds an EditDashboardPresenter from three providers, reading each provider once per get call.
 */
package unnamed;

public final class EditDashboardPresenterFactory implements Factory<EditDashboardPresenter> {
    private final Provider<PluginRegistry> cardStoreProvider;
    private final Provider<Navigator> settingsStoreProvider;
    private final Provider<AccessibilityAnnouncer> analyticsProvider;

    @Override
    public final EditDashboardPresenter get() {
        // The argument order must match the presenter constructor: registry, navigator, then
        // announcer. Each call returns a new presenter.
        return new EditDashboardPresenter(cardStoreProvider.get(), settingsStoreProvider.get(), analyticsProvider.get());
    }

    private EditDashboardPresenterFactory(Provider<PluginRegistry> cardStoreProvider, Provider<Navigator> settingsStoreProvider, Provider<AccessibilityAnnouncer> analyticsProvider) {
        // These asserts check the providers only when assertions are enabled; otherwise a null
        // provider fails at the first get.
        assert cardStoreProvider != null;
        this.cardStoreProvider = cardStoreProvider;
        assert settingsStoreProvider != null;
        this.settingsStoreProvider = settingsStoreProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static Factory<EditDashboardPresenter> create(Provider<PluginRegistry> provider, Provider<Navigator> provider1, Provider<AccessibilityAnnouncer> provider2) {
        return new EditDashboardPresenterFactory(provider, provider1, provider2);
    }
}
