/*
 * Drives the EU recall info block. refresh puts the view into a placeholder state with dashes, the
 * VIN and a check-again button. checkRecalls shows a waiting header, asks the recall data source
 * using the VIN and the locale's country, then paints the recall-found or no-recall state from
 * callbacks. The view field must be assigned before either method runs. Button clicks return
 * through infoBlockButtonClicked, which tells the buttons apart by label resource id and only
 * shows an error when the device reports no network.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

import java.util.Locale;

public final class RecallInfoBlockPresenter implements InfoBlockButtonClickListener {
    /**
     * These label ids also serve as button identifiers in infoBlockButtonClicked, so each button
     * must be set with one of these two constants to be recognised.
     */
    private static final int scheduleServiceLabel = R.string.global_button_schedule_service;
    private static final int checkAgainLabel = R.string.recall_button_label_check_again;
    public final OptionalValue<Vehicle> selectedVehicle;
    private final LocaleProvider vehicleSource;
    private final RecallDataSource recallService;
    public final ResourceUtil resourceUtil;
    public final DeviceInfo regionEntitlement;
    private final BusWrapper actions;
    public View view;
    /**
     * Set as a side effect of vinText; the callbacks read it for the vehicle's full name, which is
     * why checkRecalls calls vinText before starting the lookup.
     */
    private Vehicle vehicle;

    public RecallInfoBlockPresenter(OptionalValue<Vehicle> selectedVehicle, LocaleProvider dataSource,
                                    RecallDataSource recallService, ResourceUtil resourceUtil,
                                    DeviceInfo region, BusWrapper actions) {
        this.selectedVehicle = selectedVehicle;
        this.vehicleSource = dataSource;
        this.recallService = recallService;
        this.resourceUtil = resourceUtil;

        this.regionEntitlement = region;
        this.actions = actions;
    }

    /**
     * Resets the component to the defaults in preparation for search
     */
    public void refresh() {
        hideHeaderState();

        // The header takes a resource id while the data text takes a resolved string, so the same
        // dashes resource is passed both ways.
        view.setHeaderText(R.string.global_dynamic_dashes);
        view.setDataText(resourceUtil.getString(R.string.global_dynamic_dashes));

        String vin = vinText();
        view.setVinTextView(vin);

        // Only the check-again button is shown, so a lookup can be started from the reset state.
        showCheckAgainButton();
    }

    /**
     * @return The VIN for the current vehicle or empty string if no vehicle is available
     */
    public String vinText() {
        // Also stores the vehicle in the vehicle field. With no vehicle present, that field keeps
        // its previous value and an empty VIN is returned.
        if (selectedVehicle.isPresent()) {
            vehicle = selectedVehicle.get();
            return vehicle.getVinProtected();
        } else
            return "";
    }

    /**
     * Begins searching for recalls and manipulates the info block's view as necessary
     * to reflect whether a recall exists or not
     */
    public void checkRecalls() {
        view.showRecallFound();

        view.retry();

        view.setHeaderText(R.string.global_dynamic_text_please_wait);
        view.setHeaderColor(R.color.gray_e4);
        view.setHeaderIcon(R.drawable.checkmark);

        view.setDataText(resourceUtil.getString(R.string.global_dynamic_dashes));

        // The country comes from the LocaleProvider's locale; for example, a locale for Germany
        // gives "DE", which is sent with the VIN.
        Locale deviceLocale = vehicleSource.getLocale();
        String country = deviceLocale.getCountry();
        String vin = vinText();

        // The callbacks write to view directly, so view must still be set whenever the data source
        // invokes them.
        recallService.checkRecalls(vin, country, new RecallCallback() {
            @Override
            public void onRecallFound() {
                hideHeaderState();

                // The format string receives the vehicle's full name from VehicleNames, using the
                // vehicle that vinText stored.
                view.setDataText(String.format(resourceUtil.getString(R.string.recall_label_recall_exists), VehicleNames.fullName(vehicle)));
                view.setHeaderColor(R.color.red_state);
                view.setHeaderText(R.string.recall_label_subtitle_recalls_found);
                view.setHeaderIcon(R.drawable.warning);

                // view.setButton is called twice, first with the red schedule-service label and
                // then with the blue check-again label; how the two calls combine is up to the
                // view.
                showButton(R.color.red_state, scheduleServiceLabel);
                showCheckAgainButton();
            }

            @Override
            public void onNoRecall() {
                hideHeaderState();

                view.setDataText(String.format(resourceUtil.getString(R.string.recall_label_no_open_recall), VehicleNames.fullName(vehicle)));
                view.setHeaderColor(R.color.medium_blue);
                view.setHeaderText(R.string.recall_label_subtitle_no_recalls);

                showCheckAgainButton();
            }

            @Override
            public void onRetry() {
                // refresh resets the view to placeholders and the check-again button, then the
                // loading state is shown.
                refresh();

                view.showLoading();
            }
        });
    }

    public void showCheckAgainButton() {
        showButton(R.color.medium_blue, checkAgainLabel);
    }

    /**
     * Configures and shows the recall action button
     *
     * @param backgroundColor The color that the button will have
     * @param buttonLabelId   The String resource identifier that specifies the text label for the button
     */
    private void showButton(final int backgroundColor, int buttonLabelId) {
        view.setButton(backgroundColor, this, buttonLabelId);
    }

    private void hideHeaderState() {
        view.showNoRecall();
    }

    @Override
    public void infoBlockButtonClicked(int buttonLabelId) {
        // The network is checked first; when offline, any button, including check again, only
        // triggers view.showError.
        if (regionEntitlement.isNetworkConnected()) {
            // The ids are compared as ints. For example, a click reporting
            // recall_button_label_check_again reruns checkRecalls, and any other label id is
            // ignored.
            if (buttonLabelId == scheduleServiceLabel) {
                actions.openScheduleService();
            } else if (buttonLabelId == checkAgainLabel) {
                checkRecalls();
            }
        } else {
            view.showError();
        }
    }

    /**
     * Implemented by the info block. Each setter takes a resource id, except setDataText and
     * setVinTextView, which take resolved strings.
     */
    public interface View {
        void showError();

        void showRecallFound();

        void setButton(int errorColor, InfoBlockButtonClickListener listener, int label);

        void setHeaderColor(int gray_e4);

        void setHeaderText(int content_description);

        void setHeaderIcon(int ic_action_tick);

        void setDataText(String noData);

        void showNoRecall();

        void setVinTextView(String vinText);

        void retry();

        void showLoading();
    }
}
