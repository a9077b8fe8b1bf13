/*
 * Factory that builds a new BleDataSource from the Context its provider returns, once per get()
 * call.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Factory {
    private final ServiceProviderModule module;
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        // The Context provider is read on every call, so each data source gets whatever Context
        // that provider returns at that moment.
        return new BleDataSource(this.contextProvider.get());
    }

    private ContextServiceFactory(ServiceProviderModule serviceProviderModule, Provider<Context> contextProvider) {
        assert serviceProviderModule != null;
        this.module = serviceProviderModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<BleDataSource> create(ServiceProviderModule serviceProviderModule, Provider<Context> contextProvider) {
        return new ContextServiceFactory(serviceProviderModule, contextProvider);
    }
}
