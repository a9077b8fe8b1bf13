/*
 * Supplies the setup step that refreshes owner-center data after a PIN. create() accepts every
 * provider its caller passes but keeps only three. Each get() takes a current instance from each
 * of those three and returns a new OcsdkService as a FingerprintSetup.
 */
package unnamed;

/**
 * Builds a new OcsdkService on every get(). Of the services the logon component offers it takes
 * the two scope conditions and the account details fetcher; the others are not needed for it.
 */
public final class OcsdkServiceFactory implements Factory<FingerprintSetup> {
    private final Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;
    private final Provider<OwnerCenterCondition> ownerCenterConditionProvider;
    private final Provider<NetworkProvider> networkProvider;

    private OcsdkServiceFactory(Provider<OnStarEnabledCondition> onStarEnabledConditionProvider,
                                Provider<OwnerCenterCondition> ownerCenterConditionProvider,
                                Provider<NetworkProvider> networkProvider) {
        assert onStarEnabledConditionProvider != null;
        this.onStarEnabledConditionProvider = onStarEnabledConditionProvider;
        assert ownerCenterConditionProvider != null;
        this.ownerCenterConditionProvider = ownerCenterConditionProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
    }

    @Override
    public final FingerprintSetup get() {
        // The providers are read on each call, not at construction, so every service gets the
        // instances that are current at that moment.
        return new OcsdkService(onStarEnabledConditionProvider.get(), ownerCenterConditionProvider.get(),
                networkProvider.get());
    }

    /**
     * Only the parameter positions matter to callers. The six providers after networkProvider are
     * neither stored nor null-checked.
     */
    public static Factory<FingerprintSetup> create(Provider<OnStarEnabledCondition> onStarEnabledConditionProvider,
                                                   Provider<OwnerCenterCondition> ownerCenterConditionProvider,
                                                   Provider<NetworkProvider> networkProvider,
                                                   Provider<Strings> stringsProvider,
                                                   Provider<ProfileServiceProvider> profileServiceProvider,
                                                   Provider<AccountStore> accountStoreProvider,
                                                   Provider<VehicleDataService> dataSourceProvider,
                                                   Provider<LocaleResolver> localeResolverProvider,
                                                   Provider<EventBus> eventBusProvider) {
        // The first three arguments reach the constructor, where the asserts check them for null.
        return new OcsdkServiceFactory(onStarEnabledConditionProvider, ownerCenterConditionProvider, networkProvider);
    }
}
