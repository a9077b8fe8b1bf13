/*
 * Builds FingerprintAuthPresenter instances for the injection graph. Each get call takes one value
 * from each of the five providers and constructs a new presenter, so nothing is cached here. The
 * providers map in order to the constructor's arguments: context, account store, session, device
 * info and build configuration. Instances come only from create.
 */
package unnamed;

import android.content.Context;

public final class FingerprintAuthPresenterFactory implements Factory<FingerprintAuthPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<AccountStore> storeProvider;
    private final Provider<VehicleDataService> sessionProvider;
    private final Provider<DeviceInfo> pinStoreProvider;
    private final Provider<BuildConfiguration> makeProviderProvider;

    @Override
    public final FingerprintAuthPresenter get() {
        return new FingerprintAuthPresenter(this.contextProvider.get(), this.storeProvider.get(), this.sessionProvider.get(),
                this.pinStoreProvider.get(), this.makeProviderProvider.get());
    }

    private FingerprintAuthPresenterFactory(Provider<Context> provider, Provider<AccountStore> provider2, Provider<VehicleDataService> provider3,
            Provider<DeviceInfo> provider4, Provider<BuildConfiguration> provider5) {
        // These null checks are assertions, so they run only when assertions are enabled; a null
        // provider would otherwise surface as a NullPointerException in get.
        assert provider != null;
        this.contextProvider = provider;
        assert provider2 != null;
        this.storeProvider = provider2;
        assert provider3 != null;
        this.sessionProvider = provider3;
        assert provider4 != null;
        this.pinStoreProvider = provider4;
        assert provider5 != null;
        this.makeProviderProvider = provider5;
    }

    public static Factory<FingerprintAuthPresenter> create(Provider<Context> provider, Provider<AccountStore> provider2, Provider<VehicleDataService> provider3,
            Provider<DeviceInfo> provider4, Provider<BuildConfiguration> provider5) {
        return new FingerprintAuthPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

}
