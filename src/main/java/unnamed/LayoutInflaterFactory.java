/*
 * Provides the LayoutInflater for the injected context through LayoutInflater.from, and looks it
 * up again on every get.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public final class LayoutInflaterFactory implements Factory {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;

  @Override
  public final Object get() {
    LayoutInflater result = LayoutInflater.from(contextProvider.get());
    // A null inflater becomes a NullPointerException here instead of reaching the caller, so the
    // binding never yields null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private LayoutInflaterFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<LayoutInflater> create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new LayoutInflaterFactory(module, contextProvider);
  }
}
