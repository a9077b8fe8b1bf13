/*
 * Creates a new TitlePresenter on each get(), passing a ResourceUtil fetched from its provider at
 * that call.
 */
package unnamed;

public final class TitlePresenterProvider implements Factory {
	private final Provider<ResourceUtil> resourcesProvider;

	@Override public final Object get() {
		return new TitlePresenter(resourcesProvider.get());
	}

	private TitlePresenterProvider(final Provider<ResourceUtil> resourcesProvider) {
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
	}

	public static Factory<TitlePresenter> create(final Provider<ResourceUtil> resourcesProvider) {
		return new TitlePresenterProvider(resourcesProvider);
	}
}
