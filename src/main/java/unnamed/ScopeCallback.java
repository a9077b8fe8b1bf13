package unnamed;

/**
 * Told whether a token grants every scope the app requires.
 */
public interface ScopeCallback {
    void onScopesMatch();

    void onScopesMismatch();
}
