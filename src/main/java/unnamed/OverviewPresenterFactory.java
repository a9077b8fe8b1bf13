/*
 * Creates a fresh OverviewPresenter on each get, asking each of its three providers for a value at
 * that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class OverviewPresenterFactory implements Factory<OverviewPresenter> {
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<EnrollmentUtils> optInCheckerProvider;

  @Override
  public final OverviewPresenter get() {
    // Argument order follows the constructor: resources, navigator, enrollment checker.
    return new OverviewPresenter(
			resourcesProvider.get(), 
			navigatorProvider.get(),
			optInCheckerProvider.get());
  }

  private OverviewPresenterFactory(Provider<ResourceUtil> resourcesProvider, Provider<Navigator> navigatorProvider,
			Provider<EnrollmentUtils> optInCheckerProvider) {
    // Null providers fail these asserts only when assertions are enabled.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert optInCheckerProvider != null;
		this.optInCheckerProvider = optInCheckerProvider;
  }

  /**
   * Public entry point for the private constructor.
   */
  public static Factory<OverviewPresenter> create(
		Provider<ResourceUtil> resourcesProvider,
		Provider<Navigator> navigatorProvider,
		Provider<EnrollmentUtils> optInCheckerProvider) {
    return new OverviewPresenterFactory(resourcesProvider, navigatorProvider, optInCheckerProvider);
  }
}
