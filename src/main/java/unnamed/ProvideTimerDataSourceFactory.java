/*
 * Supplies the parking timer store: each get() reads the current ParkingSettings from its provider
 * and hands them to the ParkingModule, which builds or returns the store.
 */
package unnamed;

import com.gm.gemini.model.TimerDataSource;

/**
 * Gives the module's store of the parking timer.
 */
public final class ProvideTimerDataSourceFactory implements Factory<TimerDataSource> {
    private final ParkingModule module;
    private final Provider<ParkingSettings> settingsProvider;

    @Override
    public TimerDataSource get() {
        return module.provideTimerDataSource(settingsProvider.get());
    }

    private ProvideTimerDataSourceFactory(ParkingModule module, Provider<ParkingSettings> settingsProvider) {
        // Asserts run only with assertions enabled; otherwise a null is kept and fails at get().
        assert module != null;
        this.module = module;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<TimerDataSource> create(ParkingModule module, Provider<ParkingSettings> settingsProvider) {
        return new ProvideTimerDataSourceFactory(module, settingsProvider);
    }
}
