/*
 * Renders a boolean reading as the name of PriorityChargingStatus.ACTIVE when true and NOT_ACTIVE
 * when false. A null value throws NullPointerException when it is unboxed.
 */
package unnamed;

import com.gm.onstar.sdk.enums.PriorityChargingStatus;

public final class PriorityChargingStatusElement extends
		DiagnosticElementBase {

	public PriorityChargingStatusElement(final DiagnosticInfo diagnosticInfo) {
		super(diagnosticInfo);
	}

	@Override
	public String getDisplayValue() {
		return (Boolean) holder.getValue()
								? PriorityChargingStatus.ACTIVE.name()
								: PriorityChargingStatus.NOT_ACTIVE.name();
	}
}
