/*
 * Opens the private "omnibus" SharedPreferences from the provided Context on each get call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule4 module;
  private final Provider<Context> contextProvider;

  @Override
  public final SharedPreferences get() {
    SharedPreferences result = AppModule4.provideOmnibusPrefs(contextProvider.get());

    // Turns a null result into an immediate NullPointerException, which keeps get's non-null
    // contract.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private SharedPreferencesFactory(AppModule4 module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SharedPreferences> create(
      AppModule4 module, Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }
}
