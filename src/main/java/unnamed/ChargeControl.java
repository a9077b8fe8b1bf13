/*
 * Lists the charging operations: starting and stopping charging, and setting the charge mode, the
 * limit, priority charging and the weekly departure times, plus a connection check.
 */
package unnamed;

import com.gm.gemini.model.ChargeMode;
import com.gm.gemini.model.DepartureTime;

import java.util.List;

public interface ChargeControl {
    void chargeNow();

    boolean isConnected();

    void setChargeLimit(ChargeReductionLevel chargeReductionLevel);

    void setChargeMode(ChargeMode chargeMode);

    void setChargeModeAndPriority(ChargeMode chargeMode, boolean priorityCharge);

    void setDepartureSchedule(List<DepartureTime> list);

    void setPriorityCharge(boolean priorityCharge);

    void stopFastCharge();
}
