/*
 * Holds the collaborators and mutable state of the regional info screen. The collaborators cover
 * the demo-mode check, country and region lookup, sign-out, and session storage. The state is the
 * selected country and the cached picker dialog. RegionalInfoFragment reads and writes these
 * package-visible fields directly.
 */
package unnamed;

import android.app.AlertDialog;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class RegionalInfoPresenter {
    final DemoModeManager context;
    final RegionCountryConfigUtil countryConfig;
    final AuthManager eventBus;
    final VehicleDataService userSession;
    /**
     * Must be set before any screen logic runs. The fragment assigns itself right after injection.
     */
    RegionalInfoPresenter.RegionalInfoView view;
    /**
     * Null until it is set from the account or session, or by a picker choice. Its code is
     * compared, ignoring case, to decide whether a pick changes anything.
     */
    RegionCountryConfigUtil.Country selectedCountry;
    /**
     * Created on the first change-region click and reused for every later click.
     */
    AlertDialog dialog;

    public RegionalInfoPresenter(final DemoModeManager context, final VehicleDataService userSession, final RegionCountryConfigUtil countryConfig, final AuthManager eventBus) {
        this.context = context;
        this.userSession = userSession;
        this.countryConfig = countryConfig;
        this.eventBus = eventBus;
    }

    public interface RegionalInfoView
    {
        void hideButtons();

        void setRegionText(final String p0);

        void setCountryText(final String p0);
    }
}
