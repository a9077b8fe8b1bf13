/*
 * Builds TermsAndConditionsPresenter instances from four providers: session, legal metadata
 * loader, label resolver and navigator. Each get call pulls a fresh value from every provider and
 * passes them in constructor order.
 */
package unnamed;

public final class TermsAndConditionsPresenterFactory implements Factory<TermsAndConditionsPresenter> {

    private final Provider<VehicleDataService> userSessionProvider;
    private final Provider<LegalMetadataLoader> legalServiceProvider;
    private final Provider<LegalDocumentTextResolver> textFormatterProvider;
    private final Provider<Navigator> navigatorProvider;

    /**
     * Private, so create is the only entry point. Each null check is an assert and is active only
     * when assertions are enabled.
     */
    private TermsAndConditionsPresenterFactory(final Provider<VehicleDataService> provider, final Provider<LegalMetadataLoader> provider2, final Provider<LegalDocumentTextResolver> provider3, final Provider<Navigator> provider4) {
        assert provider != null;
        this.userSessionProvider = provider;
        assert provider2 != null;
        this.legalServiceProvider = provider2;
        assert provider3 != null;
        this.textFormatterProvider = provider3;
        assert provider4 != null;
        this.navigatorProvider = provider4;
    }

    public static Factory<TermsAndConditionsPresenter> create(final Provider<VehicleDataService> provider, final Provider<LegalMetadataLoader> provider2, final Provider<LegalDocumentTextResolver> provider3, final Provider<Navigator> provider4) {
        return new TermsAndConditionsPresenterFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final TermsAndConditionsPresenter get() {
        // Argument order must match the presenter constructor: session, loader, resolver,
        // navigator. Nothing is cached, so each call builds a new presenter.
        return new TermsAndConditionsPresenter(this.userSessionProvider.get(), this.legalServiceProvider.get(), this.textFormatterProvider.get(), this.navigatorProvider.get());
    }
}
