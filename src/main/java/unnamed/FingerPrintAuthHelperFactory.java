/*
 * Injection factory that builds a new FingerPrintAuthHelper on each get(), pulling all six
 * dependencies from their providers at that moment. The constructor is private, so create() is the
 * only way to get one. The constructor's assert checks run only when Java assertions are enabled;
 * otherwise a null provider is stored and fails with NullPointerException at get().
 */
package unnamed;

public final class FingerPrintAuthHelperFactory implements Factory<FingerPrintAuthHelper> {
    private final Provider<AuthManager> accountStoreProvider;
    private final Provider<VehicleDataService> accountRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Navigator> dialogControllerProvider;
    private final Provider<FingerprintSetup> fingerprintSetupProvider;
    private final Provider<FingerprintAuthPresenter> fingerprintAccountProvider;

    @Override public final FingerPrintAuthHelper get() {
        // The argument order must match the helper's constructor: account store, repository, bus,
        // navigator, fingerprint setup, fingerprint presenter.
        return new FingerPrintAuthHelper(accountStoreProvider.get(), accountRepositoryProvider.get(), eventBusProvider.get(), dialogControllerProvider.get(), fingerprintSetupProvider.get(), fingerprintAccountProvider.get());
    }

    private FingerPrintAuthHelperFactory(Provider<AuthManager> provider, Provider<VehicleDataService> provider2, Provider<EventBus> provider3, Provider<Navigator> provider4, Provider<FingerprintSetup> provider5, Provider<FingerprintAuthPresenter> provider6) {
        assert provider != null;
        accountStoreProvider = provider;
        assert provider2 != null;
        accountRepositoryProvider = provider2;
        assert provider3 != null;
        eventBusProvider = provider3;
        assert provider4 != null;
        dialogControllerProvider = provider4;
        assert provider5 != null;
        fingerprintSetupProvider = provider5;
        assert provider6 != null;
        fingerprintAccountProvider = provider6;
    }

    public static Factory<FingerPrintAuthHelper> create(Provider<AuthManager> provider, Provider<VehicleDataService> provider2, Provider<EventBus> provider3, Provider<Navigator> provider4, Provider<FingerprintSetup> provider5, Provider<FingerprintAuthPresenter> provider6) {
        return new FingerPrintAuthHelperFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
