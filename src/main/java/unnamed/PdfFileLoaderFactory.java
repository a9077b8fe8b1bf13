/*
 * Factory that builds a new PdfFileLoader on each get from the current Context and IntentLauncher
 * providers. create is the public entry because the constructor is private.
 */
package unnamed;

import android.content.Context;

public final class PdfFileLoaderFactory implements Factory {
    private final Provider<IntentLauncher> appConfigProvider;
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        // Context is passed first and the IntentLauncher second, matching PdfFileLoader's
        // constructor.
        return new PdfFileLoader(this.contextProvider.get(), this.appConfigProvider.get());
    }

    private PdfFileLoaderFactory(Provider<Context> contextProvider, Provider<IntentLauncher> appConfigProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<PdfFileLoader> create(Provider<Context> contextProvider, Provider<IntentLauncher> appConfigProvider) {
        return new PdfFileLoaderFactory(contextProvider, appConfigProvider);
    }
}
