package unnamed;

/**
 * Settings for the roadside assistance link. VinUrlBuilder keeps one; the link is built from the
 * country config and the VIN alone, so it reads nothing from it.
 */
public final class SettingsProvider {
}
