/*
 * Factory for IntentLauncher: create wraps a context provider, and each get builds a new
 * IntentLauncher from the context supplied at that call.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class IntentLauncherFactory implements Factory {
    private final Provider<Context> contextProvider;
    /**
     * Reached only through create; the null assert runs only with assertions enabled.
     */
    private IntentLauncherFactory(final Provider<Context> contextProvider) {
        assert ((contextProvider != null));
        this.contextProvider = contextProvider;
    }
    @Override
    public final Object get() {
        return new IntentLauncher(this.contextProvider.get());
    }

    public static Factory<IntentLauncher> create(final Provider<Context> contextProvider) {
        return new IntentLauncherFactory(contextProvider);
    }
}
