/*
 * Injects an AssistFragment in two steps. The Fragment-level injector fills the inherited members
 * first, then the presenter and dialer fields are set from fresh provider calls.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Fills the injected fields of an AssistFragment after its base-class members.
 */
public final class AssistFragmentInjector implements MembersInjector<AssistFragment> {
  private final MembersInjector<Fragment> superInjector;
  private final Provider<AssistPresenter> presenterProvider;
  private final Provider<IntentLauncher> dialerProvider;

  @Override
  public final void injectMembers(final AssistFragment instance) {
    // A null instance fails here with an explicit message rather than deep inside the super
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first. Presenter and dialer are assigned only if this call
    // returns without throwing.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.dialer = dialerProvider.get();
  }

  private AssistFragmentInjector(final MembersInjector<Fragment> superInjector, final Provider<AssistPresenter> presenterProvider, final Provider<IntentLauncher> dialerProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialerProvider != null;
    this.dialerProvider = dialerProvider;
  }

  public static MembersInjector<AssistFragment> create(final MembersInjector<Fragment> superInjector, final Provider<AssistPresenter> presenterProvider, final Provider<IntentLauncher> dialerProvider) {
    return new AssistFragmentInjector(superInjector, presenterProvider, dialerProvider);
  }
}
