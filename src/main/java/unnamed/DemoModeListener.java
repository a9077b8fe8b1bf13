package unnamed;

/**
 * Told by the DemoModeManager when the demo session is reset.
 */
public interface DemoModeListener {
    void onSessionReset();
}
