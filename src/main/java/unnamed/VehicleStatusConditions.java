/*
 * Collects the fuel, EV charge, tire and fuel-and-battery conditions, in that order, into a public
 * list. The constructor builds a VehicleComponent2 from the context and injects the four condition
 * fields. Only then does it add them to the list, so the list receives the injected objects rather
 * than nulls.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The vehicle conditions to monitor for warnings.
 */
public final class VehicleStatusConditions {

    TirePressureCondition tireCondition;
    FuelCondition fuelCondition;
    EvChargeCondition evCondition;
    FuelAndBatteryCondition fuelAndBatteryCondition;
    public List<StatusCondition> conditions = new ArrayList<>();

    public VehicleStatusConditions(Context context) {
        // The application context must be a BuildConfiguration, or this cast throws
        // ClassCastException.
        BuildConfiguration buildConfig = (BuildConfiguration) context.getApplicationContext();
        VehicleComponent2.Builder builder = VehicleComponent2.builder();
        builder.contextModule = new ContextModule2(context);
        builder.buildConfigModule = new BuildConfigModule(buildConfig);
        // sharedModule defaults to a new SharedModule; the other two modules were just assigned
        // above.
        if (builder.sharedModule == null) {
            builder.sharedModule = new SharedModule();
        }
        if (builder.buildConfigModule == null) {
            throw new IllegalStateException("buildConfigurationModule must be set");
        }
        if (builder.contextModule == null) {
            throw new IllegalStateException("contextModule must be set");
        }
        VehicleComponent2 _VehicleComponent = new VehicleComponent2(builder, (byte) 0);
        // Injection must come before the adds below, because the condition fields are null until
        // then.
        _VehicleComponent.inject(this);

        conditions.add(fuelCondition);
        conditions.add(evCondition);
        conditions.add(tireCondition);
        conditions.add(fuelAndBatteryCondition);
    }

    interface Injector {
        void inject(VehicleStatusConditions vehicleStatusConditions);
    }
}
