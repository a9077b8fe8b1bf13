package unnamed;

/**
 * Builds a new ServiceConnector from its five providers on every get().
 */
public final class SettingsFactory implements Factory<ServiceConnector> {
    private final fnh<ProfileSyncer> profileSyncerProvider;
    private final fnh<NetworkProvider> networkProvider;
    private final fnh<OnStarEnabledCondition> onStarEnabledProvider;
    private final fnh<OwnerCenterCondition> ownerCenterProvider;
    private final fnh<EventBus> eventBusProvider;

    private SettingsFactory(fnh<ProfileSyncer> profileSyncerProvider, fnh<NetworkProvider> networkProvider,
                            fnh<OnStarEnabledCondition> onStarEnabledProvider, fnh<OwnerCenterCondition> ownerCenterProvider,
                            fnh<EventBus> eventBusProvider) {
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
        return new ServiceConnector(profileSyncerProvider.get(), networkProvider.get(), onStarEnabledProvider.get(),
                ownerCenterProvider.get(), eventBusProvider.get());
    }

    public static Factory<ServiceConnector> create(fnh<ProfileSyncer> profileSyncerProvider, fnh<NetworkProvider> networkProvider,
                                                   fnh<OnStarEnabledCondition> onStarEnabledProvider,
                                                   fnh<OwnerCenterCondition> ownerCenterProvider, fnh<EventBus> eventBusProvider) {
        return new SettingsFactory(profileSyncerProvider, networkProvider, onStarEnabledProvider, ownerCenterProvider, eventBusProvider);
    }
}
