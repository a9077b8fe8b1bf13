/*
 * Factory that creates a new RegionCountryConfigUtil on every get, reading the Context,
 * LocaleProvider and BuildConfiguration from their providers at that call, in that order.
 * Instances come only through create, since the constructor is private.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class RegionCountryConfigUtilFactory implements Factory<RegionCountryConfigUtil> {

  private final Provider<Context> context;

  private final Provider<LocaleProvider> settings;

  private final Provider<BuildConfiguration> configStore;

  private RegionCountryConfigUtilFactory(Provider<Context> context, Provider<LocaleProvider> settings, Provider<BuildConfiguration> configStore) {
    // These null checks are asserts, so they run only when assertions are enabled; otherwise a
    // null provider fails later when get dereferences it.
    assert context != null;
    this.context = context;
    assert settings != null;
    this.settings = settings;
    assert configStore != null;
    this.configStore = configStore;
  }

  public static Factory<RegionCountryConfigUtil> create(Provider<Context> context, Provider<LocaleProvider> settings, Provider<BuildConfiguration> configStore) {
    return new RegionCountryConfigUtilFactory(context, settings, configStore);
  }

  @Override
  public final RegionCountryConfigUtil get() {
    return new RegionCountryConfigUtil(context.get(), settings.get(), configStore.get());
  }
}
