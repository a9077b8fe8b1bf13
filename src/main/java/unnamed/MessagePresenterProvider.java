/*
 * Creates a new MessagePresenter on each get(), using a ResourceUtil from its provider; the
 * listener and selector on the result are left for the caller to set.
 */
package unnamed;

public final class MessagePresenterProvider implements Factory {
	private final Provider<ResourceUtil> resourcesProvider;

	@Override public final Object get() {
		return new MessagePresenter(resourcesProvider.get());
	}

	private MessagePresenterProvider(final Provider<ResourceUtil> resourcesProvider) {
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
	}

	public static Factory<MessagePresenter> create(final Provider<ResourceUtil> resourcesProvider) {
		return new MessagePresenterProvider(resourcesProvider);
	}
}
