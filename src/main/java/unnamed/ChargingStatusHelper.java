/*
 * Turns a vehicle's charge diagnostics into labels and flags for a charging status screen. Plug
 * state and charge state come from vehicleChargeStatus. Most values are read through the
 * diagnostics reader, which formats numbers and units. The resources object supplies fallback
 * strings such as dashes. Several predicates build on each other: isPlugged gates the voltage
 * checks, and getPlugVoltageText feeds exact string matches against "0 V", "120 V", "240 V" and
 * "400 V". getChargeMode feeds the idle check and hasChargeMode, and every getter reads the
 * current data again rather than keeping state between calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.gm.gemini.model.ChargeMode;
import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DepartureTime;
import com.gm.gemini.model.DepartureTimeElement;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.enums.PriorityChargingStatus;

import java.util.ArrayList;
import java.util.List;

public final class ChargingStatusHelper  {

  public final String getPriorityChargingLabel()
  {
    String s = reader.getRawValue(DiagnosticsElementKey.PRIORITY_CHARGE_STATUS);
    // A missing status reads as disabled. Enum.valueOf below throws IllegalArgumentException for
    // any text that is not a PriorityChargingStatus constant name.
    if (s == null)
      return resources.getString(R.string.global_label_disabled);
    if (PriorityChargingStatus.valueOf(s) == PriorityChargingStatus.ACTIVE)
      return resources.getString(R.string.global_label_enabled);
    else
      return resources.getString(R.string.global_label_disabled);
  }

  public final String getDashes()
  {
    return resources.getString(R.string.global_dynamic_dashes);
  }

  public final ChargeMode getChargeMode()
  {
    DiagnosticsElement diagnosticselement = vehicleChargeStatus.diagnostics.getElement(DiagnosticsElementKey.CHARGE_MODE);
    // An element that exists but holds an empty value is treated like a missing one and yields
    // UNKNOWN.
    if (diagnosticselement != null && !TextUtils.isEmpty(diagnosticselement.getValue()))
      return ChargeMode.mapChargeModeStringToEnum(diagnosticselement.getValue());
    else
      return ChargeMode.UNKNOWN;
  }

  public final String getEstimatedChargeEnd()
  {
    String s = getDashes();
    // Once a plugged car reports charging complete there is no end time to show, so the dashes are
    // returned.
    if (isPlugged() && isChargingComplete())
    {
      return s;
    }
    // The plug voltage text picks which end-time key to read, since each branch tests whether the
    // key's enum name contains that text; for example "240" matches EST_CHG_END_240V. If no branch
    // matches, or the chosen value is null, the dashes set above are kept.
    String s1 = reader.getValueText(DiagnosticsElementKey.EV_PLUG_VOLTAGE);
    if (s1 != null)
    {
      String s2 = null;
      if (DiagnosticsElementKey.EST_CHG_END_120V.name().contains(s1)) {
        s2 = formatEndTime(DiagnosticsElementKey.EST_CHG_END_120V, DiagnosticsElementKey.EST_CHG_END_120V_DAY);
      } else if (DiagnosticsElementKey.EST_CHG_END_240V.name().contains(s1)) {
        s2 = formatEndTime(DiagnosticsElementKey.EST_CHG_END_240V, DiagnosticsElementKey.EST_CHG_END_240V_DAY);
      } else if (DiagnosticsElementKey.EST_CHG_END_400V.name().contains(s1)) {
        // The 400 V branch formats only the time and never adds a day name, unlike the other two
        // branches.
        s2 = formatTime(reader.getRawValue(DiagnosticsElementKey.EST_CHG_END_400V));
      }
      if (s2 != null)
        s = s2;
    }
    return s;
  }

  private String formatEndTime(DiagnosticsElementKey diagnosticselementkey, DiagnosticsElementKey diagnosticselementkey1)
  {
    String s = formatTime(reader.getRawValue(diagnosticselementkey));
    // The day prefix is added only when the end-time element came over the BLE channel. Any other
    // channel returns the bare time.
    if (reader.isBleChannel(diagnosticselementkey))
    {
      String s1 = "";
      DiagnosticsElement diagnosticselement = vehicleChargeStatus.diagnostics.getElement(diagnosticselementkey1);
      int i = 0;
      if (diagnosticselement != null)
        i = Integer.valueOf(diagnosticselement.getValue()).intValue();
      switch (i)
      {
        // Day codes run from 1 for Sunday to 7 for Saturday. For example, a day value of 3 turns a
        // time t into the Tuesday label, a space, then t.
        case 1: // '\001'
          s1 = reader.getResourceString(R.string.global_label_day_sunday);
          break;

        case 2: // '\002'
          s1 = reader.getResourceString(R.string.global_label_day_monday);
          break;

        case 3: // '\003'
          s1 = reader.getResourceString(R.string.global_label_day_tuesday);
          break;

        case 4: // '\004'
          s1 = reader.getResourceString(R.string.global_label_day_wednesday);
          break;

        case 5: // '\005'
          s1 = reader.getResourceString(R.string.global_label_day_thursday);
          break;

        case 6: // '\006'
          s1 = reader.getResourceString(R.string.global_label_day_friday);
          break;

        case 7: // '\007'
          s1 = reader.getResourceString(R.string.global_label_day_saturday);
          break;

        default:
          s1 = "";
          break;
      }
      // An out-of-range code leaves s1 empty, so the time is returned without a prefix.
      if (!TextUtils.isEmpty(s1))
        s = (new StringBuilder()).append(s1).append(" ").append(s).toString();
    }
    return s;
  }

  private String formatTime(String s)
  {
    // The time is converted to 12-hour form only when the device is not set to 24-hour format. A
    // null input passes through unchanged.
    if (s != null && !DateFormat.is24HourFormat(context))
      s = IsoDateFormatter.convert24HrTo12HrTime(s);
    return s;
  }

  public final ChargeReductionLevel getChargerPowerLevel()
  {
    DiagnosticsElement diagnosticselement = vehicleChargeStatus.diagnostics.getElement(DiagnosticsElementKey.CHARGER_POWER_LEVEL);
    if (diagnosticselement != null && !TextUtils.isEmpty(diagnosticselement.getValue()))
      return ChargeReductionLevel.fromValue(diagnosticselement.getValue());
    else
      return ChargeReductionLevel.UNKNOWN;
  }

  public final String getPlugVoltageText()
  {
    // The voltage text is the formatted value plus its unit label, from the voltage_detail
    // resource. Without a voltage reading, callers get dashes, which none of the exact voltage
    // comparisons below match.
    if (reader.getValueText(DiagnosticsElementKey.EV_PLUG_VOLTAGE) != null)
      return reader.formatWithResource(R.string.vehicle_status_label_voltage_detail, DiagnosticsElementKey.EV_PLUG_VOLTAGE, -1);
    else
      return getDashes();
  }

  public final boolean hasDepartureTimes()
  {
    // Each getDepartureTimes call on the reader queries the selected vehicle again, so this check
    // reads the list twice.
    return reader.getDepartureTimes() != null && reader.getDepartureTimes().size() > 0;
  }

  public final boolean isLowVoltageCharging()
  {
    // Being unplugged also counts as low-voltage, so this is true with no plug as well as with any
    // voltage text containing "120".
    return isNotPlugged() || getPlugVoltageText().contains("120");
  }

  public final boolean isNotPlugged()
  {
    return PlugState.PLUGGED != vehicleChargeStatus.getPlugState();
  }

  public final boolean isPlugged()
  {
    return PlugState.PLUGGED == vehicleChargeStatus.getPlugState();
  }

  public final boolean isPluggedNoVoltage()
  {
    // The comparison ignores case but needs the exact "0 V" shape; any other rendering of zero
    // returns false.
    return isPlugged() && getPlugVoltageText().equalsIgnoreCase("0 V");
  }

  public final boolean is400VCharging()
  {
    // Unlike the other voltage checks, this one does not require isPlugged. It needs voltage text
    // containing "400" and a charge state of CHARGING.
    String s = reader.formatWithResource(R.string.vehicle_status_label_voltage_detail, DiagnosticsElementKey.EV_PLUG_VOLTAGE, -1);
    return s != null && s.contains("400") && ChargeState.CHARGING == vehicleChargeStatus.getChargeState();
  }

  public final boolean isHighVoltagePlugged()
  {
    // Both sides call getPlugVoltageText, so the formatting can run twice. Only the exact text
    // "240 V" or "400 V" passes.
    return isPlugged() && (getPlugVoltageText().equals("240 V") || getPlugVoltageText().equals("400 V"));
  }

  public final boolean is120VPlugged()
  {
    return isPlugged() && getPlugVoltageText().equals("120 V");
  }

  public final boolean isCharging()
  {
    return isPlugged() && ChargeState.CHARGING == vehicleChargeStatus.getChargeState();
  }

  public final boolean isPriorityChargingActive()
  {
    String s = reader.getRawValue(DiagnosticsElementKey.PRIORITY_CHARGE_STATUS);
    // Follows the same null and valueOf rules as getPriorityChargingLabel but returns a flag
    // instead of a label.
    return s != null && PriorityChargingStatus.valueOf(s) == PriorityChargingStatus.ACTIVE;
  }

  public final boolean isChargingComplete()
  {
    return ChargeState.CHARGING_COMPLETE == vehicleChargeStatus.getChargeState();
  }

  public final boolean isDepartureOrRateBasedIdle()
  {
    // True only when all of these hold: the mode is departure-based or rate-based, the car is
    // plugged with a non-zero voltage text, and the charge state is NOT_CHARGING. getChargeMode
    // can be evaluated twice.
    return (ChargeMode.DEPARTURE_BASED == getChargeMode() || ChargeMode.RATE_BASED == getChargeMode()) && ChargeState.NOT_CHARGING == vehicleChargeStatus.getChargeState() && (isPlugged() && !getPlugVoltageText().equalsIgnoreCase("0 V"));
  }

  public final boolean hasChargeMode()
  {
    return ChargeMode.UNKNOWN != getChargeMode();
  }

  public final List<DepartureTime> getDepartureTimes()
  {
    ArrayList arraylist = new ArrayList();
    if (hasDepartureTimes())
    {
      // Each element's day is mapped by constant name into the model DayOfWeek, so a name with no
      // match throws IllegalArgumentException. The time text is parsed with TimeFormatter and
      // written back out with TimeParser.
      for (DepartureTimeElement departuretimeelement : reader.getDepartureTimes())
      {
        DayOfWeek dayofweek = com.gm.gemini.model.DayOfWeek.valueOf(departuretimeelement.getDayOfWeek().name());
        String s = departuretimeelement.getTime();
        fse dateparser = TimeFormats.TimeFormatter.parse(s);
        String s1 = TimeFormats.TimeParser.format(dateparser);
        arraylist.add(new DepartureTime(dayofweek, s1));
      }

    } else
    {
      // With no stored departure times, the list still gets one entry for each DayOfWeek constant,
      // each showing dashes, so callers always receive a full week.
      DayOfWeek adayofweek[] = DayOfWeek.values();
      int i = adayofweek.length;
      for (int j = 0; j < i; j++)
      {
        DayOfWeek dayofweek1 = adayofweek[j];
        DayOfWeek dayofweek2 = com.gm.gemini.model.DayOfWeek.valueOf(dayofweek1.name());
        String s2 = getDashes();
        arraylist.add(new DepartureTime(dayofweek2, s2));
      }

    }
    return arraylist;
  }

  public final boolean canSendCommand(VehicleCommand vehiclecommand)
  {
    // Whether a command can be sent is decided entirely by the request checker's isActive.
    return commandSender.isActive(vehiclecommand);
  }

  public ChargingStatusHelper(VehicleChargeStatus vehiclechargestatus, VehicleDiagnosticsReader vehiclediagnosticsreader, ResourceUtil stringresolver, EvStatusReader evstatusreader, Context context1, VehicleRequestChecker vehiclerequestchecker)
  {
    vehicleChargeStatus = vehiclechargestatus;
    reader = vehiclediagnosticsreader;
    resources = stringresolver;
    evStatus = evstatusreader;
    context = context1;
    commandSender = vehiclerequestchecker;
  }

  /**
   * Source of plug state, charge state, and the diagnostics element map that getChargeMode,
   * getChargerPowerLevel and formatEndTime read directly.
   */
  public final VehicleChargeStatus vehicleChargeStatus;
  public final VehicleDiagnosticsReader reader;
  public final ResourceUtil resources;
  public final EvStatusReader evStatus;
  /**
   * Used only to read the device's 24-hour clock setting in formatTime.
   */
  public final Context context;
  private final VehicleRequestChecker commandSender;
}
