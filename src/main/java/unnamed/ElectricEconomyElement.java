/*
 * Formats two electric-efficiency readings, a lifetime value and a last-trip value, for a status
 * element. The base class receives both keys, the format and label resources, and a cap of 250.
 * Both getters go through formatValue, which combines the capped value text with a unit label
 * chosen from the reading's unit of measure.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.UnitOfMeasure;

public final class ElectricEconomyElement extends StatusRepository
{

  public ElectricEconomyElement(VehicleDiagnosticsReader vehiclediagnosticsreader, ResourceUtil stringresolver)
  {
    // The first key is LIFETIME_MPGE and the second is LAST_TRIP_ELECTRIC_ECON. The final 250 is
    // the same cap that formatValue applies.
    super(vehiclediagnosticsreader, DiagnosticsElementKey.LIFETIME_MPGE, DiagnosticsElementKey.LAST_TRIP_ELECTRIC_ECON, R.string.vehicle_status_label_efficiency_erev_data, R.string.vehicle_status_label_erev_efficiency, R.string.vehicle_status_button_label_last_charge, 250);
    resources = stringresolver;
  }

  @Override
  public final String getFirstValue()
  {
    return formatValue(firstKey);
  }

  @Override
  public final String getSecondValue()
  {
    return formatValue(secondKey);
  }

  private String formatValue(DiagnosticsElementKey diagnosticselementkey)
  {
    String s = resources.getString(dataFormatRes);
    // Values at or above 250 display as "250+"; for example, 312.7 becomes "250+". The reader
    // never caches these capped results.
    String s1 = reader.getLimitedValueText(diagnosticselementkey, 250);
    if (StringUtils2.isEmpty(s1))
    {
      s1 = resources.getString(R.string.global_dynamic_dashes);
    }
    UnitOfMeasure unitofmeasure = reader.getUnit2(diagnosticselementkey);
    String s2 = "";
    // Kilometres-per-litre and litres-per-100-km equivalents both map to the kWh per 100 km label.
    // Miles-per-gallon equivalent maps to miles per kWh, and any other unit leaves the unit text
    // empty.
    if (unitofmeasure != UnitOfMeasure.KILOMETERS_PER_LITER_EQUIV && unitofmeasure != UnitOfMeasure.LITERS_PER_100KM_EQUIV)
    {
      if (unitofmeasure == UnitOfMeasure.MILES_PER_GALLON_EQUIV)
      {
        s2 = resources.getString(R.string.global_unit_miles_per_kilowatt_hour);
      }
    } else
    {
      s2 = resources.getString(R.string.global_unit_kilowatt_hours_per_100_kilometers);
    }
    return String.format(s, new Object[] {
      s1, s2
    });
  }

  private final ResourceUtil resources;
}
