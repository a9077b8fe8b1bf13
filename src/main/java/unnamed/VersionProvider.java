package unnamed;

/**
 * The application as the social media links reach it, for the app's version.
 */
public interface VersionProvider {
}
