/*
 * Decides which screen each app-info button opens. AppInfoFragment reads this presenter's
 * collaborator fields to choose which buttons to show, then calls notifyListener. That hands each
 * label back to the fragment, with this presenter as the button's click listener. On a click,
 * infoBlockButtonClicked matches the label resource id to a route and navigates. Bluetooth pairing
 * is the exception: it first checks the adapter and may show a dialog instead of navigating.
 */
package unnamed;

public final class AppInfoPresenter implements InfoBlockButtonClickListener {
    /**
     * Label resource ids double as button identifiers: the fragment adds buttons with them and
     * infoBlockButtonClicked compares against them.
     */
    static final int commandHistoryLabel = R.string.app_info_label_command_history;
    static final int unitsLabel = R.string.app_info_label_units;
    static final int termsLabel = R.string.app_info_label_terms;
    static final int acknowledgementsLabel = R.string.app_info_label_acknowledgements;
    static final int bluetoothPairingLabel = R.string.app_info_label_bluetooth_pairing;
    static final int regionalInfoLabel = R.string.app_info_label_regional_info;
    static final int fingerprintLabel = R.string.fingerprint_auth_info_block_title;
    static final int communicationLabel = R.string.communication_label_header;
    static final int atYourServiceSettingsLabel = R.string.ays_label_button_ays_settings;
    final Navigator router;
    final BoltOrAmperaRule vehicleFeatures;
    final VehicleServiceBase accountState;
    final CommunicationPreferences vehicleInfo;
    final FingerprintAuthPresenter appConfiguration;
    final AtYourServiceSettings atYourServiceSettings;
    private final BluetoothPairing bluetoothPairing;
    private final EventBus eventBus;
    /**
     * Assigned by AppInfoFragment.onActivityCreated; null until then, so notifyListener would
     * throw NullPointerException if called earlier.
     */
    AppInfoNavigator listener;

    public AppInfoPresenter(Navigator router, BoltOrAmperaRule vehicleFeatures, BluetoothPairing bluetoothPairing, EventBus eventBus, VehicleServiceBase accountState, CommunicationPreferences vehicleInfo, FingerprintAuthPresenter appConfiguration, AtYourServiceSettings atYourServiceSettings) {
        this.router = router;
        this.vehicleFeatures = vehicleFeatures;
        this.bluetoothPairing = bluetoothPairing;
        this.eventBus = eventBus;
        this.accountState = accountState;
        this.vehicleInfo = vehicleInfo;
        this.appConfiguration = appConfiguration;
        this.atYourServiceSettings = atYourServiceSettings;
    }

    /**
     * Passes this presenter as the listener, so the button added for labelRes routes its clicks
     * back here.
     */
    final void notifyListener(int labelRes) {
        this.listener.onButtonClicked(this, labelRes);
    }

    @Override
    public final void infoBlockButtonClicked(int labelRes) {
        // Labels are compared by resource id in this order; if two labels shared an id, only the
        // first matching branch would run. An id matching none is ignored.
        if(commandHistoryLabel == labelRes) {
            this.router.navigateTo("appinfo/showHistory");
        } else if(unitsLabel == labelRes) {
            this.router.navigateTo("appinfo/showUnitSelection");
        } else if(termsLabel == labelRes) {
            this.router.navigateTo("appinfo/showTermsConditions");
        } else if(bluetoothPairingLabel == labelRes) {
            BluetoothPairing pairing = this.bluetoothPairing;
            // The checks run in order. Adapter off: shows a dialog with OK and a settings button.
            // Adapter on but not BLE-capable: shows an OK-only message. Only when both checks pass
            // does it navigate to "ble/show", using the pairing's own navigator rather than
            // router.
            if(!pairing.adapterState.isEnabled()) {
                BluetoothPairing$1 settingsListener = new BluetoothPairing$1(pairing);
                DialogButton settingsButton = new DialogButton(pairing.getString(CommonR.string.ble_pairing_label_settings_button), settingsListener);
                DialogButton okButton = new DialogButton(pairing.getString(CommonR.string.global_label_button_ok), Dialogs.noOpListener);
                // OK is passed before the settings button.
                DialogButtons buttons = new DialogButtons(pairing.context, okButton, settingsButton);
                Dialogs.createTitledDialog(pairing.getString(CommonR.string.ble_pairing_label_enable_bluetooth_description), pairing.getString(CommonR.string.ble_pairing_label_enable_bluetooth), buttons).show();
            } else if(!pairing.adapterState.isBleCapable()) {
                DialogButton okButton = new DialogButton(pairing.getString(CommonR.string.global_dialog_ok), Dialogs.noOpListener);
                Dialogs.showMessageWithButton(pairing.context, pairing.getString(CommonR.string.ble_pairing_label_ble_device_required), pairing.getString(CommonR.string.ble_pairing_label_ble_not_detected), okButton);
            } else {
                pairing.navigator.navigateTo("ble/show");
            }
        } else if(acknowledgementsLabel == labelRes) {
            this.router.navigateTo("appinfo/showAcknowledgements");
        } else if(regionalInfoLabel == labelRes) {
            this.router.navigateTo("appinfo/showRegionalInfo");
        } else if(communicationLabel == labelRes) {
            this.router.navigateTo("appinfo/showCommunicationPreferences");
        } else if(fingerprintLabel == labelRes) {
            this.router.navigateTo("appinfo/showFingerPrintAuthentication");
        } else if(atYourServiceSettingsLabel == labelRes) {
            // The fragment adds this button only after router.hasRoute confirms this route exists.
            this.router.navigateTo("atyourservice/showSettings");
        }

    }

    /**
     * Implemented by AppInfoFragment; receives each label to add, plus the listener that the
     * button's clicks should reach.
     */
    public interface AppInfoNavigator {
        void onButtonClicked(InfoBlockButtonClickListener infoBlockButtonClickListener, int buttonLabelRes);
    }
}
