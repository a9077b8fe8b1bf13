/*
 * Factory that creates a new AttrResolver on every get, asking the Context provider for its
 * Context at that call rather than at construction; instances come only through create.
 */
package unnamed;

import android.content.Context;

public final class AttrResolverFactory implements Factory<AttrResolver> {

  private final Provider<Context> context;

  private AttrResolverFactory(Provider<Context> context) {
    assert context != null;
    this.context = context;
  }

  public static Factory<AttrResolver> create(Provider<Context> context) {
    return new AttrResolverFactory(context);
  }

  @Override
  public final AttrResolver get() {
    return new AttrResolver(context.get());
  }
}
