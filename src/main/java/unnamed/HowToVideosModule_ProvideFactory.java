/*
 * Supplies the ConnectionStreams binding by returning the ModelVariantsSource from its provider
 * unchanged.
 */
package unnamed;

public final class HowToVideosModule_ProvideFactory implements Factory<ConnectionStreams> {
    private final HowToVideosModule module;
    private final Provider<ModelVariantsSource> cacheProvider;

    private HowToVideosModule_ProvideFactory(
            HowToVideosModule module,
            Provider<ModelVariantsSource> cacheProvider) {
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public static Factory<ConnectionStreams> create(
            HowToVideosModule module,
            Provider<ModelVariantsSource> cacheProvider) {
        return new HowToVideosModule_ProvideFactory(module, cacheProvider);
    }

    @Override
    public ConnectionStreams get() {
        // The source itself serves as the ConnectionStreams value, so each get() yields whatever
        // object the source provider creates. A null from the provider raises NullPointerException
        // here rather than later in the facade.
        ModelVariantsSource source = cacheProvider.get();
        if (source == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return source;
    }
}
