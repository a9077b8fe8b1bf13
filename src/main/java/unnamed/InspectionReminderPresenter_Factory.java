/*
 * Creates inspection reminder presenters on request. get builds each one from the resource helper
 * its provider yields, then hands it to the member injector before returning it. A factory is
 * obtained only through create, because the constructor is private.
 */
package unnamed;

public final class InspectionReminderPresenter_Factory implements Factory {
  private final MembersInjector<InspectionReminderPresenter> parentInjector;
  private final Provider<ResourceUtil> dependenciesProvider;

  @Override
  public Object get() {  
    // Each call constructs a new presenter, so callers that need to share one must keep the
    // reference themselves.
    InspectionReminderPresenter instance = new InspectionReminderPresenter(dependenciesProvider.get());
    parentInjector.injectMembers(instance);
    return instance;
  }

  private InspectionReminderPresenter_Factory(
      MembersInjector<InspectionReminderPresenter> parentInjector,
      Provider<ResourceUtil> dependenciesProvider) {  
    // These null checks run only when assertions are enabled at run time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static Factory<InspectionReminderPresenter> create(
      MembersInjector<InspectionReminderPresenter> parentInjector,
      Provider<ResourceUtil> dependenciesProvider) {  
      return new InspectionReminderPresenter_Factory(parentInjector, dependenciesProvider);
  }
}
