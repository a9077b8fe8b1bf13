package unnamed;

import com.gm.gemini.model.Account;

/**
 * Provider that returns the account from the account repository.
 *
 */
public final class AccountProvider implements Factory<Account>  {
  private final UiModule module;
  private final Provider<AccountRepository>  dataSourceProvider;

  /**
   * Ctor.
   * @param module the module that handles this Account provider
   * @param dataSourceProvider provider for the data repository
   */
  private AccountProvider(

      UiModule module, Provider<AccountRepository> dataSourceProvider ) {
    // These asserts only run with assertions enabled; otherwise a null argument is stored and
    // fails later in get.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public final Account get() {
    // The repository is asked on every call; the account is not cached.
    Account provided = dataSourceProvider.get().getAccount();
    // A null account is rejected here instead of reaching consumers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Factory method for this provider.
   *
   * @return  the created provider
   */
  public static Factory<Account> create(
      UiModule module, Provider<AccountRepository> dataSourceProvider) {
    return new AccountProvider(module, dataSourceProvider);
  }
}
