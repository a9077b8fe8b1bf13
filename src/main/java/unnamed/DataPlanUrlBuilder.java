/*
 * Builds purchase links for hfc-plan or data-plan pages from the country config that matches the
 * current vehicle's make. The config is chosen once in the constructor, so a later change of
 * current vehicle does not switch the base URL. The campaign, account and VIN parameters are read
 * fresh on each build. Example: section data-plan, campaign X, make M and account 123 with two
 * vehicles give the wifi purchase URL with cmp=OB-M-X, src=OB, accountNo=123, vin set to the
 * protected VIN, and section=data-plan.
 */
package unnamed;

import android.net.Uri;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

import java.util.List;

public final class DataPlanUrlBuilder {
    private final VehicleDataService accountProvider;
    private final CountryConfigUtil.Config countryConfig;

    public DataPlanUrlBuilder(VehicleDataService vehicleDataService, CountryConfigUtil countryConfigUtil) {
        this.accountProvider = vehicleDataService;
        Vehicle currentVehicle = this.accountProvider.getCurrentVehicle();
        // With no current vehicle, the config lookup gets an empty make.
        this.countryConfig = countryConfigUtil.getConfig(currentVehicle != null ? currentVehicle.getMake() : "");
    }

    public final Uri buildPurchaseUrl(String section, String campaign) {
        String baseUrl;
        // A null section throws NullPointerException here.
        if (section.equals("hfc-plan")) {
            baseUrl = this.countryConfig.hfc_purchase_url;
        } else if (section.equals("data-plan")) {
            baseUrl = this.countryConfig.wifi_purchase_url;
        } else {
            // Any other section gives an empty base, so the result carries only the query
            // parameters, with no scheme or host.
            baseUrl = "";
        }
        Uri.Builder buildUpon = Uri.parse(baseUrl).buildUpon();
        Vehicle currentVehicle = this.accountProvider.getCurrentVehicle();
        String campaignCode;
        // No vehicle or no make gives RL-X for campaign X. Make M gives OB-M-X.
        if (currentVehicle == null || UrlUtils.isNullOrEmpty(currentVehicle.getMake())) {
            campaignCode = String.format("RL-%s", campaign);
        } else {
            campaignCode = String.format("OB-%s-%s", this.accountProvider.getCurrentVehicle().getMake(), campaign);
        }
        buildUpon.appendQueryParameter("cmp", campaignCode);
        buildUpon.appendQueryParameter("src", "OB");
        Account account = this.accountProvider.getAccount();
        if (account != null) {
            String accountNumber = account.getAccountNumber();
            if (!UrlUtils.isNullOrEmpty(accountNumber)) {
                buildUpon.appendQueryParameter("accountNo", accountNumber);
            }
            Vehicle currentVehicle2 = this.accountProvider.getCurrentVehicle();
            List<?> vehicleList = account.vehicles();
            // The VIN is added only when the account lists more than one vehicle and there is a
            // current vehicle with a non-empty protected VIN. With a null list, or with one
            // vehicle or none, it is omitted.
            boolean hasMultipleVehicles = true;
            if (vehicleList == null || vehicleList.size() <= 1) {
                hasMultipleVehicles = false;
            }
            if (hasMultipleVehicles && currentVehicle2 != null) {
                String vinProtected = currentVehicle2.getVinProtected();
                if (!UrlUtils.isNullOrEmpty(vinProtected)) {
                    buildUpon.appendQueryParameter("vin", vinProtected);
                }
            }
        }
        // Section always comes last, after the optional accountNo and vin.
        buildUpon.appendQueryParameter("section", section);
        return buildUpon.build();
    }
}
