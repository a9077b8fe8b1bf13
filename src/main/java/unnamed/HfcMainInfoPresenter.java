package unnamed;

import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Backs the hands-free calling plan block: the minutes left and the plan's end date, which show
 * "please wait" while the vehicle's diagnostics are being read, and, for US and Canadian accounts,
 * buttons to manage the plan on the web (through single sign-on when online) or to call OnStar.
 * The block itself handles the buttons with these fields.
 */
public final class HfcMainInfoPresenter implements ActionListener2 {
    public final EventBus registry;
    public final VehicleRequestStateProvider stateProvider;
    public final ResourceUtil resources;
    public final IntentLauncher phoneService;
    public final Navigator navigator;
    public final String onStarPhoneNumber;
    public final StateSource availability;
    public final UsOrCanadaAccountRule showButtons;
    public final DataPlanUrlBuilder stringResolver;
    public final AuthManager secureLinkResolver;
    public final ConnectivityHelper secureLinkToggle;
    public View view;

    public HfcMainInfoPresenter(EventBus registry, VehicleRequestStateProvider stateProvider, ResourceUtil resources,
                                IntentLauncher phoneService, Navigator navigator, CountryConfigUtil countryConfigUtil,
                                StateSource availability, UsOrCanadaAccountRule showButtons, DataPlanUrlBuilder stringResolver,
                                AuthManager secureLinkResolver, ConnectivityHelper secureLinkToggle) {
        this.registry = registry;
        this.stateProvider = stateProvider;
        this.resources = resources;
        this.phoneService = phoneService;
        this.navigator = navigator;
        CountryConfigUtil.Config countryConfig = countryConfigUtil.getVehicleConfig();
        this.onStarPhoneNumber = countryConfig == null ? null : countryConfig.hfc_purchase_phone;
        this.availability = availability;
        this.showButtons = showButtons;
        this.stringResolver = stringResolver;
        this.secureLinkResolver = secureLinkResolver;
        this.secureLinkToggle = secureLinkToggle;
    }

    /**
     * While diagnostics are read the header says "please wait"; otherwise it shows the minutes left
     * and the plan's end date.
     */
    public final void setRequestInProgress(boolean inProgress) {
        if (inProgress) {
            view.setHeaderBottomTextRes(R.string.global_dynamic_text_please_wait);
        } else {
            view.setHeaderBottomText(stateProvider.formatRemainingMinutes(R.string.hfc_label_minutes_remaining));
            String expirationDate = stateProvider.getPlanExpirationDate();
            view.setExpirationDate(expirationDate == null ? ""
                    : resources.getString(R.string.hfc_label_plan_expires, expirationDate));
        }
    }

    public final void onEventMainThread(DiagnosticsRequest event) {
        if (event.details != null) {
            setRequestInProgress(event.details.vehicleRequestState == VehicleRequestState.IN_PROGRESS);
        }
    }

    /**
     * Opens the plan page inside the app.
     */
    public final void openUrl(String url) {
        navigator.navigateTo("hfc/showVisitOnstar", UriLoadFragment.newArguments(url, resources.getString(R.string.hfc_button_label_visit_onstar)));
    }

    /**
     * Single sign-on ended at this address.
     */
    @Override
    public final void onAction(String url) {
        openUrl(url);
    }

    public interface View {
        void setHeaderBottomText(String text);

        void setHeaderBottomTextRes(int textResId);

        void setExpirationDate(String expirationDate);

        void hide();
    }
}
