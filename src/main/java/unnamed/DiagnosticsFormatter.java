/*
 * Turns raw diagnostic strings into display text, substituting the localized dash string when a
 * value is missing or unusable. Numbers go through parseIntOrNegative and parseDoubleOrNegative.
 * These map null, empty, minus-containing and unparseable input to -1, so each formatter only
 * tests for a negative result. formatMeasurement converts the value and unit through
 * UnitConversionUtil before appending a unit label. formatDate parses with fse and formats in
 * DateTimeFormatHelper's date style.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.DiagnosticsElementType;
import com.gm.gemini.model.UnitOfMeasure;
import com.gm.gemini.model.UnitOfMeasureStringProvider;

public class DiagnosticsFormatter {
    private static final String TAG = DiagnosticsFormatter.class.getSimpleName();
    public Context context;
    private final DateTimeFormatHelper formatter;
    private final ResourceUtil stringResolver;
    private final UnitOfMeasureStringProvider unitStringProvider;
    private final UnitConversionUtil converter;

    public DiagnosticsFormatter(Context context2, DateTimeFormatHelper dateTimeFormatHelper, ResourceUtil resourceUtil, UnitOfMeasureStringProvider unitOfMeasureStringProvider, UnitConversionUtil unitConversionUtil) {
        this.context = context2;
        this.formatter = dateTimeFormatHelper;
        this.stringResolver = resourceUtil;
        this.unitStringProvider = unitOfMeasureStringProvider;
        this.converter = unitConversionUtil;
    }

    /**
     * Returns the input unchanged when it parses to a value from 0 through 100: "85" stays "85",
     * while "120" and "-5" become dashes.
     */
    public final String percentOrDash(String stringValue) {
        int value = parseIntOrNegative(stringValue);
        if (value < 0 || value > 100) {
            return getDashText();
        }
        return stringValue;
    }

    public final String getDashText() {
        return this.stringResolver.getString(R.string.global_dynamic_dashes);
    }

    /**
     * Unlike percentOrDash there is no upper bound, so "0" and "5000" pass through as given.
     */
    public final String integerOrDash(String stringValue) {
        return parseIntOrNegative(stringValue) < 0 ? getDashText() : stringValue;
    }

    /**
     * Any parse failure, null included, yields -1.
     */
    public static int parseInteger(String stringValue) {
        int value;
        try {
            value = Integer.parseInt(stringValue);
        } catch (Exception e) {
            new StringBuilder("Exception in parsing integer value: ").append(stringValue).append(" Exception: ").append(e.getMessage());
            value = -1;
        }
        return value;
    }

    private static double parseDouble(String stringValue) {
        double value;
        try {
            value = Double.parseDouble(stringValue);
        } catch (Exception e) {
            new StringBuilder("Exception in parsing double value: ").append(stringValue).append(" Exception: ").append(e.getMessage());
            value = -1.0d;
        }
        return value;
    }

    /**
     * Values of zero and above, with no upper bound, are formatted to one decimal with " %"
     * appended; negatives and bad input give dashes.
     */
    final String formatPercent(String stringValue) {
        Double value = parseDoubleOrNegative(stringValue);
        return value.doubleValue() >= 0.0d ? DateTimeFormatHelper.formatDecimal(value.doubleValue(), 1) + " %" : getDashText();
    }

    final String formatMeasurement(DiagnosticsElementType diagnosticsElementType, String stringValue, String stringValue2) {
        String formatted;
        Double doubleValue = parseDoubleOrNegative(stringValue);
        if (doubleValue >= 0.0d) {
            double d = doubleValue;
            // The conversion key is the element's basic type name with its underscores removed, so
            // A_B becomes "AB"; stringValue2 is the source unit.
            UnitConversion converted = this.converter.convert(new UnitConversion(diagnosticsElementType.getBasicDiagnosticsElementType().name().replaceAll("_", "")), stringValue2, Double.valueOf(d));
            // When the conversion is not valid, the original value and unit are kept.
            if (converted.valid) {
                d = converted.value;
                stringValue2 = converted.unit;
            }
            // The value is formatted with zero decimal places before the label is added.
            formatted = DateTimeFormatHelper.formatDecimal(d, 0);
            ResourceUtil resourceUtil = this.stringResolver;
            double doubleValue2 = d;
            UnitOfMeasure unitOfMeasure = UnitOfMeasure.valueFromUnitString(stringValue2);
            // Miles use a fixed abbreviation string. Any other unit gets its label resource from
            // the provider, which is also given the value.
            formatted = formatted + " " + resourceUtil.getString(unitOfMeasure.equals(UnitOfMeasure.MILES) ? R.string.global_unit_abbreviation_mile : this.unitStringProvider.getLabel(unitOfMeasure, doubleValue2));
        } else {
            formatted = getDashText();
        }
        return formatted;
    }

    /**
     * A "-" anywhere rejects the string, which catches negatives before parsing.
     */
    private static boolean isInvalidNumber(String stringValue) {
        return UrlUtils.isNullOrEmpty(stringValue) || stringValue.contains("-");
    }

    static int parseIntOrNegative(String stringValue) {
        int value;
        if (isInvalidNumber(stringValue)) {
            value = -1;
        } else {
            value = parseInteger(stringValue);
        }
        return value;
    }

    private static double parseDoubleOrNegative(String stringValue) {
        double value;
        if (isInvalidNumber(stringValue)) {
            value = -1.0d;
        } else {
            value = parseDouble(stringValue);
        }
        return value;
    }

    /**
     * Empty input, a parse failure and a formatting failure all yield the same dash string.
     */
    public final String formatDate(String stringValue) {
        String dateStr;
        if (!UrlUtils.isNullOrEmpty(stringValue)) {
            try {
                fse date = fse.parse(stringValue);
                dateStr = this.formatter.formatWithStyle(date, DateTimeFormatHelper.DateFormatStyle.DATE_STRING_FORMAT);
            } catch (Exception e) {
                dateStr = getDashText();
            }
        } else {
            dateStr = this.stringResolver.getString(R.string.global_dynamic_dashes);
        }
        return dateStr;
    }
}
