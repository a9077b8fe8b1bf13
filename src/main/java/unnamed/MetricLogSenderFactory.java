package unnamed;

/**
 * Builds MetricLogSender instances for the injection graph. Each get call takes one value from
 * each of the six providers and constructs a new sender, so every sender has its own sending flag.
 * Constructor arguments follow the field order: session, service launcher, app info, event bus,
 * repository and app settings. Instances come only from create.
 */
public final class MetricLogSenderFactory implements Factory<MetricLogSender> {
    private final Provider<VehicleDataService> sessionProvider;
    private final Provider<VehicleServiceLauncher> launcherProvider;
    private final Provider<AppInfoProvider> configProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<BleDataSource> repositoryProvider;
    private final Provider<AppSettings> connectivityProvider;

    @Override
    public final MetricLogSender get() {
        return new MetricLogSender(this.sessionProvider.get(), this.launcherProvider.get(),
                this.configProvider.get(), this.eventBusProvider.get(),
                this.repositoryProvider.get(), this.connectivityProvider.get());
    }

    private MetricLogSenderFactory(Provider<VehicleDataService> provider, Provider<VehicleServiceLauncher> provider2,
            Provider<AppInfoProvider> provider3, Provider<EventBus> provider4,
            Provider<BleDataSource> provider5, Provider<AppSettings> provider6) {
        // These null checks are assertions, so they run only when assertions are enabled.
        assert provider != null;
        this.sessionProvider = provider;
        assert provider2 != null;
        this.launcherProvider = provider2;
        assert provider3 != null;
        this.configProvider = provider3;
        assert provider4 != null;
        this.eventBusProvider = provider4;
        assert provider5 != null;
        this.repositoryProvider = provider5;
        assert provider6 != null;
        this.connectivityProvider = provider6;
    }

    public static Factory<MetricLogSender> create(Provider<VehicleDataService> provider, Provider<VehicleServiceLauncher> provider2,
            Provider<AppInfoProvider> provider3, Provider<EventBus> provider4,
            Provider<BleDataSource> provider5, Provider<AppSettings> provider6) {
        return new MetricLogSenderFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

}
