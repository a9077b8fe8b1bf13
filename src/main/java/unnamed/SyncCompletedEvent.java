package unnamed;

/**
 * Tells that the startup work for a newly selected vehicle has finished.
 */
public final class SyncCompletedEvent {
}
