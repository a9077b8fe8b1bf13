/*
 * Factory for ModelVariantsSource: create stores providers for the file store, context and region
 * entitlement. Each get resolves all three and builds a new source.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ModelVariantsSourceFactory implements Factory {
    private final Provider<ModelVariantsFileStore> fileStoreProvider;
    private final Provider<Context> contextProvider;
    private final Provider<RegionEntitlement> regionProvider;

    /**
     * Private, so create is the only way in; null providers fail the asserts only when assertions
     * are enabled.
     */
    private ModelVariantsSourceFactory(final Provider<ModelVariantsFileStore> fileStoreProvider, final Provider<Context> contextProvider, final Provider<RegionEntitlement> regionProvider) {
        assert ((fileStoreProvider != null));
        this.fileStoreProvider = fileStoreProvider;
        assert ((contextProvider != null));
        this.contextProvider = contextProvider;
        assert ((regionProvider != null));
        this.regionProvider = regionProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a separate source; whether the file store is shared depends on its
        // provider.
        return new ModelVariantsSource(this.fileStoreProvider.get(), this.contextProvider.get(), this.regionProvider.get());
    }

    public static Factory<ModelVariantsSource> create(final Provider<ModelVariantsFileStore> fileStoreProvider, final Provider<Context> contextProvider, final Provider<RegionEntitlement> regionProvider) {
        return new ModelVariantsSourceFactory(fileStoreProvider, contextProvider, regionProvider);
    }
}
