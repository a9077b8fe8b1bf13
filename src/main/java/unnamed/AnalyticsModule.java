package unnamed;

/**
 * Hands a view's component the app graph's sign-in state.
 */
public final class AnalyticsModule {
    final AppGraph appGraph;

    public AnalyticsModule(AppGraph appGraph) {
        this.appGraph = appGraph;
    }
}
