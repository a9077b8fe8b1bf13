package unnamed;

/**
 * Gives the progress tracker the dashboard settings stores are built with. The stores save at once
 * and show no progress, so there is none to give: get() returns null.
 */
public final class PluginSettingsProvider implements Factory<AnalyticsTracker> {
    private static final PluginSettingsProvider INSTANCE = new PluginSettingsProvider();

    @Override
    public final AnalyticsTracker get() {
        return null;
    }

    public static Factory<AnalyticsTracker> create() {
        return INSTANCE;
    }
}
