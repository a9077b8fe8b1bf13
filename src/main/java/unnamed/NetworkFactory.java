/*
 * Supplies the NetworkProvider that starts the account service. The context is used both to build
 * and to start the service intents. The repository supplies the account key that
 * fetchAccountDetails puts in the GET_ACCOUNT request.
 */
package unnamed;

import android.content.Context;

/**
 * Builds a new NetworkProvider from the context and the account repository on every get().
 */
public final class NetworkFactory implements Factory<NetworkProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    private NetworkFactory(Provider<Context> contextProvider, Provider<AccountRepository> accountRepositoryProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public NetworkProvider get() {
        // The context comes first and the repository second, matching NetworkProvider's
        // constructor, and both are fetched again on every call.
        return new NetworkProvider(contextProvider.get(), accountRepositoryProvider.get());
    }

    public static Factory<NetworkProvider> create(Provider<Context> contextProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new NetworkFactory(contextProvider, accountRepositoryProvider);
    }
}
