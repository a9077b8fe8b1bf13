/*
 * Factory that builds a new VehicleListFetcher on each get(). It pulls the auth manager, account
 * service, vehicle service provider, locale resolver and executor from their providers, in that
 * order. Its constructor is private, so create is the entry point.
 */
package unnamed;

public final class VehicleListFetcherFactory implements Factory {
    private final Provider<AuthManager> vehicleServiceFactory;
    private final Provider<VehicleDataService> accountManagerFactory;
    private final Provider<VehicleServiceProvider> vehicleServiceProviderFactory;
    private final Provider<LocaleResolver2> localeProviderFactory;
    private final Provider<TaskRunner> executorFactory;

    /**
     * The asserts run only with Java assertions enabled. Otherwise a null provider goes unnoticed
     * until get() dereferences it.
     */
    private VehicleListFetcherFactory(Provider<AuthManager> vehicleServiceFactory, Provider<VehicleDataService> accountManagerFactory, Provider<VehicleServiceProvider> vehicleServiceProviderFactory, Provider<LocaleResolver2> localeProviderFactory, Provider<TaskRunner> executorFactory) {
        assert vehicleServiceFactory != null;
        this.vehicleServiceFactory = vehicleServiceFactory;
        assert accountManagerFactory != null;
        this.accountManagerFactory = accountManagerFactory;
        assert vehicleServiceProviderFactory != null;
        this.vehicleServiceProviderFactory = vehicleServiceProviderFactory;
        assert localeProviderFactory != null;
        this.localeProviderFactory = localeProviderFactory;
        assert executorFactory != null;
        this.executorFactory = executorFactory;
    }

    @Override
    public final Object get() {
        // Argument order must match VehicleListFetcher's constructor. Nothing is cached, so every
        // call returns a distinct instance built from whatever the providers return at that
        // moment.
        return new VehicleListFetcher(vehicleServiceFactory.get(), accountManagerFactory.get(), vehicleServiceProviderFactory.get(), localeProviderFactory.get(), executorFactory.get());
    }

    public static Factory<VehicleListFetcher> create(Provider<AuthManager> vehicleServiceFactory, Provider<VehicleDataService> accountManagerFactory, Provider<VehicleServiceProvider> vehicleServiceProviderFactory, Provider<LocaleResolver2> localeProviderFactory, Provider<TaskRunner> executorFactory) {
        return new VehicleListFetcherFactory(vehicleServiceFactory, accountManagerFactory, vehicleServiceProviderFactory, localeProviderFactory, executorFactory);
    }
}
