/*
 * Maps diagnostic key strings to the element class that renders a reading, to the key under which
 * the reading is persisted and, for the planned-departure keys, to a DayOfWeek. Two static
 * HashMaps are filled by static initializer blocks when the class is first loaded, so they are
 * ready before any static method runs, and nothing else here writes them. createElement picks a
 * DiagnosticElementBase subclass by switching on the raw key. getPersistenceKey translates the key
 * or throws the checked PersistenceKeyException, and getDayOfWeek returns null for keys without a
 * day.
 */
package unnamed;

import com.gm.gemini.model.DayOfWeek;

import java.util.HashMap;

public final class ElementKeys {

	// Diagnostic element keys
	private static final String LIFE_TIME_ODOMETER = "LIFE_TIME_ODOMETER";
	/**
	 * The string value differs from the constant name, and lookups match on the string
	 * "EV_BATTERY_LEVEL_PERCENT".
	 */
	private static final String EV_BATTERY_CHARGE_LEVEL = "EV_BATTERY_LEVEL_PERCENT";
	private static final String EV_RANGE = "EV_RANGE";
	private static final String CHARGING_STATE = "CURRENT_EV_CHARGING_STATE";
	private static final String PRIORITY_CHARGE_STATE_ACTIVE = "CURRENT_EV_PRIORITY_CHARGE_STATUS_ACTIVE";
	private static final String PRIORITY_CHARGE_STATE_ACTIVE_INDICATION = "CURRENT_EV_PRIORITY_CHARGE_STATUS_ACTIVE_INDICATION";
	private static final String PLUGGED_STATE = "CURRENT_EV_PLUGGED_STATE";
	private static final String CHARGE_MODE = "CHARGE_MODE";
	private static final String CHARGER_POWER_LEVEL_PREFERENCE = "CHARGER_POWER_LEVEL_PREFERENCE";
	private static final String VOLTAGE_LEVEL = "CURRENT_EV_PLUG_VOLTAGE";
	private static final String TIRE_PRESSURE_LF_VALUE = "TIRE_PRESSURE_LF_VALUE";
	private static final String TIRE_PRESSURE_LR_VALUE = "TIRE_PRESSURE_LR_VALUE";
	private static final String TIRE_PRESSURE_RF_VALUE = "TIRE_PRESSURE_RF_VALUE";
	private static final String TIRE_PRESSURE_RR_VALUE = "TIRE_PRESSURE_RR_VALUE";
	private static final String TIRE_PRESSURE_LF_STATUS = "TIRE_PRESSURE_LF_STATUS";
	private static final String TIRE_PRESSURE_LR_STATUS = "TIRE_PRESSURE_LR_STATUS";
	private static final String TIRE_PRESSURE_RF_STATUS = "TIRE_PRESSURE_RF_STATUS";
	private static final String TIRE_PRESSURE_RR_STATUS = "TIRE_PRESSURE_RR_STATUS";
	private static final String EST_CHG_START_120V = "EST_CHG_START_120V";
	private static final String EST_CHG_END_120V = "EST_CHG_END_120V";
	private static final String EST_CHG_START_240V = "EST_CHG_START_240V";
	private static final String EST_CHG_END_240V = "EST_CHG_END_240V";
	private static final String EST_CHG_START_120V_DAY = "EST_CHG_START_120V_DAY";
	private static final String EST_CHG_END_120V_DAY = "EST_CHG_END_120V_DAY";
	private static final String EST_CHG_START_240V_DAY = "EST_CHG_START_240V_DAY";
	private static final String EST_CHG_END_240V_DAY = "EST_CHG_END_240V_DAY";
	/**
	 * MON to SUN hold the same strings as DAY_MONDAY to DAY_SUNDAY below. As a result, one
	 * departure key both selects ScheduledChargeElement in createElement and resolves to a
	 * DayOfWeek in getDayOfWeek.
	 */
	private static final String MON = "NEXT_PLANNED_DEPARTURE_TIME_MONDAY";
	private static final String TUE = "NEXT_PLANNED_DEPARTURE_TIME_TUESDAY";
	private static final String WED = "NEXT_PLANNED_DEPARTURE_TIME_WEDNESDAY";
	private static final String THU = "NEXT_PLANNED_DEPARTURE_TIME_THURSDAY";
	private static final String FRI = "NEXT_PLANNED_DEPARTURE_TIME_FRIDAY";
	private static final String SAT = "NEXT_PLANNED_DEPARTURE_TIME_SATURDAY";
	private static final String SUN = "NEXT_PLANNED_DEPARTURE_TIME_SUNDAY";
	/**
	 * Maps each diagnostic key to its space-separated persistence key; only getPersistenceKey
	 * reads it.
	 */
	private static final HashMap<String, String> persistenceKeys = new HashMap<>();
	// Day Keys
	private static final String DAY_MONDAY = "NEXT_PLANNED_DEPARTURE_TIME_MONDAY";
	private static final String DAY_TUESDAY = "NEXT_PLANNED_DEPARTURE_TIME_TUESDAY";
	private static final String DAY_WEDNESDAY = "NEXT_PLANNED_DEPARTURE_TIME_WEDNESDAY";
	private static final String DAY_THURSDAY = "NEXT_PLANNED_DEPARTURE_TIME_THURSDAY";
	private static final String DAY_FRIDAY = "NEXT_PLANNED_DEPARTURE_TIME_FRIDAY";
	private static final String DAY_SATURDAY = "NEXT_PLANNED_DEPARTURE_TIME_SATURDAY";
	private static final String DAY_SUNDAY = "NEXT_PLANNED_DEPARTURE_TIME_SUNDAY";
	/**
	 * Holds only the seven departure-day entries put in the second static block.
	 */
	private static final HashMap<String, DayOfWeek> dayOfWeekByKey = new HashMap<>();

	/**
	 * The lookup is an exact, case-sensitive match on diagnosticInfo.key; a stored key is returned
	 * as is, so "TIRE_PRESSURE_LF_STATUS" becomes "TIRE PRESSURE LEFT FRONT STATUS". Keys with no
	 * entry, among them the seven departure-day keys, get null from the map before the isEmpty
	 * check. Callers must therefore handle a checked exception rather than test for null.
	 */
	public static String getPersistenceKey(final DiagnosticInfo diagnosticInfo)
			throws PersistenceKeyException {
		final String key = persistenceKeys.get(diagnosticInfo.key);
		if (StringUtils.isEmpty(key)) {
			throw new PersistenceKeyException(
					"No Persistence Key found for diagnostic element: "
							+ diagnosticInfo.key);
		}
		return key;
	}

	/**
	 * Returns null for any value other than the seven departure keys, including the EST_CHG day
	 * keys.
	 */
	public static DayOfWeek getDayOfWeek(final String value) {
		return dayOfWeekByKey.get(value);
	}

	public static DiagnosticElementBase createElement(
			final DiagnosticInfo diagnosticInfo) {
		// A switch on a String throws NullPointerException if the key is null, and matching is
		// exact and case-sensitive. Keys not listed fall to DefaultElement, for example
		// LIFE_TIME_ODOMETER, EV_RANGE, the battery level, the priority indication, the tire
		// pressure values and the EST_CHG day keys.
		switch (diagnosticInfo.key) {
			case CHARGING_STATE:
				return new EvChargingStateElement(diagnosticInfo);
			case VOLTAGE_LEVEL:
				return new EvPlugVoltageElement(diagnosticInfo);
			case PRIORITY_CHARGE_STATE_ACTIVE:
				return new PriorityChargingStatusElement(diagnosticInfo);
			case PLUGGED_STATE:
				return new EvPluggedStateElement(diagnosticInfo);
			case CHARGER_POWER_LEVEL_PREFERENCE:
				return new ChargerPowerLevelElement(diagnosticInfo);
			case CHARGE_MODE:
				return new ChargeModeElement(diagnosticInfo);
			// All four tire status keys share one element class, while the matching value keys get
			// DefaultElement.
			case TIRE_PRESSURE_LF_STATUS:
			case TIRE_PRESSURE_LR_STATUS:
			case TIRE_PRESSURE_RF_STATUS:
			case TIRE_PRESSURE_RR_STATUS:
				return new TirePressureStatusElement(diagnosticInfo);
			// The four charge-time keys and the seven departure keys all share
			// ScheduledChargeElement.
			case EST_CHG_START_120V:
			case EST_CHG_END_120V:
			case EST_CHG_START_240V:
			case EST_CHG_END_240V:
			case MON:
			case TUE:
			case WED:
			case THU:
			case FRI:
			case SAT:
			case SUN:
				return new ScheduledChargeElement(diagnosticInfo);
			default:
				return new DefaultElement(diagnosticInfo);
		}
	}

	static {
		// Some persistence keys reword the diagnostic key rather than only replacing underscores,
		// so they cannot be derived mechanically. For example, LIFE_TIME_ODOMETER becomes
		// "LIFETIME ODOMETER" and EST_CHG_START_120V becomes "SCHED CHG START 120V".
		persistenceKeys.put(ElementKeys.LIFE_TIME_ODOMETER,
				"LIFETIME ODOMETER");
		persistenceKeys.put(ElementKeys.EV_BATTERY_CHARGE_LEVEL,
				"EV BATTERY LEVEL PERCENT");
		persistenceKeys.put(ElementKeys.EV_RANGE, "EV RANGE");
		persistenceKeys.put(ElementKeys.CHARGING_STATE,
				"CURRENT EV CHARGING STATE");
		persistenceKeys.put(ElementKeys.PRIORITY_CHARGE_STATE_ACTIVE,
				"CURRENT EV PRIORITY CHARGING STATUS");
		persistenceKeys.put(ElementKeys.PRIORITY_CHARGE_STATE_ACTIVE_INDICATION,
				"CURRENT EV PRIORITY CHARGING STATUS ACTIVE INDICATION");
		persistenceKeys.put(ElementKeys.PLUGGED_STATE,
				"CURRENT EV PLUGGED STATE");
		persistenceKeys.put(ElementKeys.VOLTAGE_LEVEL, "EV PLUG VOLTAGE");
		persistenceKeys.put(ElementKeys.TIRE_PRESSURE_LF_VALUE,
				"TIRE PRESSURE LEFT FRONT VALUE");
		persistenceKeys.put(ElementKeys.TIRE_PRESSURE_LR_VALUE,
				"TIRE PRESSURE LEFT REAR VALUE");
		persistenceKeys.put(ElementKeys.TIRE_PRESSURE_RF_VALUE,
				"TIRE PRESSURE RIGHT FRONT VALUE");
		persistenceKeys.put(ElementKeys.TIRE_PRESSURE_RR_VALUE,
				"TIRE PRESSURE RIGHT REAR VALUE");
		persistenceKeys.put(ElementKeys.TIRE_PRESSURE_LF_STATUS,
				"TIRE PRESSURE LEFT FRONT STATUS");
		persistenceKeys.put(ElementKeys.TIRE_PRESSURE_LR_STATUS,
				"TIRE PRESSURE LEFT REAR STATUS");
		persistenceKeys.put(ElementKeys.TIRE_PRESSURE_RF_STATUS,
				"TIRE PRESSURE RIGHT FRONT STATUS");
		persistenceKeys.put(ElementKeys.TIRE_PRESSURE_RR_STATUS,
				"TIRE PRESSURE RIGHT REAR STATUS");
		persistenceKeys.put(ElementKeys.EST_CHG_START_120V,
				"SCHED CHG START 120V");
		persistenceKeys.put(ElementKeys.EST_CHG_END_120V, "EST CHG END 120V");
		persistenceKeys.put(ElementKeys.EST_CHG_START_240V,
				"SCHED CHG START 240V");
		persistenceKeys.put(ElementKeys.EST_CHG_END_240V, "EST CHG END 240V");
		persistenceKeys.put(ElementKeys.EST_CHG_START_120V_DAY,
				"SCHED CHG START 120V DAY");
		persistenceKeys.put(ElementKeys.EST_CHG_END_120V_DAY,
				"EST CHG END 120V DAY");
		persistenceKeys.put(ElementKeys.EST_CHG_START_240V_DAY,
				"SCHED CHG START 240V DAY");
		persistenceKeys.put(ElementKeys.EST_CHG_END_240V_DAY,
				"EST CHG END 240V DAY");
		// With these two, every key that has its own element class in createElement also has a
		// persistence key, except the departure days.
		persistenceKeys.put(ElementKeys.CHARGE_MODE, "CHARGE MODE");
		persistenceKeys.put(ElementKeys.CHARGER_POWER_LEVEL_PREFERENCE,
				"CHARGER POWER LEVEL");
	}

	static {
		// No departure-day key is ever added to persistenceKeys, so getPersistenceKey finds none
		// of these keys.
		dayOfWeekByKey.put(ElementKeys.DAY_MONDAY, DayOfWeek.MON);
		dayOfWeekByKey.put(ElementKeys.DAY_TUESDAY, DayOfWeek.TUE);
		dayOfWeekByKey.put(ElementKeys.DAY_WEDNESDAY, DayOfWeek.WED);
		dayOfWeekByKey.put(ElementKeys.DAY_THURSDAY, DayOfWeek.THU);
		dayOfWeekByKey.put(ElementKeys.DAY_FRIDAY, DayOfWeek.FRI);
		dayOfWeekByKey.put(ElementKeys.DAY_SATURDAY, DayOfWeek.SAT);
		dayOfWeekByKey.put(ElementKeys.DAY_SUNDAY, DayOfWeek.SUN);
	}
}
