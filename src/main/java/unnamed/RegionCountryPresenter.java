/*
 * Presents the region and country choice. loadDefaultCountry shows all configured regions, with
 * the country that matches the default locale preselected. A selected country is stored in the
 * vehicle data service before the view is told, with code 0.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import java.util.List;
import java.util.Locale;

public final class RegionCountryPresenter implements CountrySelectionListener {

    public final RegionCountryView view;

    public final VehicleDataService countryRepository;

    public final RegionCountryConfigUtil regionConfigUtil;

    RegionCountryPresenter(RegionCountryView view, VehicleDataService countryRepository,
                           RegionCountryConfigUtil regionConfigUtil) {
        this.view = view;
        this.countryRepository = countryRepository;
        this.regionConfigUtil = regionConfigUtil;
    }

    public final void loadDefaultCountry() {
        // Locale.getCountry gives the region part of the locale, for example US for en_US, which
        // findCountry looks up among the configured countries.
        String defaultCountryCode = Locale.getDefault().getCountry();
        RegionCountryConfigUtil.Country defaultCountry = regionConfigUtil.findCountry(defaultCountryCode);
        view.showRegions(regionConfigUtil.regions, defaultCountry);
    }

    @Override
    public final void onCountrySelected(RegionCountryConfigUtil.Country country) {
        countryRepository.setCountry(country);
        // Sent after the country is stored; 0 is the only code this presenter sends.
        view.showErrorCode(0);
    }

    public interface RegionCountryView {
        void showRegions(List<RegionCountryConfigUtil.Region> regions, RegionCountryConfigUtil.Country defaultCountry);
        void showErrorCode(int errorCode);

    }
}
