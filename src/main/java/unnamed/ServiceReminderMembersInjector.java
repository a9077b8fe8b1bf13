/*
 * Fills the injected fields of a MotReminderView. It first runs the injector for the fields it
 * inherits from ServiceReminderInfoBlock, then sets its presenter to whatever the presenter
 * provider returns on that call.
 */
package unnamed;

public final class ServiceReminderMembersInjector
  implements MembersInjector<MotReminderView>
{
  private final MembersInjector<ServiceReminderInfoBlock> blockMembersInjector;
  private final Provider<MotReminderPresenter> presenterProvider;
  
  private ServiceReminderMembersInjector(MembersInjector<ServiceReminderInfoBlock> paramMembersInjector, Provider<MotReminderPresenter> paramProvider)
  {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails only when injectMembers uses it.
    assert paramMembersInjector != null;
    this.blockMembersInjector = paramMembersInjector;
    assert paramProvider != null;
    this.presenterProvider = paramProvider;
  }
  
  public static MembersInjector<MotReminderView> create(MembersInjector<ServiceReminderInfoBlock> paramMembersInjector, Provider<MotReminderPresenter> paramProvider)
  {
    return new ServiceReminderMembersInjector(paramMembersInjector, paramProvider);
  }
  
  @Override
  public final void injectMembers(MotReminderView paramMotReminderView)
  {
    if (paramMotReminderView == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the presenter is assigned.
    this.blockMembersInjector.injectMembers(paramMotReminderView);
    paramMotReminderView.presenter = this.presenterProvider.get();
  }
}
