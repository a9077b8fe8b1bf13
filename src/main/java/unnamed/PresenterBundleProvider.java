/*
 * A factory that builds a new PresenterBundle on each get, drawing the close callback and the
 * model from their own providers.
 */
package unnamed;

/**
 * Bundle factory for injecting into the header view
 */
public final class PresenterBundleProvider implements Factory {
    private final Provider<PresenterBundle.OnCloseListener> callbackProvider;
    private final Provider<VehicleServiceBase> modelProvider;

    @Override
    public final Object get() {
        // The callback provider is queried before the model provider, following the argument order
        // of PresenterBundle's constructor.
        return new PresenterBundle(this.callbackProvider.get(), this.modelProvider.get());
    }

    private PresenterBundleProvider(Provider<PresenterBundle.OnCloseListener> provider, Provider<VehicleServiceBase> provider2) {
        assert provider != null;
        this.callbackProvider = provider;
        assert provider2 != null;
        this.modelProvider = provider2;
    }

    public static Factory<PresenterBundle> create(Provider<PresenterBundle.OnCloseListener> provider, Provider<VehicleServiceBase> provider2) {
        return new PresenterBundleProvider(provider, provider2);
    }
}
