package unnamed;

/**
 * Builds a new presenter on every get(), taking each dependency from its provider at that moment.
 */
public final class OverviewPresenterFactory implements fgq<OverviewPresenter> {
  private final fnh<ResourceUtil> resourcesProvider;
  private final fnh<Navigator> navigatorProvider;
  private final fnh<EnrollmentUtils> optInCheckerProvider;

  @Override
  public final OverviewPresenter get() {
    return new OverviewPresenter(
			resourcesProvider.get(), 
			navigatorProvider.get(),
			optInCheckerProvider.get());
  }

  private OverviewPresenterFactory(fnh<ResourceUtil> resourcesProvider, fnh<Navigator> navigatorProvider,
			fnh<EnrollmentUtils> optInCheckerProvider) {
    // Asserts check for null only when assertions are enabled. Otherwise a null provider fails on
    // the first get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert optInCheckerProvider != null;
		this.optInCheckerProvider = optInCheckerProvider;
  }

  public static fgq<OverviewPresenter> create(
		fnh<ResourceUtil> resourcesProvider,
		fnh<Navigator> navigatorProvider,
		fnh<EnrollmentUtils> optInCheckerProvider) {
    return new OverviewPresenterFactory(resourcesProvider, navigatorProvider, optInCheckerProvider);
  }
}
