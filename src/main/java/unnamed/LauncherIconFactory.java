/*
 * Opens the application's ic_onstar_launcher raw resource and wraps that stream in an
 * AesStreamDecryptor. Each get opens a fresh stream. Resources.openRawResource throws
 * Resources.NotFoundException if the id has no resource.
 */
package unnamed;

import android.app.Application;

public final class LauncherIconFactory implements Factory {
  private final ServiceModule module;
  private final Provider<Application> applicationProvider;

  @Override
  public final Object get() {
    Application application = applicationProvider.get();
    return new AesStreamDecryptor(application.getResources().openRawResource(ResourceIds.raw.ic_onstar_launcher));
  }

  private LauncherIconFactory(ServiceModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<AesStreamDecryptor> create(ServiceModule module,
      Provider<Application> applicationProvider) {
    return new LauncherIconFactory(module, applicationProvider);
  }
}
