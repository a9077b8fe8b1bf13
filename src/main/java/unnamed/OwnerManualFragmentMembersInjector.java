/*
 * Injects an OwnerManualFragment. The Fragment-level injector runs first, then the presenter field
 * gets a new value from the provider. create is the only way to build one, since the constructor
 * is private.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class OwnerManualFragmentMembersInjector implements MembersInjector<OwnerManualFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<OwnerManualPresenter> presenterProvider;

  private OwnerManualFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector,
      Provider<OwnerManualPresenter> presenterProvider) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OwnerManualFragment instance) {
    // A null instance fails at once, before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OwnerManualFragment> create(MembersInjector<Fragment> fragmentInjector,
      Provider<OwnerManualPresenter> presenterProvider) {
    return new OwnerManualFragmentMembersInjector(fragmentInjector, presenterProvider);
  }
}
