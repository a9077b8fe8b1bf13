/*
 * Creates a new StringResourceProvider around the module's context on each get; unlike
 * ContextProvider, it does no null check.
 */
package unnamed;

public final class ResourceUtilProvider implements Factory<ResourceUtil> {
  private final ContextModule4 module;

  public ResourceUtil get() {
    ContextModule4 module = this.module;
    return new StringResourceProvider(module.context);
  }

  public static Factory<ResourceUtil> create(ContextModule4 module) {
    return new ResourceUtilProvider(module);
  }

  private ResourceUtilProvider(ContextModule4 module) {
    assert module != null;
    this.module = module;
  }
}
