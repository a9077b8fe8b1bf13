/*
 * Fills the presenter field of IdePendingFragment. injectMembers refuses a null fragment, runs the
 * Fragment base injector, then assigns presenterProvider.get(); create is the factory, as the
 * constructor is private.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class IdePendingFragment_MembersInjector implements MembersInjector<IdePendingFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<DocumentPresenter> presenterProvider;

  private IdePendingFragment_MembersInjector(
      MembersInjector<Fragment> fragmentInjector,
      Provider<DocumentPresenter> presenterProvider) {
    // Evaluated only when the JVM runs with assertions enabled; otherwise a null argument is kept
    // and fails later on use.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IdePendingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-type members are injected first, then the presenter.
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<IdePendingFragment> create(
      MembersInjector<Fragment> fragmentInjector,
      Provider<DocumentPresenter> presenterProvider) {
    return new IdePendingFragment_MembersInjector(fragmentInjector, presenterProvider);
  }
}
