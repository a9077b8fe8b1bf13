/*
 * Injects a PoiFullScreenFragment by running the Fragment supertype's injector and then setting
 * its presenter field from a provider; create is the only way to obtain one.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * {@link PoiFullScreenFragment} members injector.
 */
public final class PoiFragmentInjector implements MembersInjector<PoiFullScreenFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<PoiDetailPresenter> presenterProvider;

  private PoiFragmentInjector(MembersInjector<Fragment> fragmentInjector,
      Provider<PoiDetailPresenter> presenterProvider) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(PoiFullScreenFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // Called after the supertype step, one provider call per injected fragment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PoiFullScreenFragment> create(
      MembersInjector<Fragment> fragmentInjector, Provider<PoiDetailPresenter> presenterProvider) {
    return new PoiFragmentInjector(fragmentInjector, presenterProvider);
  }
}
