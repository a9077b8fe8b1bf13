/*
 * A factory that builds a new SendNavPresenter on each get, from the session, the command sender,
 * the device info and the string resources, each taken from its own provider.
 */
package unnamed;

public final class SendNavPresenterFactory implements Factory {
    private final Provider<VehicleDataService> sessionProvider;
    private final Provider<VehicleServiceLauncher> commandSenderProvider;
    private final Provider<DeviceInfo> navSettingsProvider;
    private final Provider<StringResourceProvider> resourcesProvider;

    @Override
    public final Object get() {
        // The providers are queried in constructor order. The presenter's view field is not set
        // here, so whoever receives the presenter must assign it.
        return new SendNavPresenter(this.sessionProvider.get(), this.commandSenderProvider.get(), this.navSettingsProvider.get(), this.resourcesProvider.get());
    }

    /**
     * The constructor is private; create is the only entry point. The asserts check for null
     * providers only when assertions are enabled.
     */
    private SendNavPresenterFactory(Provider<VehicleDataService> provider, Provider<VehicleServiceLauncher> provider2, Provider<DeviceInfo> provider3, Provider<StringResourceProvider> provider4) {
        assert provider != null;
        this.sessionProvider = provider;
        assert provider2 != null;
        this.commandSenderProvider = provider2;
        assert provider3 != null;
        this.navSettingsProvider = provider3;
        assert provider4 != null;
        this.resourcesProvider = provider4;
    }

    public static Factory<SendNavPresenter> create(Provider<VehicleDataService> provider, Provider<VehicleServiceLauncher> provider2, Provider<DeviceInfo> provider3, Provider<StringResourceProvider> provider4) {
        return new SendNavPresenterFactory(provider, provider2, provider3, provider4);
    }
}
