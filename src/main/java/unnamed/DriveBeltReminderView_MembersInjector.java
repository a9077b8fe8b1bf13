/*
 * Fills the injected fields of a drive belt reminder view. The block's inherited members are
 * filled first through the parent injector, then the presenter from its provider. A null instance
 * is rejected with a NullPointerException before any cast is attempted.
 */
package unnamed;

public final class DriveBeltReminderView_MembersInjector implements MembersInjector {
  private final MembersInjector<ServiceReminderInfoBlock> parentInjector;
  private final Provider<DriveBeltReminderPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // An instance of any other type fails this cast with a ClassCastException before any field is
    // set.
    parentInjector.injectMembers((DriveBeltReminderView) instance);
    ((DriveBeltReminderView) instance).presenter = presenterProvider.get();
  }

  private DriveBeltReminderView_MembersInjector(
      MembersInjector<ServiceReminderInfoBlock> parentInjector,
      Provider<DriveBeltReminderPresenter> presenterProvider) {  
    // Assertions are evaluated only when enabled, so a null provider may otherwise be stored
    // silently.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriveBeltReminderView> create(
      MembersInjector<ServiceReminderInfoBlock> parentInjector,
      Provider<DriveBeltReminderPresenter> presenterProvider) {  
      return new DriveBeltReminderView_MembersInjector(parentInjector, presenterProvider);
  }
}
