/*
 * Turns a numeric charger power level into the name of a ChargeReductionLevel constant for
 * display.
 */
package unnamed;

public final class ChargerPowerLevelElement extends
		DiagnosticElementBase {

	public ChargerPowerLevelElement(final DiagnosticInfo diagnosticInfo) {
		super(diagnosticInfo);
	}

	@Override
	public String getDisplayValue() {
		final int level = (int) holder.getValue();
		final String levelName;

		// Codes 1 to 4 map in order starting at NO_REDUCTION, so 3 yields
		// "REDUCTION_CHARGE_LEVEL_2"; any other code, such as 0 or 5, yields UNKNOWN.
		switch (level) {
			case 1:
				levelName = ChargeReductionLevel.NO_REDUCTION.name();
				break;
			case 2:
				levelName = ChargeReductionLevel.REDUCTION_CHARGE_LEVEL_1.name();
				break;
			case 3:
				levelName = ChargeReductionLevel.REDUCTION_CHARGE_LEVEL_2.name();
				break;
			case 4:
				levelName = ChargeReductionLevel.REDUCTION_CHARGE_LEVEL_3.name();
				break;
			default:
				levelName = ChargeReductionLevel.UNKNOWN.name();
				break;
		}

		return levelName;
	}
}
