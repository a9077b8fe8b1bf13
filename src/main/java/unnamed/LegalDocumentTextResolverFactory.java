/*
 * Factory implementation that creates a new LegalDocumentTextResolver on every get call, giving it
 * the string resource provider from the injected Provider. It is built only through create,
 * because the constructor is private.
 */
package unnamed;

import javax.inject.Provider;

public final class LegalDocumentTextResolverFactory implements Factory<LegalDocumentTextResolver> {
    private final Provider<StringResourceProvider> stringResourceProvider;

    @Override
    public final LegalDocumentTextResolver get() {
        return new LegalDocumentTextResolver(stringResourceProvider.get());
    }

    private LegalDocumentTextResolverFactory(Provider<StringResourceProvider> stringResourceProvider) {
        assert stringResourceProvider != null;
        this.stringResourceProvider = stringResourceProvider;
    }

    public static Factory<LegalDocumentTextResolver> create(Provider<StringResourceProvider> stringResourceProvider) {
        return new LegalDocumentTextResolverFactory(stringResourceProvider);
    }
}
