package unnamed;

/**
 * The application as the main screen's startup graph holds it.
 */
public interface ApplicationBase {
}
