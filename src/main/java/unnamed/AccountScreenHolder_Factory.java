/*
 * Wraps the provider's LogoffService in a new AccountScreenHolder on each get. The provider is
 * asserted non-null when assertions are on, and is supplied only through create.
 */
package unnamed;

public final class AccountScreenHolder_Factory implements Factory
{
    private final Provider<LogoffService> provider;

    @Override
    public final Object get()
    {
        return new AccountScreenHolder(this.provider.get());
    }

    private AccountScreenHolder_Factory(Provider<LogoffService> accountRouterProvider)
    {
        assert accountRouterProvider != null;
        this.provider = accountRouterProvider;
    }

    public static Factory<AccountScreenHolder> create(Provider<LogoffService> accountRouterProvider)
    {
        return new AccountScreenHolder_Factory(accountRouterProvider);
    }
}
