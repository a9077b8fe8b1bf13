package unnamed;

import android.app.Application;

import com.gm.gemini.model.DiagnosticsElementType;
import com.gm.gemini.model.SystemOfMeasure;
import com.gm.gemini.model.UnitOfMeasure;
import com.gm.gemini.model.UnitSet;

/**
 * Converts the vehicle's readings (distance, volume, pressure, speed, fuel and electric
 * efficiency) into the units of the account's unit set, kept by the vehicle store, or of its
 * country's default set while none is chosen. Units are named as the vehicle services name them
 * ("KM", "MPG", "PSI", ...).
 */
public class UnitConversionUtil {
    private static final double KM_PER_MILE = 1.609344;
    private static final double LITERS_PER_GALLON = 3.785411784;
    private static final double LITERS_PER_IMPERIAL_GALLON = 4.54609;
    private static final double KPA_PER_PSI = 6.894757;

    private final Application application;
    private final AccountRepository accountRepository;
    private final UnitPreferences unitPreferences;

    public UnitConversionUtil(Application application, AccountRepository accountRepository, UnitPreferences unitPreferences) {
        this.application = application;
        this.accountRepository = accountRepository;
        this.unitPreferences = unitPreferences;
    }

    /**
     * The unit the account's unit set gives a type, by the type's name without underscores
     * (e.g. "FUELEFFICIENCY"); throws for a type without a unit of its own.
     */
    public String getUnitForType(String typeName) throws UnitConversionException {
        for (DiagnosticsElementType type : DiagnosticsElementType.values()) {
            if (type.name().replaceAll("_", "").equalsIgnoreCase(typeName)) {
                UnitOfMeasure unit = systemOfMeasure().getUnitForType(type);
                if (unit != null && unit != UnitOfMeasure.UNKNOWN) {
                    return unitString(unit);
                }
            }
        }
        throw new UnitConversionException("No unit for " + typeName);
    }

    /**
     * Converts the value from its unit to the unit of the conversion's type; the conversion is
     * marked valid with the new unit and value, or left invalid when the units do not convert.
     */
    public UnitConversion convert(UnitConversion conversion, String fromUnit, Double value) {
        try {
            String toUnit = getUnitForType(conversion.type);
            Double converted = convert(UnitOfMeasure.valueFromUnitString(fromUnit), UnitOfMeasure.valueFromUnitString(toUnit), value);
            if (converted != null) {
                conversion.unit = toUnit;
                conversion.value = converted;
                conversion.valid = true;
            }
        } catch (UnitConversionException e) {
            conversion.valid = false;
        }
        return conversion;
    }

    /**
     * The unit set the store keeps for the account, where the account repository is the vehicle
     * store; else the default set of the account's country; metric without one.
     */
    private SystemOfMeasure systemOfMeasure() {
        UnitSet unitSet = accountRepository instanceof VehicleService ? ((VehicleService) accountRepository).getUnitSet() : null;
        unitSet = unitSet != null ? unitSet : unitPreferences.getDefaultUnitSet();
        return SystemOfMeasure.getSystemOfMeasureFromUnitSetCode(unitSet != null ? unitSet.getCode() : SystemOfMeasure.getDefaultUnitSet());
    }

    private static Double convert(UnitOfMeasure from, UnitOfMeasure to, Double value) {
        if (from == to) {
            return value;
        }
        Double base = toBase(from, value);
        return base == null ? null : fromBase(to, base, from);
    }

    /**
     * Kilometres, litres, kilopascals, kilometres per hour and kilometres per litre (or its
     * electric equivalent) are the base units.
     */
    private static Double toBase(UnitOfMeasure unit, double value) {
        switch (unit) {
            case KILOMETERS:
            case EV_KILOMETERS:
            case LITERS:
            case KPA:
            case KILOMETERS_PER_HOUR:
            case KILOMETERS_PER_LITER:
            case KILOMETERS_PER_LITER_EQUIV:
                return value;
            case MILES:
            case MILES_PER_HOUR:
                return value * KM_PER_MILE;
            case GALLON:
                return value * LITERS_PER_GALLON;
            case IMPERIAL_GALLON:
                return value * LITERS_PER_IMPERIAL_GALLON;
            case PSI:
                return value * KPA_PER_PSI;
            case MILES_PER_GALLON:
            case MILES_PER_GALLON_EQUIV:
                return value * KM_PER_MILE / LITERS_PER_GALLON;
            case MILES_PER_IMPERIAL_GALLON:
            case MILES_PER_IMPERIAL_GALLON_EQUIV:
                return value * KM_PER_MILE / LITERS_PER_IMPERIAL_GALLON;
            case LITERS_PER_100KM:
            case LITERS_PER_100KM_EQUIV:
                return value == 0 ? null : 100 / value;
            default:
                return null;
        }
    }

    /**
     * Converts back from the base unit; units of different kinds (a distance to a pressure, a fuel
     * to an electric efficiency) do not convert.
     */
    private static Double fromBase(UnitOfMeasure unit, double base, UnitOfMeasure from) {
        if (kind(unit) != kind(from)) {
            return null;
        }
        switch (unit) {
            case KILOMETERS:
            case EV_KILOMETERS:
            case LITERS:
            case KPA:
            case KILOMETERS_PER_HOUR:
            case KILOMETERS_PER_LITER:
            case KILOMETERS_PER_LITER_EQUIV:
                return base;
            case MILES:
            case MILES_PER_HOUR:
                return base / KM_PER_MILE;
            case GALLON:
                return base / LITERS_PER_GALLON;
            case IMPERIAL_GALLON:
                return base / LITERS_PER_IMPERIAL_GALLON;
            case PSI:
                return base / KPA_PER_PSI;
            case MILES_PER_GALLON:
            case MILES_PER_GALLON_EQUIV:
                return base * LITERS_PER_GALLON / KM_PER_MILE;
            case MILES_PER_IMPERIAL_GALLON:
            case MILES_PER_IMPERIAL_GALLON_EQUIV:
                return base * LITERS_PER_IMPERIAL_GALLON / KM_PER_MILE;
            case LITERS_PER_100KM:
            case LITERS_PER_100KM_EQUIV:
                return base == 0 ? null : 100 / base;
            default:
                return null;
        }
    }

    private static int kind(UnitOfMeasure unit) {
        switch (unit) {
            case KILOMETERS:
            case EV_KILOMETERS:
            case MILES:
                return 1;
            case LITERS:
            case GALLON:
            case IMPERIAL_GALLON:
                return 2;
            case KPA:
            case PSI:
                return 3;
            case KILOMETERS_PER_HOUR:
            case MILES_PER_HOUR:
                return 4;
            case KILOMETERS_PER_LITER:
            case MILES_PER_GALLON:
            case MILES_PER_IMPERIAL_GALLON:
            case LITERS_PER_100KM:
                return 5;
            case KILOMETERS_PER_LITER_EQUIV:
            case MILES_PER_GALLON_EQUIV:
            case MILES_PER_IMPERIAL_GALLON_EQUIV:
            case LITERS_PER_100KM_EQUIV:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * The name the vehicle services give a unit, which UnitOfMeasure.valueFromUnitString reads.
     */
    private static String unitString(UnitOfMeasure unit) {
        switch (unit) {
            case KILOMETERS:
                return "KM";
            case EV_KILOMETERS:
                return "EVKM";
            case MILES:
                return "MI";
            case LITERS:
                return "L";
            case GALLON:
                return "GAL";
            case IMPERIAL_GALLON:
                return "IMPGAL";
            case KPA:
                return "KPA";
            case PSI:
                return "PSI";
            case KILOMETERS_PER_HOUR:
                return "KMPH";
            case MILES_PER_HOUR:
                return "MPH";
            case KILOMETERS_PER_LITER:
                return "KML";
            case MILES_PER_GALLON:
                return "MPG";
            case MILES_PER_IMPERIAL_GALLON:
                return "MPIG";
            case LITERS_PER_100KM:
                return "LP100KM";
            case KILOMETERS_PER_LITER_EQUIV:
                return "KMPLE";
            case MILES_PER_GALLON_EQUIV:
                return "MPGE";
            case MILES_PER_IMPERIAL_GALLON_EQUIV:
                return "MPIGE";
            case LITERS_PER_100KM_EQUIV:
                return "LEP100KM";
            case PERCENT:
                return "%";
            default:
                return unit.name();
        }
    }
}
