/*
 * Pipeline step that fills in the country code. When UrlUtils.isNullOrEmpty holds for the
 * session's region code, it copies the session country's code into the session; it then runs its
 * success steps.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class CountryCodeAction extends CompositeAction {
    private final VehicleDataService session;
    
    public CountryCodeAction(VehicleDataService vehicleDataService) {
        this.session = vehicleDataService;
    }
    
    @Override
    public final void execute() {
        RegionCountryConfigUtil.Country country;
        if (UrlUtils.isNullOrEmpty(session.getRegionCode())) {
            country = session.getCountry();
            if (country != null) {
                String countryCode = country.getCode();
                this.session.setCountryCode(countryCode);
            }
        }
        // Reached on every path, so this step never runs its failure steps; a null country just
        // leaves the country code unchanged.
        fireSuccess();
    }
}
