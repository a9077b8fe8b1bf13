/*
 * Builds an AcceptanceSaver from a context, an asset copier and a legal-text resolver, each taken
 * from its own provider. create() is the only way to obtain the factory. get() calls all three
 * providers on every request, and the factory keeps no AcceptanceSaver of its own.
 */
package unnamed;

import android.content.Context;

/**
 * Each get() builds a new AcceptanceSaver from the three providers.
 */
public final class AcceptanceSaverFactory implements Factory<AcceptanceSaver> {
    private final Provider<Context> contextProvider;
    private final Provider<AssetCopier> assetCopierProvider;
    private final Provider<LegalDocumentTextResolver> textResolverProvider;

    @Override
    public final AcceptanceSaver get() {
        // The provider results are passed in the order AcceptanceSaver's constructor takes them:
        // context, copier, resolver.
        return new AcceptanceSaver(contextProvider.get(), assetCopierProvider.get(), textResolverProvider.get());
    }

    private AcceptanceSaverFactory(Provider<Context> contextProvider, Provider<AssetCopier> assetCopierProvider,
                                   Provider<LegalDocumentTextResolver> textResolverProvider) {
        // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, inside get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert assetCopierProvider != null;
        this.assetCopierProvider = assetCopierProvider;
        assert textResolverProvider != null;
        this.textResolverProvider = textResolverProvider;
    }

    public static Factory<AcceptanceSaver> create(Provider<Context> contextProvider, Provider<AssetCopier> assetCopierProvider,
                                                  Provider<LegalDocumentTextResolver> textResolverProvider) {
        return new AcceptanceSaverFactory(contextProvider, assetCopierProvider, textResolverProvider);
    }
}
