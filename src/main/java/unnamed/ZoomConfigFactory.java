package unnamed;

import android.content.Context;

/**
 * Each get() reads the zoom levels anew for the context the provider supplies then.
 */
public final class ZoomConfigFactory implements Factory<ZoomConfig> {
    private final Provider<Context> contextProvider;

    @Override
    public ZoomConfig get() {
        return new ZoomConfig(contextProvider.get());
    }

    private ZoomConfigFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ZoomConfig> create(Provider<Context> contextProvider) {
        return new ZoomConfigFactory(contextProvider);
    }
}
