/*
 * Creates a new SelectionPresenter on each get from three providers read at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class SelectionPresenterFactory implements Factory<SelectionPresenter> {
  private final Provider<SmartDriverNavigator> stateProvider;
  private final Provider<DiagnosticsFormatter> formatterProvider;
  private final Provider<DiscountStatusResolver> dataStoreProvider;

  @Override
  public final SelectionPresenter get() {
    // Argument order matches the constructor: navigator, formatter, data store.
    return new SelectionPresenter(
			stateProvider.get(), 
			formatterProvider.get(), 
			dataStoreProvider.get());
  }

  private SelectionPresenterFactory(Provider<SmartDriverNavigator> stateProvider,
			Provider<DiagnosticsFormatter> formatterProvider, 
      Provider<DiscountStatusResolver> dataStoreProvider) {
    // These null checks run only when assertions are enabled.
    assert stateProvider != null;
    this.stateProvider = stateProvider;
		assert formatterProvider != null;
		this.formatterProvider = formatterProvider;
		assert dataStoreProvider != null;
		this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Public entry point; the constructor is private.
   */
  public static Factory<SelectionPresenter> create(Provider<SmartDriverNavigator> stateProvider,
			Provider<DiagnosticsFormatter> formatterProvider, 
      Provider<DiscountStatusResolver> dataStoreProvider) {
    return new SelectionPresenterFactory(stateProvider, formatterProvider, dataStoreProvider);
  }
}
