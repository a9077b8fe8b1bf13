/*
 * Keeps the parent's 32-country list but replaces its driver-type test. Motability drivers pass,
 * and when the settings report enabled, every driver type passes.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

public final class MotabilityDriverRule extends EuropeanDriverRule {

    private AppSettings extraDriverRule;

    public MotabilityDriverRule(Provider<OptionalValue<Vehicle>> vehicleProvider, AppSettings extraDriverRule) {
        super(vehicleProvider);
        this.extraDriverRule = extraDriverRule;
    }

    @Override
    protected final boolean isDriverTypeAllowed(String driverType) {
        return driverType.equals("motabilityDriver") || extraDriverRule.isEnabled();
    }
}
