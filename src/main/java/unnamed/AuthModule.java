package unnamed;

/**
 * Module of the main screen's quick-view controller: it holds the screen's one controller, so the
 * dashboard finds the quick view it had open each time it is built.
 */
public final class AuthModule {
    final QuickViewController quickViewController;

    public AuthModule(QuickViewController quickViewController) {
        this.quickViewController = quickViewController;
    }
}
