/*
 * Builds a SharedPreferenceFacadeImpl for the injected context with "omnibus" as its second
 * argument, where DefaultPreferencesFactory passes null.
 */
package unnamed;

import android.content.Context;

public final class OmnibusPreferencesFactory implements Factory {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // Each get returns a new facade, so two calls give two objects built with the same "omnibus"
    // argument.
    return new SharedPreferenceFacadeImpl(context, "omnibus");
  }

  private OmnibusPreferencesFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SharedPreferenceFacade> create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new OmnibusPreferencesFactory(module, contextProvider);
  }
}
