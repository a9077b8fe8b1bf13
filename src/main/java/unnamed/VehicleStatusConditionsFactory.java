/*
 * Factory that constructs VehicleStatusConditions from the provided context and then runs the
 * members injector on it. The constructor has already filled the condition fields and the
 * conditions list by then. Whatever this injector assigns therefore changes the fields, but the
 * list keeps the objects added in the constructor.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class VehicleStatusConditionsFactory implements Factory {

    @Override
    public final Object get() {
        VehicleStatusConditions instance =
                new VehicleStatusConditions(contextProvider.get());
        injector.injectMembers(instance);
        return instance;
    }

    private VehicleStatusConditionsFactory(
            MembersInjector<VehicleStatusConditions> injector,
            Provider<Context> contextProvider) {
        // The asserts reject null arguments only when assertions are enabled; otherwise the
        // failure appears on the first get().
        assert injector != null;
        this.injector = injector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<VehicleStatusConditions> create(
            MembersInjector<VehicleStatusConditions> injector,
            Provider<Context> contextProvider) {
        return new VehicleStatusConditionsFactory(injector, contextProvider);
    }

    private final MembersInjector<VehicleStatusConditions> injector;
    private final Provider<Context> contextProvider;
}
