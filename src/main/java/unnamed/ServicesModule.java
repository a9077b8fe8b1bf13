package unnamed;

/**
 * The vehicle-service plugin's module. Its factories build what they provide themselves, so the
 * module holds nothing.
 */
public final class ServicesModule {
}
