/*
 * Lets the dependency graph obtain PhotoFileManager objects. create() is the only way to build
 * one, since the constructor is private. Each get() asks the stored context and intent-launcher
 * providers afresh, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

/**
 * Each get() builds a new PhotoFileManager from the current context and intent launcher.
 */
public final class PhotoFileManagerFactory implements Factory<PhotoFileManager> {
    private final Provider<Context> contextProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;

    @Override
    public PhotoFileManager get() {
        return new PhotoFileManager(contextProvider.get(), intentLauncherProvider.get());
    }

    /**
     * Null providers are caught here only when assertions are enabled.
     */
    private PhotoFileManagerFactory(Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert intentLauncherProvider != null;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    public static Factory<PhotoFileManager> create(Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider) {
        return new PhotoFileManagerFactory(contextProvider, intentLauncherProvider);
    }
}
