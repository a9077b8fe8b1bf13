package unnamed;

/**
 * Declares the dependencies necessary to create the activity's permission helper, which checks
 * and requests runtime permissions (PermissionFacadeImpl).
 */
public final class ActivityHelperFactory implements Factory<PermissionFacade> {
  @Override
  public final PermissionFacade get() {
    PermissionFacade provided = new PermissionFacadeImpl(module.activity);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  private ActivityHelperFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }
  
  private final ActivityModule module;
  
  public static Factory<PermissionFacade> create(ActivityModule module) {  
    return new ActivityHelperFactory(module); 
  }
}
