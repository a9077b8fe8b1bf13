/*
 * Builds the localized brand-specific assistance title by inserting the label for the current
 * vehicle's make into a format string. The make comes from VehicleInfoBase, which reads the
 * session's current vehicle on each call.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.Make;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AssistanceTitleBuilder extends VehicleInfoBase {
    public RegionEntitlement brandConfig;
    /**
     * The constructor does not assign this; it must be set before buildBrandSpecificTitle runs
     * (AssistanceTitleBuilderFactory runs a members injector right after construction).
     */
    Context context;

    public AssistanceTitleBuilder(VehicleDataService vehicleDataService, CountryConfigUtil countryConfigUtil) {
        super(vehicleDataService, countryConfigUtil);
    }

    public final String buildBrandSpecificTitle() {
        String string = this.context.getString(AppResources3.Strings.assistance_brand_specific_title);
        Object[] objArr = new Object[1];
        Context context2 = this.context;
        Make currentMake = currentMake();
        int labelRes;
        // Null means there is no current vehicle. It is checked first because a switch on a null
        // enum throws, and both null and any make without its own case fall back to the generic
        // label.
        if (currentMake != null) {
            switch (currentMake) {
                case BUICK:
                    labelRes = AppResources3.Strings.global_label_buick;
                    break;
                case CHEVROLET:
                    labelRes = AppResources3.Strings.global_label_chevrolet;
                    break;
                case CADILLAC:
                    labelRes = AppResources3.Strings.global_label_cadillac;
                    break;
                case GMC:
                    labelRes = AppResources3.Strings.global_label_gmc;
                    break;
                default:
                    labelRes = AppResources3.Strings.global_label_gm;
                    break;
            }
        } else {
            labelRes = AppResources3.Strings.global_label_gm;
        }
        objArr[0] = context2.getString(labelRes);
        return String.format(string, objArr);
    }
}
