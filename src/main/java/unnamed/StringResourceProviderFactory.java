/*
 * Each get call creates a StringResourceProvider bound to the Context the provider returns at that
 * time. The constructor is private, so the factory comes from create.
 */
package unnamed;

import android.content.Context;

public final class StringResourceProviderFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new StringResourceProvider(contextProvider.get());
    }

    private StringResourceProviderFactory(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<StringResourceProvider> create(Provider<Context> provider) {
        return new StringResourceProviderFactory(provider);
    }
}
