/*
 * Returns the context held by its module on each get, throwing NullPointerException at that call
 * if it is null.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Factory<Context> {
  private final ContextModule4 module;

  public Context get() {
    Context provided = module.context;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ContextModule4 module) {
    return new ContextProvider(module);
  }

  private ContextProvider(ContextModule4 module) {
    assert module != null;
    this.module = module;
  }
}
