/*
 * Keeps one provider for each VinInfoPresenter constructor argument and reads every one of them
 * only when get() runs, not when the factory is built. The values go into the constructor in its
 * order: event bus, string resources, reference data, garage, navigator, build configuration,
 * region entitlement, permissions and preferences. Providers may still hand out shared
 * collaborators, but the presenter itself is never reused across calls. Instances come only
 * through create.
 */
package unnamed;

/**
 * Each get() builds a new VinInfoPresenter, so each add-vehicle form has its own.
 */
public final class VinInfoPresenter_Factory implements Factory<VinInfoPresenter> {
    /**
     * The nine providers match the constructor's parameters one to one. Adding a parameter to
     * VinInfoPresenter means adding a field here and updating the constructor, create and get().
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ResourceUtil> stringProviderProvider;
    private final Provider<ReferenceData> referenceDataProvider;
    private final Provider<GarageNavigation> garageProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<BuildConfiguration> buildConfigurationProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<PermissionFacade> permissionsProvider;
    private final Provider<SharedPreferenceFacade> preferencesProvider;

    @Override
    public final VinInfoPresenter get() {
        // All nine argument types differ, so any reordering that breaks the match with the
        // constructor fails to compile rather than passing a wrong collaborator.
        return new VinInfoPresenter(eventBusProvider.get(), stringProviderProvider.get(), referenceDataProvider.get(), garageProvider.get(), navigatorProvider.get(), buildConfigurationProvider.get(), regionEntitlementProvider.get(), permissionsProvider.get(), preferencesProvider.get());
    }

    private VinInfoPresenter_Factory(Provider<EventBus> eventBusProvider, Provider<ResourceUtil> stringProviderProvider, Provider<ReferenceData> referenceDataProvider, Provider<GarageNavigation> garageProvider, Provider<Navigator> navigatorProvider, Provider<BuildConfiguration> buildConfigurationProvider, Provider<RegionEntitlement> regionEntitlementProvider, Provider<PermissionFacade> permissionsProvider, Provider<SharedPreferenceFacade> preferencesProvider) {
        // With assertions disabled these checks are skipped, and a null provider fails only at the
        // first get().
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert stringProviderProvider != null;
        this.stringProviderProvider = stringProviderProvider;
        assert referenceDataProvider != null;
        this.referenceDataProvider = referenceDataProvider;
        assert garageProvider != null;
        this.garageProvider = garageProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert permissionsProvider != null;
        this.permissionsProvider = permissionsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * The only way to obtain the factory, since its constructor is private.
     */
    public static Factory<VinInfoPresenter> create(Provider<EventBus> eventBusProvider, Provider<ResourceUtil> stringProviderProvider, Provider<ReferenceData> referenceDataProvider, Provider<GarageNavigation> garageProvider, Provider<Navigator> navigatorProvider, Provider<BuildConfiguration> buildConfigurationProvider, Provider<RegionEntitlement> regionEntitlementProvider, Provider<PermissionFacade> permissionsProvider, Provider<SharedPreferenceFacade> preferencesProvider) {
        return new VinInfoPresenter_Factory(eventBusProvider, stringProviderProvider, referenceDataProvider, garageProvider, navigatorProvider, buildConfigurationProvider, regionEntitlementProvider, permissionsProvider, preferencesProvider);
    }
}
