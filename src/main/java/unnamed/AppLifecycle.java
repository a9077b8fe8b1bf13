package unnamed;

/**
 * Identifies this installation of the app to the services.
 */
public interface AppLifecycle {
    String getUniqueId();
}
