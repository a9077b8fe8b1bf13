package unnamed;

import android.content.Context;

/**
 * Each get() builds a new IntentLauncher around the Context the provider yields at that moment.
 * Nothing is cached.
 */
public final class IntentLauncherFactory implements fgq {
    private final fnh<Context> contextProvider;
    private IntentLauncherFactory(final fnh<Context> contextProvider) {
        assert ((contextProvider != null));
        this.contextProvider = contextProvider;
    }
    @Override
    public final Object get() {
        return new IntentLauncher(this.contextProvider.get());
    }

    public static fgq<IntentLauncher> create(final fnh<Context> contextProvider) {
        return new IntentLauncherFactory(contextProvider);
    }
}
