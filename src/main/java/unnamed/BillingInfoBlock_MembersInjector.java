/*
 * Injects an AccountBillingInfoBlock by delegating the base-class fields to a shared
 * BaseAccountInfoBlock injector. AccountComponent builds it with baseBlockMembers and the billing
 * presenter factory.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountBillingInfoBlock;

/**
 * This fills AccountBillingInfoBlock. The base members go first so presenter is set, then
 * billingPresenter gets a BillingPresenter from the provider.
 */
public final class BillingInfoBlock_MembersInjector implements MembersInjector<AccountBillingInfoBlock> {
  private final MembersInjector<BaseAccountInfoBlock> baseMembers;
  private final Provider<BillingPresenter> billingPresenterProvider;

  @Override
  public void injectMembers(AccountBillingInfoBlock instance) {
    // A null block fails here, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembers.injectMembers(instance);
    instance.billingPresenter = billingPresenterProvider.get();
  }

  private BillingInfoBlock_MembersInjector(
      MembersInjector<BaseAccountInfoBlock> baseMembers,
      Provider<BillingPresenter> billingPresenterProvider) {
    // Both asserts only run with assertions enabled.
    assert baseMembers != null;
    this.baseMembers = baseMembers;
    assert billingPresenterProvider != null;
    this.billingPresenterProvider = billingPresenterProvider;
  }

  public static MembersInjector<AccountBillingInfoBlock> create(
      MembersInjector<BaseAccountInfoBlock> baseMembers,
      Provider<BillingPresenter> billingPresenterProvider) {
    return new BillingInfoBlock_MembersInjector(baseMembers, billingPresenterProvider);
  }
}
