/*
 * A Dagger factory that supplies PhotoSlotsPermissions by building a new PhotoSlotsPermissionsImpl
 * on each get. It passes the permission facade first and the shared-preference facade second, the
 * reverse of the PermissionHelper factory. Both dependencies come from injected providers, so
 * sharing depends on their scoping. The module is held only for the constructor's assert.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoSlotsPermissionsProviderFactory implements Factory {
    private final AccidentReportFragmentModule module;
    private final Provider<PermissionFacade> permissionFacadeProvider;
    private final Provider<SharedPreferenceFacade> preferencesProvider;

    @Override
    public Object get() {
        PermissionFacade permissionFacade = permissionFacadeProvider.get();
        SharedPreferenceFacade sharedPreferenceFacade = preferencesProvider.get();
        // Argument order here is permissions then preferences, which matches the constructor's
        // parameter order and not that of the PermissionHelper factory.
        return new PhotoSlotsPermissionsImpl(permissionFacade, sharedPreferenceFacade);
    }

    private PhotoSlotsPermissionsProviderFactory(AccidentReportFragmentModule module, Provider<PermissionFacade> permissionFacadeProvider, Provider<SharedPreferenceFacade> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert permissionFacadeProvider != null;
        this.permissionFacadeProvider = permissionFacadeProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<PhotoSlotsPermissions> create(AccidentReportFragmentModule module, Provider<PermissionFacade> permissionFacadeProvider, Provider<SharedPreferenceFacade> preferencesProvider) {
        return new PhotoSlotsPermissionsProviderFactory(module, permissionFacadeProvider, preferencesProvider);
    }
}
