package unnamed;

/**
 * Module of the app-wide values a screen's component takes as they are: its factories hand out
 * the build configuration of a BuildConfigModule.
 */
public final class AppModule {
    public static Factory<BuildConfiguration> create(final BuildConfigModule module) {
        assert module != null;
        return new Factory<BuildConfiguration>() {
            @Override
            public BuildConfiguration get() {
                if (module.buildConfiguration == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return module.buildConfiguration;
            }
        };
    }

    public static Factory<BuildConfiguration> provideBuildConfiguration(BuildConfigModule module) {
        return create(module);
    }
}
