package unnamed;

/**
 * Declares the dependencies necessary to create a {@link PermissionHelper}.
 */
public final class ActivityHelperFactory implements Factory<PermissionHelper> {
  @Override
  public final PermissionHelper get() {
    // Every helper handed out has requested set to true before it is returned.
    PermissionHelper provided = PermissionHelper.create(module.activity);
    provided.requested = true;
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
  
  public static Factory<PermissionHelper> create(ActivityModule module) {  
    return new ActivityHelperFactory(module); 
  }
}
