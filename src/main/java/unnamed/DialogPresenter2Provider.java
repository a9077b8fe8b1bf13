/*
 * Builds a new DialogPresenter2 on every get() call, fetching the ResourceUtil from the stored
 * provider at that moment rather than when the factory is created.
 */
package unnamed;

public final class DialogPresenter2Provider implements Factory {
	private final Provider<ResourceUtil> resourcesProvider;

	@Override public final Object get() {
		return new DialogPresenter2(resourcesProvider.get());
	}

	private DialogPresenter2Provider(final Provider<ResourceUtil> resourcesProvider) {
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
	}

	public static Factory<DialogPresenter2> create(final Provider<ResourceUtil> resourcesProvider) {
		return new DialogPresenter2Provider(resourcesProvider);
	}
}
