package unnamed;

/**
 * Gives {@link DialogProvider} instances access to shared dependencies.
 */
public interface ServiceComponent {

	AuthManager getDataStore();

	PresenterGraph getPreferences();

	StatusListener getNetworkClient();

	Navigator getErrorReporter();

	/**
	 * Dialog providers reach the shared event bus through this accessor.
	 */
	EventBus getEventBus();
}
