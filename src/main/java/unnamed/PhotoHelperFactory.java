package unnamed;

import android.content.Context;

public final class PhotoHelperFactory
    implements fgq
{

    @Override
    public final Object get()
    {
        // Returns a new PhotoHelper on each call, so nothing is shared between callers.
        return new PhotoHelper(contextProvider.get());
    }

    private PhotoHelperFactory(fnh<Context> provider)
    {
        assert provider != null;
        contextProvider = provider;
    }

    public static fgq<PhotoHelper> create(fnh<Context> provider)
    {
        return new PhotoHelperFactory(provider);
    }

    private final fnh<Context> contextProvider;

}
