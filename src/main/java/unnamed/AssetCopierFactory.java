/*
 * Each get call creates a fresh AssetCopier around the Context the provider currently supplies.
 */
package unnamed;

import android.content.Context;

public final class AssetCopierFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new AssetCopier(this.contextProvider.get());
    }

    private AssetCopierFactory(Provider<Context> provider) {
        // A null provider passes silently unless assertions are enabled.
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<AssetCopier> create(Provider<Context> provider) {
        return new AssetCopierFactory(provider);
    }
}
