/*
 * Injects a ServiceRemindersFragment. It first runs the base fragment injector, then sets the
 * presenter and navigator fields from their providers, each queried once per injection. The
 * constructor and create take the presenter provider before the navigator provider, which is a
 * different order from the field declarations.
 */
package unnamed;

public final class ServiceRemindersFragmentMembersInjector
  implements MembersInjector<ServiceRemindersFragment>
{
  private final MembersInjector<BaseProgressFragment> fragmentMembersInjector;
  private final Provider<BusWrapper> navigatorProvider;
  private final Provider<ServiceRemindersPresenter> presenterProvider;
  
  private ServiceRemindersFragmentMembersInjector(MembersInjector<BaseProgressFragment> paramMembersInjector, Provider<ServiceRemindersPresenter> paramProvider, Provider<BusWrapper> paramProvider1)
  {
    // Asserts run only when assertions are enabled; without them a null provider is kept and fails
    // only when injectMembers uses it.
    assert paramMembersInjector != null;
    this.fragmentMembersInjector = paramMembersInjector;
    assert paramProvider != null;
    this.presenterProvider = paramProvider;
    assert paramProvider1 != null;
    this.navigatorProvider = paramProvider1;
  }
  
  public static MembersInjector<ServiceRemindersFragment> create(MembersInjector<BaseProgressFragment> paramMembersInjector, Provider<ServiceRemindersPresenter> paramProvider, Provider<BusWrapper> paramProvider1)
  {
    return new ServiceRemindersFragmentMembersInjector(paramMembersInjector, paramProvider, paramProvider1);
  }
  
  @Override
  public final void injectMembers(ServiceRemindersFragment paramServiceRemindersFragment)
  {
    // A null target is rejected up front, before either provider is asked for anything.
    if (paramServiceRemindersFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are injected before the fragment's own fields.
    this.fragmentMembersInjector.injectMembers(paramServiceRemindersFragment);
    paramServiceRemindersFragment.presenter = this.presenterProvider.get();
    paramServiceRemindersFragment.navigator = this.navigatorProvider.get();
  }
}
