/*
 * Builds ServiceConnectors for a dependency-injection graph: create stores five providers after
 * asserting them, and each get() asks every provider once and passes the values to a new
 * connector. Whether two connectors share a dependency is decided by each provider, not here.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Builds a new ServiceConnector from its five providers on every get().
 */
public final class SettingsFactory implements Factory<ServiceConnector> {
    private final Provider<ProfileSyncer> profileSyncerProvider;
    private final Provider<NetworkProvider> networkProvider;
    private final Provider<OnStarEnabledCondition> onStarEnabledProvider;
    private final Provider<OwnerCenterCondition> ownerCenterProvider;
    private final Provider<EventBus> eventBusProvider;

    private SettingsFactory(Provider<ProfileSyncer> profileSyncerProvider, Provider<NetworkProvider> networkProvider,
                            Provider<OnStarEnabledCondition> onStarEnabledProvider, Provider<OwnerCenterCondition> ownerCenterProvider,
                            Provider<EventBus> eventBusProvider) {
        // The asserts run only with assertions enabled; without them a null provider is accepted
        // here and fails with a NullPointerException on the first get().
        assert profileSyncerProvider != null;
        this.profileSyncerProvider = profileSyncerProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert onStarEnabledProvider != null;
        this.onStarEnabledProvider = onStarEnabledProvider;
        assert ownerCenterProvider != null;
        this.ownerCenterProvider = ownerCenterProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final ServiceConnector get() {
        // Arguments are passed by position, so this call must follow ServiceConnector's
        // constructor order; the providers are read in that same order on each call.
        return new ServiceConnector(profileSyncerProvider.get(), networkProvider.get(), onStarEnabledProvider.get(),
                ownerCenterProvider.get(), eventBusProvider.get());
    }

    public static Factory<ServiceConnector> create(Provider<ProfileSyncer> profileSyncerProvider, Provider<NetworkProvider> networkProvider,
                                                   Provider<OnStarEnabledCondition> onStarEnabledProvider,
                                                   Provider<OwnerCenterCondition> ownerCenterProvider, Provider<EventBus> eventBusProvider) {
        return new SettingsFactory(profileSyncerProvider, networkProvider, onStarEnabledProvider, ownerCenterProvider, eventBusProvider);
    }
}
