/*
 * Holds the Navigator it is given in the package-visible router field.
 */
package unnamed;

public final class AccessoriesNavigator {

    final Navigator router;

    public AccessoriesNavigator(Navigator router) {
        this.router = router;
    }
}
