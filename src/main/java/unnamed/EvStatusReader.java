/*
 * Answers battery questions for an electric vehicle. Presence checks go through the classifier's
 * vehicleDiagnostics, while text and level go through the diagnostics reader. The red status comes
 * from the classifier's battery status.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;

public final class EvStatusReader
{
  public BatteryLevelClassifier diagnostics;
  public VehicleDiagnosticsReader reader;

  public boolean hasRange()
  {
    return diagnostics.vehicleDiagnostics.hasValue(DiagnosticsElementKey.EV_RANGE);
  }

  public boolean hasLevel()
  {
    return diagnostics.vehicleDiagnostics.hasValue(DiagnosticsElementKey.EV_BATTERY_LEVEL);
  }

  public String getRangeText()
  {
    // The range text is the EV_RANGE value with its unit label, placed into the combine_range_data
    // resource with no cap.
    return reader.formatWithResource(R.string.vehicle_status_label_combine_range_data, DiagnosticsElementKey.EV_RANGE, -1);
  }

  public float getLevel()
  {
    return reader.getFloatValue(DiagnosticsElementKey.EV_BATTERY_LEVEL);
  }

  public boolean isStatusRed()
  {
    return diagnostics.getBatteryStatus() == DiagnosticElementMessage.RED;
  }

  public EvStatusReader(BatteryLevelClassifier batterylevelclassifier, VehicleDiagnosticsReader vehiclediagnosticsreader)
  {
    diagnostics = batterylevelclassifier;
    reader = vehiclediagnosticsreader;
  }
}
