/*
 * Builds UnitConversionUtil on a UnitPreferences whose data service proxy answers null to every
 * call, so no unit set is stored and readings convert to metric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Readings are converted to the units of the account's unit set; while none is kept, to its
 * country's default set, and metric without a known country (as here).
 */
public final class UnitConversionUtilTest {
    private final UnitConversionUtil util = new UnitConversionUtil(null, null, new UnitPreferences((VehicleDataService) java.lang.reflect.Proxy.newProxyInstance(
            VehicleDataService.class.getClassLoader(), new Class<?>[]{VehicleDataService.class}, (proxy, method, args) -> null), null, null));

    @Test
    public void convertsMilesToKilometres() throws Exception {
        // 10 mi × 1.609344 = 16.09344 km.
        UnitConversion conversion = util.convert(new UnitConversion("DISTANCE"), "MI", 10.0);
        assertTrue(conversion.valid);
        assertEquals("KM", conversion.unit);
        assertEquals(16.09344, conversion.value, 1e-6);
    }

    @Test
    public void convertsFuelEfficiencyAndPressure() throws Exception {
        // 30 mpg × 1.609344 / 3.785412 ≈ 12.754 km per litre, and 35 psi × 6.894757 ≈ 241.316 kPa.
        assertEquals(12.754, util.convert(new UnitConversion("FUELEFFICIENCY"), "MPG", 30.0).value, 1e-3);
        assertEquals(241.316, util.convert(new UnitConversion("PRESSURE"), "PSI", 35.0).value, 1e-3);
    }

    @Test
    public void doesNotConvertBetweenKinds() {
        // A unit of another kind gives an invalid result rather than an exception.
        assertFalse(util.convert(new UnitConversion("PRESSURE"), "MI", 1.0).valid);
    }

    @Test(expected = UnitConversionException.class)
    public void typesWithoutUnitHaveNone() throws Exception {
        util.getUnitForType("STATE");
    }
}
