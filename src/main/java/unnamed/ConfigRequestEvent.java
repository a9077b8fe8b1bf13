package unnamed;

/**
 * Asks for the app's country configuration to be applied again, as after changing the country.
 */
public final class ConfigRequestEvent {
}
