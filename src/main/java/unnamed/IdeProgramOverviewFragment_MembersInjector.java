/*
 * Fills the presenter field of IdeProgramOverviewFragment. injectMembers throws on a null
 * fragment, runs the injector for the Fragment base type, then stores presenterProvider.get();
 * create builds the injector from both dependencies.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class IdeProgramOverviewFragment_MembersInjector implements MembersInjector<IdeProgramOverviewFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<TitlePresenter> presenterProvider;

  private IdeProgramOverviewFragment_MembersInjector(
      MembersInjector<Fragment> fragmentInjector,
      Provider<TitlePresenter> presenterProvider) {
    // Checked only with assertions enabled; with them off a null is stored and causes a
    // NullPointerException when first used.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IdeProgramOverviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs before the presenter is assigned.
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<IdeProgramOverviewFragment> create(
      MembersInjector<Fragment> fragmentInjector,
      Provider<TitlePresenter> presenterProvider) {
    return new IdeProgramOverviewFragment_MembersInjector(fragmentInjector, presenterProvider);
  }
}
