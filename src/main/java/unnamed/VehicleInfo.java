package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

import java.util.Locale;

/**
 * The current vehicle's own advisor line, for the models that have one (Bolt, ELR, Spark, Volt):
 * the model's name and the country config's phone number for it.
 */
public final class VehicleInfo extends VehicleInfoBase {

    public VehicleInfo(VehicleDataService vehicleDataService, CountryConfigUtil countryConfigUtil) {
        super(vehicleDataService, countryConfigUtil);
    }

    /**
     * The model's name as a string resource, or -1 when the vehicle has no advisor line of its own.
     */
    public final int getNameResourceId() {
        String model = model();
        if (model.contains("BOLT")) {
            return AppResources.string.account_help_label_vehicle_bolt;
        } else if (model.contains("ELR")) {
            return AppResources.string.account_help_label_vehicle_elr;
        } else if (model.contains("SPARK")) {
            return AppResources.string.account_help_label_vehicle_spark;
        } else if (model.contains("VOLT")) {
            return AppResources.string.account_help_label_vehicle_volt;
        }
        return -1;
    }

    /**
     * The advisor number for the model, or null when it has none or the country has no config.
     */
    public final String getPhone() {
        String model = model();
        if (countryConfig == null) {
            return null;
        } else if (model.contains("BOLT")) {
            return countryConfig.bolt_advisor_phone;
        } else if (model.contains("ELR")) {
            return countryConfig.elr_advisor_phone;
        } else if (model.contains("SPARK")) {
            return countryConfig.spark_advisor_phone;
        } else if (model.contains("VOLT")) {
            return countryConfig.volt_advisor_phone;
        }
        return null;
    }

    public final boolean hasPhone() {
        String phone = getPhone();
        return phone != null && !phone.isEmpty();
    }

    private String model() {
        String model = currentModel();
        return model == null ? "" : model.toUpperCase(Locale.US);
    }
}
