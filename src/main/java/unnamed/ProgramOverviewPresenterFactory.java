package unnamed;

/**
 * Builds a new presenter on every get(), taking each dependency from its provider at that moment.
 */
public final class ProgramOverviewPresenterFactory implements fgq<ProgramOverviewPresenter> {
  private final fnh<ResourceUtil> resourcesProvider;
  private final fnh<SmartDriverModel> smartDriverStateProvider;
  private final fnh<DiagnosticsFormatter> formatterProvider;
  private final fnh<DiscountStatusResolver> dataStoreProvider;
  private final fnh<Navigator> navigatorProvider;

  @Override
  public final ProgramOverviewPresenter get() {
    return new ProgramOverviewPresenter(
			resourcesProvider.get(), 
			smartDriverStateProvider.get(), 
			formatterProvider.get(),
			dataStoreProvider.get(), 
			navigatorProvider.get());
  }

  private ProgramOverviewPresenterFactory(fnh<ResourceUtil> resourcesProvider,
			fnh<SmartDriverModel> smartDriverStateProvider, 
			fnh<DiagnosticsFormatter> formatterProvider,
      fnh<DiscountStatusResolver> dataStoreProvider, 
			fnh<Navigator> navigatorProvider) {
    // Asserts check for null only when assertions are enabled. Otherwise a null provider is stored
    // and fails on the first get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
		assert smartDriverStateProvider != null;
		this.smartDriverStateProvider = smartDriverStateProvider;
		assert formatterProvider != null;
		this.formatterProvider = formatterProvider;
		assert dataStoreProvider != null;
		this.dataStoreProvider = dataStoreProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static fgq<ProgramOverviewPresenter> create(fnh<ResourceUtil> resourcesProvider,
			fnh<SmartDriverModel> smartDriverStateProvider, 
			fnh<DiagnosticsFormatter> formatterProvider,
      fnh<DiscountStatusResolver> dataStoreProvider, 
			fnh<Navigator> navigatorProvider) {
    return new ProgramOverviewPresenterFactory(resourcesProvider, smartDriverStateProvider, formatterProvider,
			dataStoreProvider, navigatorProvider);
  }
}
