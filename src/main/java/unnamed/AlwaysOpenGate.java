/*
 * Condition whose isEnabled returns true no matter which developer preferences and build
 * configuration it is constructed with.
 */
package unnamed;

public final class AlwaysOpenGate implements Condition {
    private final DevPreferences devPreferences;
    private final BuildConfiguration buildConfiguration;

    public AlwaysOpenGate(DevPreferences devPreferences, BuildConfiguration buildConfiguration) {
        this.devPreferences = devPreferences;
        this.buildConfiguration = buildConfiguration;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
