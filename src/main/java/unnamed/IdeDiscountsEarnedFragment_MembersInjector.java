/*
 * Fills the presenter field of IdeDiscountsEarnedFragment. injectMembers throws on a null
 * fragment, runs the injector for the Fragment base type, then sets presenter from
 * presenterProvider.get(); create wraps the constructor.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class IdeDiscountsEarnedFragment_MembersInjector implements MembersInjector<IdeDiscountsEarnedFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<InsuranceCarrierPresenter> presenterProvider;

  private IdeDiscountsEarnedFragment_MembersInjector(
      MembersInjector<Fragment> fragmentInjector,
      Provider<InsuranceCarrierPresenter> presenterProvider) {
    // These checks apply only with assertions enabled; without them a null dependency is stored
    // and fails at first use.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IdeDiscountsEarnedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base Fragment members are injected before the presenter is set.
    fragmentInjector.injectMembers(instance);
    // A new get() per call, so each injection stores whatever the provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<IdeDiscountsEarnedFragment> create(
      MembersInjector<Fragment> fragmentInjector,
      Provider<InsuranceCarrierPresenter> presenterProvider) {
    return new IdeDiscountsEarnedFragment_MembersInjector(fragmentInjector, presenterProvider);
  }
}
