/*
 * Supplies OnStarAdvisorPresenter instances through the factory interface. create() is the only
 * way to build one, and the constructor asserts that the launcher provider is non-null.
 */
package unnamed;

/**
 * Each get() creates a new presenter around the Messenger launcher the provider returns then.
 */
public final class OnStarAdvisorPresenterFactory implements Factory<OnStarAdvisorPresenter> {
  private final Provider<MessengerLauncher> messengerLauncherProvider;

  @Override
  public final OnStarAdvisorPresenter get() {
    // Only the launcher is set here; the returned presenter's view field stays null until its user
    // assigns it.
    return new OnStarAdvisorPresenter(messengerLauncherProvider.get());
  }

  private OnStarAdvisorPresenterFactory(final Provider<MessengerLauncher> messengerLauncherProvider) {
    assert messengerLauncherProvider != null;
    this.messengerLauncherProvider = messengerLauncherProvider;
  }

  public static Factory<OnStarAdvisorPresenter> create(final Provider<MessengerLauncher> messengerLauncherProvider) {
    return new OnStarAdvisorPresenterFactory(messengerLauncherProvider);
  }
}
