package unnamed;

import android.content.Context;

/**
 * Each get() wraps the provider's current Context in a new ModelVariantsFileStore.
 */
public final class ModelVariantsFileStoreFactory implements fgq {
    private final fnh<Context> contextProvider;

    private ModelVariantsFileStoreFactory(final fnh<Context> contextProvider) {
        assert ((contextProvider != null));
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ModelVariantsFileStore(this.contextProvider.get());
    }

    public static fgq<ModelVariantsFileStore> create(final fnh<Context> contextProvider) {
        return new ModelVariantsFileStoreFactory(contextProvider);
    }
}
