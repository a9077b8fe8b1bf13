/*
 * A factory whose create() is the only way in, because the constructor is private.
 */
package unnamed;

/**
 * Each get() builds a contact linker from the values the providers give then.
 */
public final class ContactLinkerFactory implements Factory<ContactLinker> {
    private final Provider<DeviceInfo> networkProvider;
    private final Provider<SearchService> searchClientProvider;

    @Override
    public ContactLinker get() {
        // Each call asks both providers again and makes a new ContactLinker, so the placeDetails
        // and callback set on one linker are never seen by another.
        return new ContactLinker(networkProvider.get(), searchClientProvider.get());
    }

    private ContactLinkerFactory(Provider<DeviceInfo> networkProvider, Provider<SearchService> searchClientProvider) {
        // The null checks only run with assertions enabled; otherwise a null provider fails inside
        // get().
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert searchClientProvider != null;
        this.searchClientProvider = searchClientProvider;
    }

    public static Factory<ContactLinker> create(Provider<DeviceInfo> networkProvider, Provider<SearchService> searchClientProvider) {
        return new ContactLinkerFactory(networkProvider, searchClientProvider);
    }
}
