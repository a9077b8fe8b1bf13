/*
 * Hands out the Context stored in a ContextModule. If that Context is null it throws
 * NullPointerException, so get never returns null.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Factory {
  private final ContextModule module;

  @Override
  public final Object get() {
    Context provided = module.context;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private ContextFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(ContextModule module) {
    return new ContextFactory(module);
  }
}
