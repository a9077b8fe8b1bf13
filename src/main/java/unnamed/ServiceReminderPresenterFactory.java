/*
 * Builds a MotReminderPresenter from the ResourceUtil its provider supplies, then runs the members
 * injector on it before returning. The presenter's injected fields are therefore set only after
 * its constructor has finished.
 */
package unnamed;

public final class ServiceReminderPresenterFactory
  implements Factory<MotReminderPresenter>
{
  private final MembersInjector<MotReminderPresenter> presenterMembersInjector;
  private final Provider<ResourceUtil> resourcesProvider;
  
  private ServiceReminderPresenterFactory(MembersInjector<MotReminderPresenter> paramMembersInjector, Provider<ResourceUtil> paramProvider)
  {
    assert paramMembersInjector != null;
    this.presenterMembersInjector = paramMembersInjector;
    assert paramProvider != null;
    this.resourcesProvider = paramProvider;
  }
  
  public static Factory<MotReminderPresenter> create(MembersInjector<MotReminderPresenter> paramMembersInjector, Provider<ResourceUtil> paramProvider)
  {
    return new ServiceReminderPresenterFactory(paramMembersInjector, paramProvider);
  }
  
  @Override
  public final MotReminderPresenter get()
  {
    // The provider is asked on each get call, so every presenter is built with whatever
    // ResourceUtil the provider returns at that moment.
    MotReminderPresenter localMotReminderPresenter = new MotReminderPresenter(this.resourcesProvider.get());
    this.presenterMembersInjector.injectMembers(localMotReminderPresenter);
    return localMotReminderPresenter;
  }
}
