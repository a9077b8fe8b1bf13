/*
 * Wraps the navigator so the dashboard card's click handler can reach it.
 */
package unnamed;

public final class RouterHolder2 {
    final Navigator router;

    public RouterHolder2(Navigator router) {
        this.router = router;
    }
}
