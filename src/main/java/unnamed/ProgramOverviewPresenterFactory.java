/*
 * Creates a ProgramOverviewPresenter on each get. Because the presenter resolves its strings in
 * its constructor, each get reads the resources again.
 */
package unnamed;

import javax.inject.Provider;

public final class ProgramOverviewPresenterFactory implements Factory<ProgramOverviewPresenter> {
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<SmartDriverModel> smartDriverStateProvider;
  private final Provider<DiagnosticsFormatter> formatterProvider;
  private final Provider<DiscountStatusResolver> dataStoreProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public final ProgramOverviewPresenter get() {
    // The presenter constructor is package-private, which works because this factory is in the
    // same package. Arguments follow its order: resources, model, formatter, data store,
    // navigator.
    return new ProgramOverviewPresenter(
			resourcesProvider.get(), 
			smartDriverStateProvider.get(), 
			formatterProvider.get(),
			dataStoreProvider.get(), 
			navigatorProvider.get());
  }

  private ProgramOverviewPresenterFactory(Provider<ResourceUtil> resourcesProvider,
			Provider<SmartDriverModel> smartDriverStateProvider, 
			Provider<DiagnosticsFormatter> formatterProvider,
      Provider<DiscountStatusResolver> dataStoreProvider, 
			Provider<Navigator> navigatorProvider) {
    // Null providers trip these asserts only when assertions are enabled.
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
   * create is the public way in, the constructor being private.
   */
  public static Factory<ProgramOverviewPresenter> create(Provider<ResourceUtil> resourcesProvider,
			Provider<SmartDriverModel> smartDriverStateProvider, 
			Provider<DiagnosticsFormatter> formatterProvider,
      Provider<DiscountStatusResolver> dataStoreProvider, 
			Provider<Navigator> navigatorProvider) {
    return new ProgramOverviewPresenterFactory(resourcesProvider, smartDriverStateProvider, formatterProvider,
			dataStoreProvider, navigatorProvider);
  }
}
