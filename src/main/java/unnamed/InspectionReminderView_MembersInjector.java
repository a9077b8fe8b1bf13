/*
 * Fills the injected fields of an inspection reminder view. The block's inherited members are
 * filled first through the parent injector, then the presenter from its provider. A null instance
 * is rejected with a NullPointerException before any cast is attempted.
 */
package unnamed;

public final class InspectionReminderView_MembersInjector implements MembersInjector {
  private final MembersInjector<ServiceReminderInfoBlock> parentInjector;
  private final Provider<InspectionReminderPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // An instance of any other type fails this cast with a ClassCastException before any field is
    // set.
    parentInjector.injectMembers((InspectionReminderView) instance);
    ((InspectionReminderView) instance).presenter = presenterProvider.get();
  }

  private InspectionReminderView_MembersInjector(
      MembersInjector<ServiceReminderInfoBlock> parentInjector,
      Provider<InspectionReminderPresenter> presenterProvider) {  
    // Assertions are evaluated only when enabled, so a null provider may otherwise be stored
    // silently.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InspectionReminderView> create(
      MembersInjector<ServiceReminderInfoBlock> parentInjector,
      Provider<InspectionReminderPresenter> presenterProvider) {  
      return new InspectionReminderView_MembersInjector(parentInjector, presenterProvider);
  }
}
