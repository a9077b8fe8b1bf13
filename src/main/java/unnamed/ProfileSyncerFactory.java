/*
 * Factory that assembles a new ProfileSyncer on each get() from eight providers, one per
 * constructor argument, calling each provider at that moment. The constructor is private, so
 * instances come only from create. Its null checks are assert statements, which run only when the
 * JVM has assertions enabled. Otherwise a null provider surfaces as a NullPointerException on the
 * first get().
 */
package unnamed;

public final class ProfileSyncerFactory implements Factory {
    private final Provider<VehicleDataService> accountManagerFactory;
    private final Provider<LocaleResolver2> localeProviderFactory;
    private final Provider<AuthManager> vehicleServiceFactory;
    private final Provider<EventBus> eventBusFactory;
    private final Provider<ProfileMapper> profileMapperFactory;
    private final Provider<ProfileServiceProvider> profileServiceFactory;
    private final Provider<TaskRunner> executorFactory;
    private final Provider<OnStarEnabledCondition> preferencesFactory;

    /**
     * Provider order must match ProfileSyncer's constructor order: account service, locale
     * resolver, auth manager, event bus, mapper, profile service provider, executor, preference
     * condition.
     */
    private ProfileSyncerFactory(Provider<VehicleDataService> accountManagerFactory, Provider<LocaleResolver2> localeProviderFactory, Provider<AuthManager> vehicleServiceFactory, Provider<EventBus> eventBusFactory, Provider<ProfileMapper> profileMapperFactory, Provider<ProfileServiceProvider> profileServiceFactory, Provider<TaskRunner> executorFactory, Provider<OnStarEnabledCondition> preferencesFactory) {
        assert accountManagerFactory != null;
        this.accountManagerFactory = accountManagerFactory;
        assert localeProviderFactory != null;
        this.localeProviderFactory = localeProviderFactory;
        assert vehicleServiceFactory != null;
        this.vehicleServiceFactory = vehicleServiceFactory;
        assert eventBusFactory != null;
        this.eventBusFactory = eventBusFactory;
        assert profileMapperFactory != null;
        this.profileMapperFactory = profileMapperFactory;
        assert profileServiceFactory != null;
        this.profileServiceFactory = profileServiceFactory;
        assert executorFactory != null;
        this.executorFactory = executorFactory;
        assert preferencesFactory != null;
        this.preferencesFactory = preferencesFactory;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call yields a distinct ProfileSyncer. Whether the objects
        // inside are shared depends on what each provider returns.
        return new ProfileSyncer(accountManagerFactory.get(), localeProviderFactory.get(), vehicleServiceFactory.get(), eventBusFactory.get(), profileMapperFactory.get(), profileServiceFactory.get(), executorFactory.get(), preferencesFactory.get());
    }

    public static Factory<ProfileSyncer> create(Provider<VehicleDataService> accountManagerFactory, Provider<LocaleResolver2> localeProviderFactory, Provider<AuthManager> vehicleServiceFactory, Provider<EventBus> eventBusFactory, Provider<ProfileMapper> profileMapperFactory, Provider<ProfileServiceProvider> profileServiceFactory, Provider<TaskRunner> executorFactory, Provider<OnStarEnabledCondition> preferencesFactory) {
        return new ProfileSyncerFactory(accountManagerFactory, localeProviderFactory, vehicleServiceFactory, eventBusFactory, profileMapperFactory, profileServiceFactory, executorFactory, preferencesFactory);
    }
}
