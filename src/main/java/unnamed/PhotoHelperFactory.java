/*
 * Builds a new PhotoHelper on each get call, using the Context its provider returns at that
 * moment. Instances are made only through create.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class PhotoHelperFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new PhotoHelper(contextProvider.get());
    }

    private PhotoHelperFactory(Provider<Context> provider)
    {
        assert provider != null;
        contextProvider = provider;
    }

    public static Factory<PhotoHelper> create(Provider<Context> provider)
    {
        return new PhotoHelperFactory(provider);
    }

    private final Provider<Context> contextProvider;

}
