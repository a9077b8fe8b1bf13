package unnamed;

/**
 * Hands the app's build configuration to a component.
 */
public final class BuildConfigModule {
    final BuildConfiguration buildConfiguration;

    public BuildConfigModule(BuildConfiguration buildConfiguration) {
        this.buildConfiguration = buildConfiguration;
    }
}
