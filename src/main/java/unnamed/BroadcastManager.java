package unnamed;

/**
 * Sends and receives broadcasts inside the app; components hand it to the plugins that need it.
 */
public interface BroadcastManager {
}
