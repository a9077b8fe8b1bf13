package unnamed;

/**
 * The module of the components that take the app's shared vehicle data store from the
 * application; its binding is built by AppComponentFactory, which takes this module.
 */
public final class SharedModule {
}
