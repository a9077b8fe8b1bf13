/*
 * Supplies LocationDialogs by passing the Context from its provider into
 * NavModule.provideLocationDialogs, which casts that context to an Activity.
 */
package unnamed;

import android.content.Context;

/**
 * Gives the module's location dialogs for the context the provider gives then.
 */
public final class NavModuleLocationDialogsFactory implements Factory<LocationDialogs> {
    private final NavModule module;
    private final Provider<Context> contextProvider;

    @Override
    public LocationDialogs get() {
        // The context is fetched on each call, and a context that is not an Activity makes the
        // module's cast throw ClassCastException.
        return module.provideLocationDialogs(contextProvider.get());
    }

    private NavModuleLocationDialogsFactory(NavModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<LocationDialogs> create(NavModule module, Provider<Context> contextProvider) {
        return new NavModuleLocationDialogsFactory(module, contextProvider);
    }
}
