/*
 * Wraps the router from its provider into a new RouterHolder3 on each get; create is the only way
 * to build one, since the constructor is private.
 */
package unnamed;

public final class RouterHolderFactory
    implements Factory<RouterHolder3>
{

    @Override
    public final RouterHolder3 get()
    {
        return new RouterHolder3(routerProvider.get());
    }

    private RouterHolderFactory(Provider<Navigator> routerProvider1)
    {
        assert routerProvider1 != null;
        routerProvider = routerProvider1;
    }

    public static Factory<RouterHolder3> create(Provider<Navigator> routerProvider1)
    {
        return new RouterHolderFactory(routerProvider1);
    }

    private final Provider<Navigator> routerProvider;

}
