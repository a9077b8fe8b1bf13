package unnamed;

/**
 * Each get() builds a new LegalAgreementPresenter, taking every dependency from its provider at
 * that moment.
 */
public final class LegalAgreementPresenterFactory implements fgq<LegalAgreementPresenter> {
    private final fnh<LegalMetadataLoader> legalRepositoryProvider;
    
    private final fnh<AcceptanceSaver> acceptanceSaverProvider;
    
    private final fnh<LegalDocumentTextResolver> textResolverProvider;

    @Override
    public final LegalAgreementPresenter get() {
        return new LegalAgreementPresenter(legalRepositoryProvider.get(), acceptanceSaverProvider.get(), textResolverProvider.get());
    }

    /**
     * These asserts catch null providers only when assertions are enabled. Otherwise get() fails
     * later.
     */
    private LegalAgreementPresenterFactory(fnh<LegalMetadataLoader> legalRepositoryProvider, fnh<AcceptanceSaver> acceptanceSaverProvider, fnh<LegalDocumentTextResolver> textResolverProvider) {
        assert legalRepositoryProvider != null;
        this.legalRepositoryProvider = legalRepositoryProvider;
        assert acceptanceSaverProvider != null;
        this.acceptanceSaverProvider = acceptanceSaverProvider;
        assert textResolverProvider != null;
        this.textResolverProvider = textResolverProvider;
    }

    /**
     * The only way to obtain this factory, because the constructor is private.
     */
    public static fgq<LegalAgreementPresenter> create(fnh<LegalMetadataLoader> legalRepositoryProvider, fnh<AcceptanceSaver> acceptanceSaverProvider, fnh<LegalDocumentTextResolver> textResolverProvider) {
        return new LegalAgreementPresenterFactory(legalRepositoryProvider, acceptanceSaverProvider, textResolverProvider);
    }
}
