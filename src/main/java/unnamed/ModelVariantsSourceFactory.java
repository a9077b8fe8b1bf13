package unnamed;

import android.content.Context;

/**
 * Builds a new ModelVariantsSource on every get(). The file store, Context and region entitlement
 * are each read from their providers at call time, not at construction.
 */
public final class ModelVariantsSourceFactory implements fgq {
    private final fnh<ModelVariantsFileStore> fileStoreProvider;
    private final fnh<Context> contextProvider;
    private final fnh<RegionEntitlement> regionProvider;

    /**
     * These asserts run only when assertions are enabled. Otherwise a null provider fails at
     * get().
     */
    private ModelVariantsSourceFactory(final fnh<ModelVariantsFileStore> fileStoreProvider, final fnh<Context> contextProvider, final fnh<RegionEntitlement> regionProvider) {
        assert ((fileStoreProvider != null));
        this.fileStoreProvider = fileStoreProvider;
        assert ((contextProvider != null));
        this.contextProvider = contextProvider;
        assert ((regionProvider != null));
        this.regionProvider = regionProvider;
    }

    @Override
    public final Object get() {
        return new ModelVariantsSource(this.fileStoreProvider.get(), this.contextProvider.get(), this.regionProvider.get());
    }

    public static fgq<ModelVariantsSource> create(final fnh<ModelVariantsFileStore> fileStoreProvider, final fnh<Context> contextProvider, final fnh<RegionEntitlement> regionProvider) {
        return new ModelVariantsSourceFactory(fileStoreProvider, contextProvider, regionProvider);
    }
}
