/*
 * Fills the presenter field of ActivateIdeFragment. injectMembers runs the injector for the
 * Fragment base type first and then stores presenterProvider.get() in the fragment; create is the
 * public way to build this injector.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class ActivateIdeFragment_MembersInjector implements MembersInjector<ActivateIdeFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<NavigationPresenter> presenterProvider;

  private ActivateIdeFragment_MembersInjector(
      MembersInjector<Fragment> fragmentInjector, Provider<NavigationPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as given and fail with NullPointerException on first use.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivateIdeFragment instance) {
    // A null fragment is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call, so each injection stores whatever
    // it returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ActivateIdeFragment> create(
      MembersInjector<Fragment> fragmentInjector,
      Provider<NavigationPresenter> presenterProvider) {
    return new ActivateIdeFragment_MembersInjector(fragmentInjector, presenterProvider);
  }
}
