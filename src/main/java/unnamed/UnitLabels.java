/*
 * Maps a unit set, plus a flag, to the string resource for its measurement-system label.
 */
package unnamed;

import com.gm.gemini.model.SystemOfMeasure;
import com.gm.gemini.model.UnitSet;

public final class UnitLabels {

    /**
     * The unit set's code is first turned into a SystemOfMeasure, and the flag then picks the _bev
     * variant of that system's label. For example, a code that maps to IMPERIAL with the flag true
     * gives units_label_imperial_bev. Any other system falls to default and gives the plain metric
     * label, whatever the flag.
     */
    public static int getUnitLabel(UnitSet unitSet, boolean z) {
        switch (SystemOfMeasure.getSystemOfMeasureFromUnitSetCode(unitSet.getCode())) {
            case US:
                return z ? R.string.units_label_english_bev : R.string.units_label_english;
            case METRIC_STD:
                return z ? R.string.units_label_metric_std_bev : R.string.units_label_metric_std;
            case METRIC_MX:
                return z ? R.string.units_label_metric_mx_bev : R.string.units_label_metric_mx;
            case IMPERIAL:
                return z ? R.string.units_label_imperial_bev : R.string.units_label_imperial;
            case METRIC:
                return z ? R.string.units_label_metric_bev : R.string.units_label_metric;
            default:
                return R.string.units_label_metric;
        }
    }
}
