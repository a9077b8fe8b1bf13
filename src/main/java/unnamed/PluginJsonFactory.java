/*
 * Yields the region's plugin order as a String array. Each get call reads the region from the
 * RegionEntitlement and loads the order through RegionPluginLoader. A load failure surfaces from
 * get as a RuntimeException.
 */
package unnamed;

import android.content.Context;

/**
 * This factory creates {@code String[]} instances.
 *
 */
public final class PluginJsonFactory implements Factory<String[]> {
  private final AppModule4 module;
  private final Provider<Context> contextProvider;
  private final Provider<RegionEntitlement> pluginConfigProvider;

  @Override
  public final String[] get() {
    String[] result = AppModule4.providePluginJson(contextProvider.get(), pluginConfigProvider.get());

    // A null result fails here with NullPointerException rather than later in a consumer; an empty
    // array passes the check.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private PluginJsonFactory(
      AppModule4 module,
      Provider<Context> contextProvider,
      Provider<RegionEntitlement> pluginConfigProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pluginConfigProvider != null;
    this.pluginConfigProvider = pluginConfigProvider;
  }

  public static Factory<String[]> create(
      AppModule4 module,
      Provider<Context> contextProvider,
      Provider<RegionEntitlement> pluginConfigProvider) {
    return new PluginJsonFactory(module, contextProvider, pluginConfigProvider);
  }
}
