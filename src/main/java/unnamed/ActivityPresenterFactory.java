package unnamed;

/**
 * Declares the dependencies necessary to create a {@link PermissionFacade}.
 */
public final class ActivityPresenterFactory implements Factory<PermissionFacade> {
  @Override
  public final PermissionFacade get() {
    // The facade is the activity's permission helper; each helper is tied to the one activity the
    // module holds.
    PermissionFacade provided = helper.get();
    return provided;
  }
  
  private ActivityPresenterFactory(ActivityModule module,
      Provider<PermissionFacade> helper) {  
    assert module != null;
    this.module = module;
    assert helper != null;
    this.helper = helper;
  }
  
  private final ActivityModule module;
  
  private final Provider<PermissionFacade> helper;
  
  public static Factory<PermissionFacade> create(ActivityModule module,
      Provider<PermissionFacade> helper) {  
    return new ActivityPresenterFactory(module, helper); 
  }
}
