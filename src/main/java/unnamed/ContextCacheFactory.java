/*
 * Returns a new DeviceInfo, typed as AppInfoProvider, built from the provided Context on every get
 * call. The module field is stored, but get calls the static provider method directly.
 */
package unnamed;

import android.content.Context;

public final class ContextCacheFactory implements Factory<AppInfoProvider> {
  private final AppModule4 module;
  private final Provider<Context> contextProvider;

  @Override
  public final AppInfoProvider get() {
    return AppModule4.provideDataSource(contextProvider.get());
  }

  private ContextCacheFactory(AppModule4 module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AppInfoProvider> create(AppModule4 module,
      Provider<Context> contextProvider) {
    return new ContextCacheFactory(module, contextProvider);
  }
}
