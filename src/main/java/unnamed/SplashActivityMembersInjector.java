/*
 * Injects a splash activity. After a null check, it runs the FragmentActivity injector for the
 * inherited members, then sets the activity's presenter field from the provider.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.gm.gemini.BaseSplashActivity;

public final class SplashActivityMembersInjector
    implements MembersInjector<BaseSplashActivity> {
  private final MembersInjector<FragmentActivity> membersInjector;
  private final Provider<RegionCountryPresenter> presenterProvider;

  @Override
  public final void injectMembers(BaseSplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, so the presenter assignment below is the last write to
    // the activity in this call.
    membersInjector.injectMembers(instance);
    // Each injection takes a value from presenterProvider; whether that is a new presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }

  private SplashActivityMembersInjector(
      MembersInjector<FragmentActivity> membersInjector,
      Provider<RegionCountryPresenter> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseSplashActivity> create(
      MembersInjector<FragmentActivity> membersInjector,
      Provider<RegionCountryPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(membersInjector, presenterProvider);
  }
}
