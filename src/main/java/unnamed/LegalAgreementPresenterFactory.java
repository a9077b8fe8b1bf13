/*
 * Factory implementation that builds a new LegalAgreementPresenter on each get call. It passes the
 * metadata loader, acceptance saver and text resolver from their providers, in the order the
 * presenter constructor expects. Instances come only from create, because the constructor is
 * private. Its asserts check each provider for null only when assertions are enabled.
 */
package unnamed;

import javax.inject.Provider;

public final class LegalAgreementPresenterFactory implements Factory<LegalAgreementPresenter> {
    private final Provider<LegalMetadataLoader> legalRepositoryProvider;
    
    private final Provider<AcceptanceSaver> acceptanceSaverProvider;
    
    private final Provider<LegalDocumentTextResolver> textResolverProvider;

    @Override
    public final LegalAgreementPresenter get() {
        // Constructs a new presenter every call; any sharing of the three collaborators comes from
        // the providers, not from this factory.
        return new LegalAgreementPresenter(legalRepositoryProvider.get(), acceptanceSaverProvider.get(), textResolverProvider.get());
    }

    private LegalAgreementPresenterFactory(Provider<LegalMetadataLoader> legalRepositoryProvider, Provider<AcceptanceSaver> acceptanceSaverProvider, Provider<LegalDocumentTextResolver> textResolverProvider) {
        assert legalRepositoryProvider != null;
        this.legalRepositoryProvider = legalRepositoryProvider;
        assert acceptanceSaverProvider != null;
        this.acceptanceSaverProvider = acceptanceSaverProvider;
        assert textResolverProvider != null;
        this.textResolverProvider = textResolverProvider;
    }

    public static Factory<LegalAgreementPresenter> create(Provider<LegalMetadataLoader> legalRepositoryProvider, Provider<AcceptanceSaver> acceptanceSaverProvider, Provider<LegalDocumentTextResolver> textResolverProvider) {
        return new LegalAgreementPresenterFactory(legalRepositoryProvider, acceptanceSaverProvider, textResolverProvider);
    }
}
