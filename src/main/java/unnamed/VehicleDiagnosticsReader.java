/*
 * Reads vehicle diagnostic elements and turns them into display text, numbers and unit labels.
 * Values come from the DiagnosticsReader. getDiagnosticValue can convert them through
 * UnitConversionUtil, formats them with the type's decimal precision, applies an optional cap, and
 * stores some results in the UnitSettings cache. getElement and getRawValue prefer an element held
 * in that cache over the provider's live element. A value of -1 marks a missing reading, and a cap
 * of -1 means no cap.
 */
package unnamed;

import com.gm.gemini.model.DepartureTimeElement;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.DiagnosticsElementType;
import com.gm.gemini.model.UnitOfMeasure;
import com.gm.gemini.model.UnitOfMeasureStringProvider;

import java.util.List;

public class VehicleDiagnosticsReader {
    private static final String tag = VehicleDiagnosticsReader.class.getName();
    private final UnitOfMeasureStringProvider unitStringProvider;
    private final DiagnosticsReader dataProvider;
    private final DateTimeFormatHelper formatter;
    private final UnitSettings valueCache;
    private final UnitConversionUtil unitConverter;
    private final ResourceUtil resources;

    public VehicleDiagnosticsReader(DiagnosticsReader readerVal, ResourceUtil resourcesVal, UnitOfMeasureStringProvider readerVal1, DateTimeFormatHelper dateTimeFormatHelperVal, UnitConversionUtil readerVal2, UnitSettings readerVal3) {
        dataProvider = readerVal;
        resources = resourcesVal;
        unitStringProvider = readerVal1;
        formatter = dateTimeFormatHelperVal;
        unitConverter = readerVal2;
        valueCache = readerVal3;
    }

    /**
     * A conversion counts only when it exists and its valid flag is set; otherwise callers use the
     * element's own unit and value.
     */
    private static boolean isConversionValid(UnitConversion unitConversion) {
        return unitConversion != null && unitConversion.valid;
    }

    protected final UnitOfMeasure getUnit2(DiagnosticsElementKey diagnosticsElementKey) {
        UnitOfMeasure unit = null;
        try {
            // The unit normally comes from the converter's unit for the key's basic type name. If
            // the converter throws, the element's own unit string is used instead.
            unit = UnitOfMeasure.valueFromUnitString(unitConverter.getUnitForType(getBasicTypeName(diagnosticsElementKey.getType())));
        } catch (UnitConversionException unitconversionexception) {
            unitconversionexception.getMessage();
            unit = UnitOfMeasure.valueFromUnitString(getElement(diagnosticsElementKey).getUnit());
        }
        return unit;
    }

    protected final String getValueText(DiagnosticsElementKey diagnosticselementkey)
    {
      // Passing -1 means the value text is never capped.
      return getLimitedValueText(diagnosticselementkey, -1);
    }

    protected final String getLimitedValueText(DiagnosticsElementKey diagnosticselementkey, int i)
    {
      // A missing element gives the dashes resource text, not null, because getDiagnosticValue
      // fills in the text on every path.
      return getDiagnosticValue(diagnosticselementkey, i).text;
    }

    protected final String getRawValue(DiagnosticsElementKey diagnosticselementkey)
    {
      // Goes through getElement, so a cached element wins over the provider's current one.
      DiagnosticsElement diagnosticselement = getElement(diagnosticselementkey);
      if (diagnosticselement != null)
        return diagnosticselement.getValue();
      else
        return null;
    }

    protected final String getUnitLabel(DiagnosticsElementKey diagnosticselementkey)
    {
      DiagnosticValue diagnosticvalue = getDiagnosticValue(diagnosticselementkey, -1);
      String s = getUnitString(diagnosticvalue, diagnosticselementkey);
      // The numeric value picks between label forms in getLabel. Singular-only types always get
      // the singular label, whatever the value.
      double d = DiagnosticsReader.parseValue(diagnosticvalue.element);
      UnitOfMeasure unitofmeasure = UnitOfMeasure.valueFromUnitString(s);
      return getResourceString(diagnosticselementkey.getType().isSingularOnly() ? unitStringProvider.getSingularLabel(unitofmeasure) : unitStringProvider.getLabel(unitofmeasure, d));
    }

    public final String formatWithResource(int i, DiagnosticsElementKey diagnosticselementkey, int j)
    {
      String s = resources.getString(i);
      DiagnosticValue diagnosticvalue = getDiagnosticValue(diagnosticselementkey, j);
      UnitOfMeasure unitofmeasure = UnitOfMeasure.valueFromUnitString(getUnitString(diagnosticvalue, diagnosticselementkey));
      double d = DiagnosticsReader.parseValue(diagnosticvalue.element);
      // The resource string gets two arguments in order: the value text, which may be "N+" or
      // dashes, and the resolved unit label. j is passed through as the cap.
      return String.format(s, new Object[] {
        diagnosticvalue.text, getResourceString(unitStringProvider.getLabel(unitofmeasure, d))
      });
    }

    private String getUnitString(DiagnosticValue diagnosticvalue, DiagnosticsElementKey diagnosticselementkey)
    {
      String s = "";
      // With an element, the unit is the element's own, replaced by the conversion's unit when the
      // conversion is valid. Without an element, the converter's unit for the type is used, and a
      // converter failure leaves the empty string.
      if (diagnosticvalue.element != null)
      {
        s = diagnosticvalue.element.getUnit();
        UnitConversion unitconversion = diagnosticvalue.conversion;
        if (isConversionValid(unitconversion))
          s = unitconversion.unit;
      } else
      {
        String s1 = getBasicTypeName(diagnosticselementkey.getType());
        try
        {
          s = unitConverter.getUnitForType(s1);
        }
        catch (UnitConversionException unitconversionexception)
        {
          unitconversionexception.getMessage();
        }
      }
      return s;
    }

    public final float getFloatValue(DiagnosticsElementKey diagnosticselementkey)
    {
      return dataProvider.getPercent(diagnosticselementkey);
    }

    public final boolean hasValue(DiagnosticsElementKey diagnosticselementkey)
    {
      return dataProvider.getElement(diagnosticselementkey) != null;
    }

    public final boolean hasDiagnosticsKey(String s)
    {
      // Asks the vehicle using a plain string key rather than a DiagnosticsElementKey.
      return dataProvider.vehicle.hasDiagnostic(s);
    }

    public final List<? extends DepartureTimeElement> getDepartureTimes()
    {
      DiagnosticsReader diagnosticsreader = dataProvider;
      // Departure times are read for whichever vehicle is currently selected.
      return diagnosticsreader.vehicle.getDepartureTimes(diagnosticsreader.vehicle.getSelectedVehicle());
    }

    public final String getResourceString(int i)
    {
      return resources.getString(i);
    }

    public final boolean isBleChannel(DiagnosticsElementKey diagnosticselementkey)
    {
      DiagnosticsElement diagnosticselement = getElement(diagnosticselementkey);
      // Only a channel exactly equal to "BLE" counts; a missing element returns false.
      return diagnosticselement != null && diagnosticselement.getChannel().equals("BLE");
    }

    private DiagnosticsElement getElement(DiagnosticsElementKey diagnosticselementkey)
    {
      // A cache hit returns the element stored with the cached value. The live provider is queried
      // only on a miss.
      DiagnosticValue diagnosticvalue = getCachedValue(diagnosticselementkey);
      DiagnosticsElement diagnosticselement;
      if (diagnosticvalue == null)
      {
        diagnosticselement = dataProvider.getElement(diagnosticselementkey);
      } else
      {
        diagnosticselement = diagnosticvalue.element;
      }
      return diagnosticselement;
    }

    private DiagnosticValue getCachedValue(DiagnosticsElementKey diagnosticselementkey)
    {
      UnitSettings unitsettings = valueCache;
      DiagnosticValue diagnosticvalue = null;
      // Both containsKey and get go through keyFor, so lookup and storage must use the same key
      // mapping.
      if (unitsettings.cache.containsKey(unitsettings.keyFor(diagnosticselementkey)))
      {
        UnitSettings unitsettings1 = valueCache;
        diagnosticvalue = unitsettings1.cache.get(unitsettings1.keyFor(diagnosticselementkey));
      }
      return diagnosticvalue;
    }

    // Builds the value text for a key (with optional unit conversion) and caches converted results.
    private DiagnosticValue getDiagnosticValue(DiagnosticsElementKey diagnosticselementkey, int i)
    {
      String s = null;
      UnitConversion unitconversion = null;
      // Runs on every call before the lookup, so the cache is given the vehicle's current unit set
      // first.
      valueCache.follow(dataProvider.vehicle.getUnitSet());
      DiagnosticValue diagnosticvalue1 = getCachedValue(diagnosticselementkey);
      // A cache hit is returned unchanged, whatever cap i this call passes.
      if (diagnosticvalue1 == null)
      {
        DiagnosticsElement diagnosticselement = dataProvider.getElement(diagnosticselementkey);
        double d;
        if (diagnosticselement != null)
        {
          double d1 = DiagnosticsReader.parseValue(diagnosticselement);
          DiagnosticsElementType diagnosticselementtype = diagnosticselementkey.getType();
          String s1 = getBasicTypeName(diagnosticselementtype);
          // Conversion is tried only for basic types that support it. d1 is the raw parsed value
          // handed to the converter.
          if (diagnosticselementtype.getBasicDiagnosticsElementType().isTypeSupportedInUnitConversion())
            unitconversion = unitConverter.convert(new UnitConversion(s1), diagnosticselement.getUnit(), Double.valueOf(d1));
          if (isConversionValid(unitconversion))
            d = unitconversion.value;
          else
            d = DiagnosticsReader.parseValue(diagnosticselement);
        } else
        {
          // -1 is the missing-reading marker that the branch just below tests for.
          d = -1D;
          unitconversion = null;
        }
        DiagnosticsElementType diagnosticselementtype1 = diagnosticselementkey.getType();
        // The text is chosen as follows: -1 gives dashes. A cap i other than -1 with d at or above
        // it gives "i+"; for example, i = 250 and d = 312.4 give "250+". Otherwise d is formatted
        // with the type's decimal precision.
        if (d == -1D)
        {
          s = getResourceString(R.string.global_dynamic_dashes);
        } else
        if (i != -1 && d >= (double)i)
        {
          s = String.format("%d+", new Object[] {
            Integer.valueOf(i)
          });
        } else
        {
          s = DateTimeFormatHelper.formatDecimal(d, diagnosticselementtype1.getDecimalPrecision());
        }
        diagnosticvalue1 = new DiagnosticValue(diagnosticselement, unitconversion, s, d);
        // Only results that carry a conversion object and were not capped are cached, whether that
        // conversion is valid or not. Unconverted and missing values are rebuilt on every call.
        if (diagnosticvalue1.conversion != null && (i == -1 || d < (double)i))
        {
          UnitSettings unitsettings = valueCache;
          unitsettings.cache.put(unitsettings.keyFor(diagnosticselementkey), diagnosticvalue1);
        }
      }
      return diagnosticvalue1;
    }

    private static String getBasicTypeName(DiagnosticsElementType diagnosticselementtype)
    {
      // Removes underscores from the basic type's constant name, so a name such as A_B becomes
      // "AB". The same string serves as the converter's type key in getUnit2, getUnitString and
      // getDiagnosticValue.
      return diagnosticselementtype.getBasicDiagnosticsElementType().name().replaceAll("_", "");
    }

}
