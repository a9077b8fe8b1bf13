/*
 * Hands out the application object as an ApplicationBase by passing the provided Application
 * through AppModule4, which casts it.
 */
package unnamed;

import android.app.Application;

/**
 * This factory creates {@link ApplicationBase} instances.
 *
 */
public final class GeminiApplicationFactory implements Factory<ApplicationBase> {
  private final AppModule4 module;
  private final Provider<Application> applicationProvider;

  @Override
  public final ApplicationBase get() {
    // The cast inside provideApplication throws ClassCastException for an Application that is not
    // a GeminiApplication.
    ApplicationBase result = AppModule4.provideApplication(applicationProvider.get());

    // A cast of null yields null, so this check fires only when the application provider returns
    // null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private GeminiApplicationFactory(AppModule4 module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<ApplicationBase> create(
      AppModule4 module, Provider<Application> applicationProvider) {
    return new GeminiApplicationFactory(module, applicationProvider);
  }
}
