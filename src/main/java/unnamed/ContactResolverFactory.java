package unnamed;

import android.content.Context;

/**
 * Each get() builds a contact resolver for the context the provider gives then.
 */
public final class ContactResolverFactory implements Factory<ContactResolver> {
    private final Provider<Context> contextProvider;

    @Override
    public ContactResolver get() {
        return new ContactResolver(contextProvider.get());
    }

    private ContactResolverFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ContactResolver> create(Provider<Context> contextProvider) {
        return new ContactResolverFactory(contextProvider);
    }
}
