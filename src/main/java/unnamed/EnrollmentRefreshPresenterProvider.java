/*
 * Builds a new EnrollmentRefreshPresenter on every get(), drawing a SmartDriverModel and an
 * EventBus from their providers at the time of that call.
 */
package unnamed;

public final class EnrollmentRefreshPresenterProvider implements Factory {
	private final Provider<SmartDriverModel> enrollmentStateProvider;
	private final Provider<EventBus> trackerProvider;

	@Override public final Object get() {
		return new EnrollmentRefreshPresenter(enrollmentStateProvider.get(), trackerProvider.get());
	}

	private EnrollmentRefreshPresenterProvider(final Provider<SmartDriverModel> enrollmentStateProvider, final Provider<EventBus> trackerProvider) {
		// These null checks are assert statements, so they run only when the JVM has assertions
		// enabled; otherwise a null provider fails later, inside get().
		assert enrollmentStateProvider != null;
		this.enrollmentStateProvider = enrollmentStateProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
	}

	public static Factory<EnrollmentRefreshPresenter> create(final Provider<SmartDriverModel> enrollmentStateProvider, final Provider<EventBus> trackerProvider) {
		return new EnrollmentRefreshPresenterProvider(enrollmentStateProvider, trackerProvider);
	}
}
