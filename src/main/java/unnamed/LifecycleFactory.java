/*
 * Supplies AppLifecycle by building a new UniqueIdProvider from the Application on each get(), so
 * the AppLifecycle handed out is always a UniqueIdProvider. The Application is fetched from its
 * provider at call time.
 */
package unnamed;

import android.app.Application;

public final class LifecycleFactory implements Factory<AppLifecycle> {
  private final AppModule6 module;

  private final Provider<Application> applicationProvider;

  @Override
  public AppLifecycle get() {
    return new UniqueIdProvider(applicationProvider.get());
  }

  private LifecycleFactory(AppModule6 module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<AppLifecycle> create(AppModule6 module,
      Provider<Application> applicationProvider) {
    return new LifecycleFactory(module, applicationProvider);
  }
}
