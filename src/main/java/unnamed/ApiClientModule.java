package unnamed;

/**
 * Hands a component the app's build configuration from the app graph.
 */
public final class ApiClientModule {
    final AppGraph appGraph;

    public ApiClientModule(AppGraph appGraph) {
        this.appGraph = appGraph;
    }
}
