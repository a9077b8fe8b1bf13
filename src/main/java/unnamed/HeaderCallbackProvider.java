/*
 * A factory that returns the close listener stored on the header module, and fails fast when the
 * module has none.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.ui.view.OnStarVehicleScopeHeader;

/**
 * Provides the header's close listener from the header module.
 */
public final class HeaderCallbackProvider implements Factory {
    private final OnStarVehicleScopeHeader.HeaderModule module;

    @Override
    public final Object get() {
        // The listener is read from the module on each call, so a listener assigned to the module
        // later is still picked up.
        PresenterBundle.OnCloseListener closeListener = this.module.closeListener;
        if (closeListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return closeListener;
    }

    private HeaderCallbackProvider(OnStarVehicleScopeHeader.HeaderModule headerModule) {
        assert headerModule != null;
        this.module = headerModule;
    }

    public static Factory<PresenterBundle.OnCloseListener> create(OnStarVehicleScopeHeader.HeaderModule headerModule) {
        return new HeaderCallbackProvider(headerModule);
    }
}
