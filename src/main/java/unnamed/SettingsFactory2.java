/*
 * Factory that hands out the Settings2 instance from its provider unchanged, after a null check;
 * create returns it typed as a factory of DateProvider.
 */
package unnamed;

public final class SettingsFactory2 implements Factory {
    private final Provider<Settings2> settingsProvider;
    private final VehicleStatusModule module;

    @Override
    public final Object get() {
        Settings2 settings = this.settingsProvider.get();
        // A null from the provider becomes a NullPointerException here instead of being returned
        // to whoever asked for the dependency.
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return settings;
    }

    private SettingsFactory2(VehicleStatusModule vehicleStatusModule, Provider<Settings2> provider) {
        assert vehicleStatusModule != null;
        this.module = vehicleStatusModule;
        assert provider != null;
        this.settingsProvider = provider;
    }

    public static Factory<DateProvider> create(VehicleStatusModule vehicleStatusModule, Provider<Settings2> provider) {
        return new SettingsFactory2(vehicleStatusModule, provider);
    }
}
