/*
 * Fills the presenter field of IdeUnavailableFragment. injectMembers throws for a null fragment,
 * runs the Fragment base injector, then sets presenter from presenterProvider.get(); create is the
 * public factory.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class IdeUnavailableFragment_MembersInjector implements MembersInjector<IdeUnavailableFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<SelectionPresenter> presenterProvider;

  private IdeUnavailableFragment_MembersInjector(
      MembersInjector<Fragment> fragmentInjector,
      Provider<SelectionPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null dependency is kept and
    // fails on use.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IdeUnavailableFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // A new provider call per injection, so the presenter comes from whatever the provider returns
    // each time.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<IdeUnavailableFragment> create(
      MembersInjector<Fragment> fragmentInjector,
      Provider<SelectionPresenter> presenterProvider) {
    return new IdeUnavailableFragment_MembersInjector(fragmentInjector, presenterProvider);
  }
}
