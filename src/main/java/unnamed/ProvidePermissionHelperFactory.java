/*
 * Builds the parking permission helper by calling the module with a preferences facade and a
 * permission facade. On every get(), each facade is read from its own provider.
 */
package unnamed;

/**
 * Gives the module's location permission helper.
 */
public final class ProvidePermissionHelperFactory implements Factory<ParkingPermissionHelper> {
    private final ParkingModule module;
    private final Provider<SharedPreferenceFacade> preferencesProvider;
    private final Provider<PermissionFacade> permissionFacadeProvider;

    @Override
    public ParkingPermissionHelper get() {
        // The module method fixes the order: preferences first, then the permission facade. The
        // two are distinct types, so swapping them would not compile.
        return module.providePermissionHelper(preferencesProvider.get(), permissionFacadeProvider.get());
    }

    /**
     * Private; callers go through create, which forwards the same three arguments in the same
     * order.
     */
    private ProvidePermissionHelperFactory(ParkingModule module, Provider<SharedPreferenceFacade> preferencesProvider, Provider<PermissionFacade> permissionFacadeProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert permissionFacadeProvider != null;
        this.permissionFacadeProvider = permissionFacadeProvider;
    }

    public static Factory<ParkingPermissionHelper> create(ParkingModule module, Provider<SharedPreferenceFacade> preferencesProvider, Provider<PermissionFacade> permissionFacadeProvider) {
        return new ProvidePermissionHelperFactory(module, preferencesProvider, permissionFacadeProvider);
    }
}
