/*
 * Creates a DocumentPresenter on each get call, asking each of its three providers for a value at
 * that time.
 */
package unnamed;

import javax.inject.Provider;

public final class DocumentPresenterFactory implements Factory<DocumentPresenter> {
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<DiagnosticsFormatter> formatterProvider;
  private final Provider<DiscountStatusResolver> dataStoreProvider;

  @Override
  public final DocumentPresenter get() {
    // Argument order matches the presenter constructor: resources, formatter, data store.
    return new DocumentPresenter(
			resourcesProvider.get(),
      formatterProvider.get(), 
      dataStoreProvider.get());
  }

  private DocumentPresenterFactory(Provider<ResourceUtil> resourcesProvider,
			Provider<DiagnosticsFormatter> formatterProvider, 
      Provider<DiscountStatusResolver> dataStoreProvider) {
    // These asserts reject null providers only when assertions are enabled at run time.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
		assert formatterProvider != null;
		this.formatterProvider = formatterProvider;
		assert dataStoreProvider != null;
		this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Static entry point; the private constructor keeps callers going through create.
   */
  public static Factory<DocumentPresenter> create(Provider<ResourceUtil> resourcesProvider,
			Provider<DiagnosticsFormatter> formatterProvider, 
      Provider<DiscountStatusResolver> dataStoreProvider) {
    return new DocumentPresenterFactory(resourcesProvider, formatterProvider, dataStoreProvider);
  }
}
