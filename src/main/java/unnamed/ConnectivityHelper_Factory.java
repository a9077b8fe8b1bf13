/*
 * Dagger-style factory: each get() makes a new ConnectivityHelper from the context the provider
 * gives.
 */
package unnamed;

import android.content.Context;

/**
 * Builds a new ConnectivityHelper from the provided context on every get().
 */
public final class ConnectivityHelper_Factory implements Factory<ConnectivityHelper> {
    private final Provider<Context> contextProvider;

    private ConnectivityHelper_Factory(Provider<Context> contextProvider) {
        // This check only runs with assertions enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityHelper get() {
        // Nothing is cached, so callers never share a helper.
        return new ConnectivityHelper(contextProvider.get());
    }

    public static Factory<ConnectivityHelper> create(Provider<Context> contextProvider) {
        return new ConnectivityHelper_Factory(contextProvider);
    }
}
