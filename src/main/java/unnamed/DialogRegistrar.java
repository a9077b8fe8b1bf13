package unnamed;

/**
 * Accepts {@link ActivityCallback}s to run against an activity.
 */
public interface DialogRegistrar {

	/**
	 * Register an {@link ActivityCallback} to perform additional action on the
	 * activity.
	 * @param callback a {@link ActivityCallback} to register
	 */
	void register(ActivityCallback callback);
}
