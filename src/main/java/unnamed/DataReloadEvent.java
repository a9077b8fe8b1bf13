package unnamed;

/**
 * Asks for the selected vehicle's data to be loaded again.
 */
public final class DataReloadEvent {
}
