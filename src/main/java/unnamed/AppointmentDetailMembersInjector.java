/*
 * Fills the fragment's injected fields. It first runs the injector for the Fragment base type,
 * then sets navigator and presenter from their providers, calling get() on each every time.
 * Instances come only from create.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class AppointmentDetailMembersInjector implements MembersInjector<AppointmentDetailFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AppointmentDetailPresenter> presenterProvider;

  private AppointmentDetailMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<Navigator> navigatorProvider, Provider<AppointmentDetailPresenter> presenterProvider) {
    // These asserts only check for null providers when assertions are enabled.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AppointmentDetailFragment instance) {
    // A null target fails before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AppointmentDetailFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<Navigator> navigatorProvider, Provider<AppointmentDetailPresenter> presenterProvider) {
      return new AppointmentDetailMembersInjector(fragmentInjector, navigatorProvider, presenterProvider);
  }
}
