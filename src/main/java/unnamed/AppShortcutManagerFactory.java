/*
 * Builds a new AppShortcutManager on each get() from the Application and a ShortcutHelper. Both
 * are fetched from their providers at call time, in that order, to match the constructor's
 * parameter order. The constructor is private, so create() is the only way to make the factory.
 * Its asserts reject a null argument only when assertions are enabled.
 */
package unnamed;

import android.app.Application;

public final class AppShortcutManagerFactory implements Factory<AppShortcutManager> {
  private final AppModule6 module;

  private final Provider<Application> applicationProvider;

  private final Provider<ShortcutHelper> shortcutHelperProvider;

  @Override
  public AppShortcutManager get() {
    return new AppShortcutManager(applicationProvider.get(), shortcutHelperProvider.get());
  }

  private AppShortcutManagerFactory(AppModule6 module,
      Provider<Application> applicationProvider,
      Provider<ShortcutHelper> shortcutHelperProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert shortcutHelperProvider != null;
    this.shortcutHelperProvider = shortcutHelperProvider;
  }

  public static Factory<AppShortcutManager> create(AppModule6 module,
      Provider<Application> applicationProvider,
      Provider<ShortcutHelper> shortcutHelperProvider) {
    return new AppShortcutManagerFactory(module, applicationProvider, shortcutHelperProvider);
  }
}
