/*
 * Factory that returns the navigator held by a NavigatorHolder.
 */
package unnamed;

public final class NavigatorFactory implements Factory {
    private final NavigatorHolder module;

    @Override
    public final Object get() {
        NavigatorHolder navigatorProxy = this.module;
        // The holder's provider wins when set; the stored navigator is used only when the provider
        // is null, and a null result from either path throws NullPointerException.
        Navigator navigator = navigatorProxy.provider != null ? navigatorProxy.provider.getNavigator() : navigatorProxy.navigator;
        if (navigator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return navigator;
    }

    private NavigatorFactory(NavigatorHolder navigatorProxy) {
        assert navigatorProxy != null;
        this.module = navigatorProxy;
    }

    public static Factory<Navigator> create(NavigatorHolder navigatorProxy) {
        return new NavigatorFactory(navigatorProxy);
    }
}
