package unnamed;

/**
 * Declares the dependencies necessary to create a {@link PermissionFacade}.
 */
public final class ActivityPresenterFactory implements Factory<PermissionFacade> {
  @Override
  public final PermissionFacade get() {
    // Each call creates a new facade, but every facade is tied to the one activity the module
    // holds.
    PermissionFacade provided = new PermissionFacadeImpl(module.activity);
    return provided;
  }
  
  private ActivityPresenterFactory(ActivityModule module,
      Provider<PermissionHelper> helper) {  
    assert module != null;
    this.module = module;
    assert helper != null;
    this.helper = helper;
  }
  
  private final ActivityModule module;
  
  private final Provider<PermissionHelper> helper;
  
  public static Factory<PermissionFacade> create(ActivityModule module,
      Provider<PermissionHelper> helper) {  
    return new ActivityPresenterFactory(module, helper); 
  }
}
