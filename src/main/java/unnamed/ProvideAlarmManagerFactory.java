/*
 * On each get(), reads a context from its provider and returns what the parking module's
 * provideAlarmManager gives for that context. The module decides the result.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

/**
 * Gives the module's alarm manager of the context the provider gives.
 */
public final class ProvideAlarmManagerFactory implements Factory<AlarmManager> {
    private final ParkingModule module;
    private final Provider<Context> contextProvider;

    @Override
    public AlarmManager get() {
        return module.provideAlarmManager(contextProvider.get());
    }

    private ProvideAlarmManagerFactory(ParkingModule module, Provider<Context> contextProvider) {
        // These checks run only with assertions enabled; otherwise a null shows up at the first
        // get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<AlarmManager> create(ParkingModule module, Provider<Context> contextProvider) {
        return new ProvideAlarmManagerFactory(module, contextProvider);
    }
}
