/*
 * Builds a SharedPreferenceFacadeImpl for the injected context on each get, passing null as the
 * second argument where OmnibusPreferencesFactory passes "omnibus".
 */
package unnamed;

import android.content.Context;

public final class DefaultPreferencesFactory implements Factory {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // Each call creates a new facade object, and nothing is cached here.
    return new SharedPreferenceFacadeImpl(context, null);
  }

  private DefaultPreferencesFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SharedPreferenceFacade> create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new DefaultPreferencesFactory(module, contextProvider);
  }
}
