/*
 * Returns the item registry held by the application, read through a cast to GeminiApplication on
 * each get call.
 */
package unnamed;

import android.app.Application;

public final class PluginRegistryFactory2 implements Factory<ItemRegistry> {
  private final AppModule4 module;
  private final Provider<Application> applicationProvider;

  @Override
  public final ItemRegistry get() {
    // Nothing is created here, so repeated calls return whatever the application currently
    // reports; a null result becomes a NullPointerException below.
    ItemRegistry result = AppModule4.providePluginRegistry(applicationProvider.get());

    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private PluginRegistryFactory2(AppModule4 module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<ItemRegistry> create(
      AppModule4 module, Provider<Application> applicationProvider) {
    return new PluginRegistryFactory2(module, applicationProvider);
  }
}
