/*
 * Factory whose get() builds a new ReverseGeoCodeHelper around whatever context the provider
 * returns at that call. The create method is the only construction path, and the provider is
 * checked only by an assert.
 */
package unnamed;

import android.content.Context;

public final class ReverseGeoCodeHelperFactory implements Factory
{
    private final Provider<Context> contextProvider;

    @Override
    public final Object get()
    {
        return new ReverseGeoCodeHelper(contextProvider.get());
    }

    private ReverseGeoCodeHelperFactory(Provider<Context> contextProvider)
    {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ReverseGeoCodeHelper> create(Provider<Context> contextProvider)
    {
        return new ReverseGeoCodeHelperFactory(contextProvider);
    }
}
