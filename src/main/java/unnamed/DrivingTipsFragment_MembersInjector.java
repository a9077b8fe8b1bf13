/*
 * Fills the presenter field of DrivingTipsFragment. injectMembers rejects a null fragment, runs
 * the Fragment base injector, then assigns presenterProvider.get(); create builds the injector
 * from those two dependencies.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class DrivingTipsFragment_MembersInjector implements MembersInjector<DrivingTipsFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<TripsSelectionPresenter> presenterProvider;

  private DrivingTipsFragment_MembersInjector(
      MembersInjector<Fragment> fragmentInjector, Provider<TripsSelectionPresenter> presenterProvider) {
    // Checked only when assertions are enabled at runtime; with them off, a null dependency is
    // kept and throws later when used.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DrivingTipsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-type injection runs before the presenter is assigned.
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * The only way to construct this injector, since the constructor is private.
   */
  public static MembersInjector<DrivingTipsFragment> create(
      MembersInjector<Fragment> fragmentInjector, Provider<TripsSelectionPresenter> presenterProvider) {
    return new DrivingTipsFragment_MembersInjector(fragmentInjector, presenterProvider);
  }
}
