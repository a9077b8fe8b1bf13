/*
 * Supplies a PhotoManager for injection. At each get call it pulls a Context, an IntentLauncher
 * and a Navigator from their providers, so each manager gets whatever those providers return at
 * that time.
 */
package unnamed;

import android.content.Context;

/**
 * Each get() builds a photo manager.
 */
public final class PhotoManagerFactory implements Factory<PhotoManager> {
    private final Provider<Context> contextProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;
    private final Provider<Navigator> routerProvider;

    @Override
    public PhotoManager get() {
        return new PhotoManager(contextProvider.get(), intentLauncherProvider.get(), routerProvider.get());
    }

    /**
     * The asserts run only when JVM assertions are enabled. Otherwise a null provider is noticed
     * only at the first get, as a NullPointerException.
     */
    private PhotoManagerFactory(Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider, Provider<Navigator> routerProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert intentLauncherProvider != null;
        this.intentLauncherProvider = intentLauncherProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static Factory<PhotoManager> create(Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider, Provider<Navigator> routerProvider) {
        return new PhotoManagerFactory(contextProvider, intentLauncherProvider, routerProvider);
    }
}
