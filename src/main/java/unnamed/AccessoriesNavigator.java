package unnamed;

/**
 * Holds the router that the dashboard card click listener navigates with.
 */
public final class AccessoriesNavigator {

    final Router router;

    public AccessoriesNavigator(Router router) {
        this.router = router;
    }
}
