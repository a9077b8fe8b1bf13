/*
 * Supplies the how-to-videos SharedPreferenceFacade as a PreferencesStore built from the injected
 * Context.
 */
package unnamed;

import android.content.Context;

public final class PreferencesStore_Factory implements Factory<SharedPreferenceFacade> {
    private final HowToVideosModule module;
    private final Provider<Context> contextProvider;

    private PreferencesStore_Factory(
            HowToVideosModule module,
            Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<SharedPreferenceFacade> create(
            HowToVideosModule module,
            Provider<Context> contextProvider) {
        return new PreferencesStore_Factory(module, contextProvider);
    }

    @Override
    public SharedPreferenceFacade get() {
        Context context = contextProvider.get();
        // Each get() creates a new PreferencesStore named "howtovideos", the same string as the
        // plugin identifier, using the Context supplied at that moment.
        return new PreferencesStore(context, "howtovideos");
    }
}
