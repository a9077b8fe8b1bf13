package unnamed;

/**
 * Module a component builder fills with a default when none is given. It holds no values.
 */
public final class CoreModule {
}
