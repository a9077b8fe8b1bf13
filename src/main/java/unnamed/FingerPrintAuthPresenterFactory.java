/*
 * Builds FingerPrintAuthPresenter instances from two providers, one for the authenticator and one
 * for the navigator. Every get call pulls fresh values from both providers.
 */
package unnamed;

public final class FingerPrintAuthPresenterFactory implements Factory<FingerPrintAuthPresenter> {

    private final Provider<FingerprintAuthPresenter> authenticatorProvider;
    private final Provider<Navigator> navigatorProvider;

    public static Factory<FingerPrintAuthPresenter> create(Provider<FingerprintAuthPresenter> provider, Provider<Navigator> provider2) {
        return new FingerPrintAuthPresenterFactory(provider, provider2);
    }

    @Override
    public final FingerPrintAuthPresenter get() {
        // The authenticator is fetched before the navigator, matching the constructor's parameter
        // order. Nothing is cached between calls.
        return new FingerPrintAuthPresenter(this.authenticatorProvider.get(), this.navigatorProvider.get());
    }

    /**
     * Private, so create is the only entry point. Null providers are caught only when assertions
     * are enabled.
     */
    private FingerPrintAuthPresenterFactory(Provider<FingerprintAuthPresenter> provider, Provider<Navigator> provider2) {
        assert provider != null;
        this.authenticatorProvider = provider;
        assert provider2 != null;
        this.navigatorProvider = provider2;
    }
}
