/*
 * Supplies the Resources of the Context from its provider and throws NullPointerException if
 * getResources returns null, so consumers never receive null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesProvider implements Factory {
    private final DealerLocateModule module;
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        // The context is fetched from its provider on every get, not cached.
        final Resources resources = this.contextProvider.get().getResources();
        if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return resources;
    }

    private ResourcesProvider(final DealerLocateModule module, final Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<Resources> create(final DealerLocateModule module, final Provider<Context> contextProvider) {
        return new ResourcesProvider(module, contextProvider);
    }
}
