/*
 * Supplies the ResourceUtil implementation. Each get() wraps the Context from its provider in a
 * new StringResourceProvider.
 */
package unnamed;

import android.content.Context;

public final class ResourceUtilFactory implements Factory<ResourceUtil> {
    private final ConfigModule module;
    private final Provider<Context> contextProvider;

    @Override
    public final ResourceUtil get() {
        // A new StringResourceProvider is built on each call, around whatever Context the provider
        // returns at that moment.
        return new StringResourceProvider(contextProvider.get());
    }

    private ResourceUtilFactory(ConfigModule module, Provider<Context> contextProvider) {
        // These asserts only check with assertions enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ResourceUtil> create(ConfigModule module, Provider<Context> contextProvider) {
        return new ResourceUtilFactory(module, contextProvider);
    }
}
