/*
 * A Dagger factory that supplies a PermissionHelper by building a new PhotoPermissions on each
 * get, from the shared-preference facade and permission facade providers. The module is stored
 * only to satisfy the constructor's assert. Unlike the photo-slots factory, this one passes the
 * preferences first and the permission facade second.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionHelperProviderFactory implements Factory {
    private final AccidentReportFragmentModule module;
    private final Provider<SharedPreferenceFacade> preferencesProvider;
    private final Provider<PermissionFacade> permissionFacadeProvider;

    @Override
    public Object get() {
        SharedPreferenceFacade sharedPreferenceFacade = preferencesProvider.get();
        PermissionFacade permissionFacade = permissionFacadeProvider.get();
        // The constructor takes preferences first and permissions second; swapping the order would
        // not compile only if the two types differ, so the order must be kept by hand.
        return new PhotoPermissions(sharedPreferenceFacade, permissionFacade);
    }

    private PermissionHelperProviderFactory(AccidentReportFragmentModule module, Provider<SharedPreferenceFacade> preferencesProvider, Provider<PermissionFacade> permissionFacadeProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert permissionFacadeProvider != null;
        this.permissionFacadeProvider = permissionFacadeProvider;
    }

    public static Factory<PermissionHelper> create(AccidentReportFragmentModule module, Provider<SharedPreferenceFacade> preferencesProvider, Provider<PermissionFacade> permissionFacadeProvider) {
        return new PermissionHelperProviderFactory(module, preferencesProvider, permissionFacadeProvider);
    }
}
