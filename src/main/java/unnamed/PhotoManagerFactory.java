package unnamed;

import android.content.Context;

public final class PhotoManagerFactory
    implements fgq
{

    @Override
    public final Object get()
    {
        // Builds a new PhotoManager on every call, resolving each of the three providers at that
        // moment.
        return new PhotoManager(contextProvider.get(), intentLauncherProvider.get(), routerProvider.get());
    }

    private PhotoManagerFactory(fnh<Context> provider, fnh<IntentLauncher> provider1, fnh<Navigator> provider2)
    {
        // The assert checks run only when assertions are enabled; otherwise a null provider first
        // shows up at get().
        assert provider != null;
        contextProvider = provider;
        assert provider1 != null;
        intentLauncherProvider = provider1;
        assert provider2 != null;
        routerProvider = provider2;
    }

    public static fgq<PhotoManager> create(fnh<Context> provider, fnh<IntentLauncher> provider1, fnh<Navigator> provider2)
    {
        return new PhotoManagerFactory(provider, provider1, provider2);
    }

    private final fnh<Context> contextProvider;
    private final fnh<IntentLauncher> intentLauncherProvider;
    private final fnh<Navigator> routerProvider;

}
