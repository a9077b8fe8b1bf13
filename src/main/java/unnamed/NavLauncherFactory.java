/*
 * Supplies NavLauncher instances through create(), the only way in since the constructor is
 * private. The constructor asserts each provider is non-null, a check that runs only when
 * assertions are enabled.
 */
package unnamed;

/**
 * Each get() builds a launcher from the values the providers give then.
 */
public final class NavLauncherFactory implements Factory<NavLauncher> {
    private final Provider<Navigator> routerProvider;
    private final Provider<NavigationServiceCheck> serviceCheckProvider;

    @Override
    public NavLauncher get() {
        // No launcher is kept, so two calls give two launchers, each holding whatever router and
        // check the providers return at that moment.
        return new NavLauncher(routerProvider.get(), serviceCheckProvider.get());
    }

    private NavLauncherFactory(Provider<Navigator> routerProvider, Provider<NavigationServiceCheck> serviceCheckProvider) {
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert serviceCheckProvider != null;
        this.serviceCheckProvider = serviceCheckProvider;
    }

    public static Factory<NavLauncher> create(Provider<Navigator> routerProvider, Provider<NavigationServiceCheck> serviceCheckProvider) {
        return new NavLauncherFactory(routerProvider, serviceCheckProvider);
    }
}
