/*
 * Provides the BuildConfiguration held by an ApiClientModule's app graph, reading it again on each
 * get() instead of caching it.
 */
package unnamed;

/**
 * Gives the build configuration of an ApiClientModule's app graph on each get().
 */
public final class ApiModule implements Factory<BuildConfiguration> {
    private final ApiClientModule module;

    private ApiModule(ApiClientModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BuildConfiguration get() {
        BuildConfiguration buildConfiguration = module.appGraph.getBuildConfiguration();
        // If the app graph has no configuration, get() fails at once instead of passing null on to
        // its caller.
        if (buildConfiguration == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return buildConfiguration;
    }

    public static Factory<BuildConfiguration> create(ApiClientModule module) {
        return new ApiModule(module);
    }
}
