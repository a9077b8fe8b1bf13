/*
 * Builds AccountDetailsPresenter in two phases on each get(): construction first, then member
 * injection. The ten constructor arguments each come from their own provider, called in
 * constructor order. The MembersInjector then fills any injectable members on the finished object,
 * so the constructor cannot depend on them. Instances come only from create(), which passes its
 * arguments through unchanged.
 */
package unnamed;

/**
 * Builds a new AccountDetailsPresenter on every get(), taking each constructor argument from its
 * provider, then runs member injection on it.
 */
public final class AccountDetailsPresenter_Factory implements Factory<AccountDetailsPresenter> {
    /**
     * Runs after the constructor in get(); it sets members that are not constructor parameters.
     */
    private final MembersInjector<AccountDetailsPresenter> injector;
    /**
     * Each provider supplies the constructor argument in the same position, from the event bus
     * through the service connector.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<PhoneNumberFormatter> formatterProvider;
    private final Provider<LocaleProvider> localeProvider;
    private final Provider<RegionEntitlement> regionProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<AccessibilityAnnouncer> announcerProvider;
    private final Provider<ServiceConnector> connectorProvider;

    /**
     * Private, so create() is the only way in; the parameter order here must match create() and
     * the presenter constructor.
     */
    private AccountDetailsPresenter_Factory(MembersInjector<AccountDetailsPresenter> injector, Provider<EventBus> eventBusProvider,
                                            Provider<VehicleDataService> dataSourceProvider, Provider<ResourceUtil> resourceUtilProvider,
                                            Provider<Navigator> routerProvider, Provider<PhoneNumberFormatter> formatterProvider,
                                            Provider<LocaleProvider> localeProvider, Provider<RegionEntitlement> regionProvider,
                                            Provider<OnStarEnabledCondition> onStarProvider,
                                            Provider<AccessibilityAnnouncer> announcerProvider,
                                            Provider<ServiceConnector> connectorProvider) {
        // Checked only when assertions are enabled; when they are off, a null provider is stored
        // and fails at the first get().
        assert injector != null;
        this.injector = injector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert localeProvider != null;
        this.localeProvider = localeProvider;
        assert regionProvider != null;
        this.regionProvider = regionProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert announcerProvider != null;
        this.announcerProvider = announcerProvider;
        assert connectorProvider != null;
        this.connectorProvider = connectorProvider;
    }

    @Override
    public final AccountDetailsPresenter get() {
        // Each provider is called once per get(), left to right, so a provider that creates
        // objects gives every presenter its own set.
        AccountDetailsPresenter presenter = new AccountDetailsPresenter(eventBusProvider.get(), dataSourceProvider.get(),
                resourceUtilProvider.get(), routerProvider.get(), formatterProvider.get(), localeProvider.get(),
                regionProvider.get(), onStarProvider.get(), announcerProvider.get(), connectorProvider.get());
        // Injection comes after construction because the injector needs a live object, so members
        // are not yet set while the constructor runs.
        injector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<AccountDetailsPresenter> create(MembersInjector<AccountDetailsPresenter> injector,
                                                          Provider<EventBus> eventBusProvider,
                                                          Provider<VehicleDataService> dataSourceProvider,
                                                          Provider<ResourceUtil> resourceUtilProvider, Provider<Navigator> routerProvider,
                                                          Provider<PhoneNumberFormatter> formatterProvider,
                                                          Provider<LocaleProvider> localeProvider,
                                                          Provider<RegionEntitlement> regionProvider,
                                                          Provider<OnStarEnabledCondition> onStarProvider,
                                                          Provider<AccessibilityAnnouncer> announcerProvider,
                                                          Provider<ServiceConnector> connectorProvider) {
        // Forwards every argument, in order, to the private constructor.
        return new AccountDetailsPresenter_Factory(injector, eventBusProvider, dataSourceProvider, resourceUtilProvider,
                routerProvider, formatterProvider, localeProvider, regionProvider, onStarProvider, announcerProvider, connectorProvider);
    }
}
