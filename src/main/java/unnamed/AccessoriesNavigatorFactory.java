/*
 * Factory that creates a new AccessoriesNavigator on each get(), resolving the Navigator provider
 * at that call.
 */
package unnamed;

public final class AccessoriesNavigatorFactory implements Factory<AccessoriesNavigator> {
    private final Provider<Navigator> routerProvider;

    @Override
    public final AccessoriesNavigator get() {
        return new AccessoriesNavigator(routerProvider.get());
    }

    private AccessoriesNavigatorFactory(Provider<Navigator> routerProvider) {
        // This null check is an assert and only runs when assertions are enabled.
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    /**
     * Creates a provider in the same way as {@link #AccessoriesNavigatorFactory(Provider)}.
     */
    public static Factory<AccessoriesNavigator> create(Provider<Navigator> routerProvider) {
        return new AccessoriesNavigatorFactory(routerProvider);
    }
}
