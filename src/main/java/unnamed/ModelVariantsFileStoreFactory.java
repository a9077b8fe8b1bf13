/*
 * Factory for ModelVariantsFileStore: create wraps a context provider, and each get builds a new
 * store from the context supplied at that moment.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ModelVariantsFileStoreFactory implements Factory {
    private final Provider<Context> contextProvider;

    /**
     * Only create calls this; the assert checks for null only with assertions on.
     */
    private ModelVariantsFileStoreFactory(final Provider<Context> contextProvider) {
        assert ((contextProvider != null));
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ModelVariantsFileStore(this.contextProvider.get());
    }

    public static Factory<ModelVariantsFileStore> create(final Provider<Context> contextProvider) {
        return new ModelVariantsFileStoreFactory(contextProvider);
    }
}
