/*
 * Relays main-thread CommandRequest2 events to the listener as a state change, but only while the
 * SmartDriverModel reports a subscription, so the listener must be set before such an event
 * arrives.
 */
package unnamed;

public final class EnrollmentRefreshPresenter {
	public Listener listener;
	private final SmartDriverModel enrollmentState;
	private final EventBus tracker;

	public EnrollmentRefreshPresenter(final SmartDriverModel enrollmentState, final EventBus tracker) {
		this.enrollmentState = enrollmentState;
		this.tracker = tracker;
	}

	public final void onEventMainThread(final CommandRequest2 event) {
		if (enrollmentState.isSubscribed()) {
			listener.onStateChanged();
		}
	}

	public interface Listener {
		void onStateChanged();
	}
}
