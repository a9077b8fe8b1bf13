package unnamed;

/**
 * Navigation class for Energy Assistant views
 *
 */
public final class EnergyAssistantNavigator {
    /**
     * The Gemini navigator.
     */
    final Navigator router;

    /**
     * Ctor.
     * @param router the Gemini navigator.
     */
    public EnergyAssistantNavigator(Navigator router) {
        // The router is package-visible; callers navigate through it directly.
        this.router = router;
    }
}
