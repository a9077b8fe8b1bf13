/*
 * Loads, shows and saves the advanced diagnostics settings for the selected vehicle. loadData
 * starts entitlement and program requests, and the event handlers record each answer in a Status.
 * Only after the start, a selection change, programs and entitlements have all been seen are
 * preferences built from account and notification data and pushed to the View2. save() sends
 * changed OVD and DMN program opt-ins, then waits on a CountDownLatch that the response handlers
 * count down before it hides progress and navigates back. showDiagnosticDescription keeps the
 * description text and block visibility in step with the reports switch.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.NotificationPreferences;
import com.gm.gemini.model.PhoneType;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.gm.gmoc.dealer.Dealer;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import rx.Emitter;
import rx.functions.Action1;

public class AdvancedDiagnosticsPresenter extends BasePresenter2<AdvancedDiagnosticsPresenter.View2> {
    private static final String tag = AdvancedDiagnosticsPresenter.class.getName();
    private final CommunicationPreferences preferenceState;
    private final VehicleServiceLauncher vehicleService;
    /**
     * Last OVD and DMN programs received; each stays null until a programs response names it, and
     * save() skips a null one.
     */
    private Vehicle2.VehicleProgram ovdProgram;
    private Vehicle2.VehicleProgram dmnProgram;
    private PreferredDealerManager dealerSource;
    /**
     * Platform line separator, used between paragraphs and bullets of the description.
     */
    private final String lineSeparator = System.getProperty("line.separator");
    /**
     * Gate for showPreferences and finishLoad; see Status.isComplete.
     */
    private Status loadStatus = new Status();
    /**
     * Shared through the injected SaveLatch; save() replaces its countDownLatch, and the event
     * handlers below count it down.
     */
    final SaveLatch latch;

    public AdvancedDiagnosticsPresenter(EventBus eventBus,
                                        VehicleDataService accountService,
                                        Navigator navigator,
                                        ServiceConnector serviceConnector,
                                        AnalyticsTracker controller,
                                        AccountPhoneFormatter accountPhoneFormatter,
                                        ObservableUtils observableUtils,
                                        CommunicationPreferences preferenceState,
                                        VehicleServiceLauncher vehicleService,
                                        EventPreferenceStore eventPreferenceStore,
                                        SaveLatch latch,
                                        PreferredDealerManager dealerSource) {
        // Eight collaborators go to the base class; the four kept here are used only by this
        // screen's logic.
        super(eventBus, accountService, navigator, serviceConnector, controller, accountPhoneFormatter, observableUtils, eventPreferenceStore);
        this.preferenceState = preferenceState;
        this.vehicleService = vehicleService;
        this.latch = latch;
        this.dealerSource = dealerSource;
    }

    @Override
    public final void loadData() {
        // Marks the start before the requests go out, so their responses can complete the load.
        loadStatus.started = true;
        // The two requests are answered through the GetVehicleEntitlementsRequest and
        // GetVehicleProgramsRequest handlers below.
        vehicleService.startService(vehicleService.createIntent(MyGMVehicleService.VehicleAction.GET_VEHICLE_ENTITLEMENTS));
        vehicleService.startService(vehicleService.createIntent(MyGMVehicleService.VehicleAction.GET_VEHICLE_PROGRAMS));
    }

    @Override
    public void onEventMainThread(VehicleSelectionEvents.SelectionChangeStarted vehicleSelectionChangeStarted) {
        // One of the four load flags; it is set before the base handler runs.
        loadStatus.selectionChanged = true;
        super.onEventMainThread(vehicleSelectionChangeStarted);
    }

    public void onEventMainThread(GetVehicleProgramsRequest request) {
        // Only refreshed responses carrying a program list count; any other leaves programsLoaded
        // false and the screen waiting.
        if (request.forceRefresh && request.programs != null) {
            for (Vehicle2.VehicleProgram program : request.programs.vehicleProgram) {
                // parseBoolean is true only for "true" in any letter case; null or other text
                // gives false.
                boolean isChecked = Boolean.parseBoolean(program.isOptedIn);
                switch (program.name) {
                    case "OVD":
                        this.ovdProgram = program;
                        // OVD drives the reports switch, shown next to the account email.
                        Account accountPreferences = vehicleDataService.getAccount();
                        view.setValueText(accountPreferences.getEmail(), isChecked);
                        break;
                    case "DMN":
                        this.dmnProgram = program;
                        // DMN drives the dealer maintenance check box; other program names are
                        // ignored.
                        view.setDealerChecked(isChecked);
                        break;
                    default:
                        break;
                }
            }

            // Flags are set before showPreferences and finishLoad, so whichever of the programs or
            // entitlements responses arrives last triggers the display.
            loadStatus.programsLoaded = true;
            this.showPreferences();
            this.finishLoad();
        }

    }

    public void onEventMainThread(GetVehicleEntitlementsRequest request) {
        if (request.forceRefresh) {
            loadStatus.entitlementsLoaded = true;
            this.showPreferences();
            this.finishLoad();
        }

    }

    @Override
    public final void save() {
        super.save();
        // Starts at 1 and gains one per program sent below; both opt-ins changed gives 3, neither
        // gives 1.
        int saveCountdown = 1;

        // Boolean.valueOf(String) is true only for "true" ignoring case, so a stored "TRUE" with
        // the switch now off counts as a change.
        boolean isDiagnostic = ovdProgram != null && Boolean.valueOf(ovdProgram.isOptedIn).booleanValue() != view.getDiagnosticPreference().isEnabled;

        if (isDiagnostic) {
            // Writing the new opt-in into the kept program first means a repeated save with no
            // further edit sends nothing.
            ovdProgram.isOptedIn = Boolean.toString(view.getDiagnosticPreference().isEnabled);
            vehicleService.setVehicleProgram(this.ovdProgram);
            saveCountdown++;
        }

        if (dmnProgram != null && Boolean.valueOf(dmnProgram.isOptedIn).booleanValue() != view.getDealerPreference().isEnabled) {
            dmnProgram.isOptedIn = Boolean.toString(view.getDealerPreference().isEnabled);
            vehicleService.setVehicleProgram(this.dmnProgram);
            saveCountdown++;
        }

        // A new latch is made on every save and replaces any earlier one in the shared SaveLatch.
        latch.countDownLatch = new CountDownLatch(saveCountdown);

        // Emits once the latch has been counted down to zero
        Observable
                .create(new Action1() {
                    @Override
                    public final void call(Object emitter) {
                        Emitter<? super Boolean> observableEmitter = (Emitter<? super Boolean>) emitter;

                        // await blocks the thread running this action until the count reaches
                        // zero; an interrupt is passed on as onError.
                        try {
                            if (latch.countDownLatch != null) {
                                latch.countDownLatch.await();
                            }

                            observableEmitter.onNext(true);
                            observableEmitter.onCompleted();
                        } catch (InterruptedException interruptedException) {
                            observableEmitter.onError(interruptedException);
                        }

                    }
                }, Emitter.BackpressureMode.BUFFER)
                .compose(ObservableUtils.schedulersTransformer())
                .subscribe(new Action1() {
                    @Override
                    public final void call(Object t) {
                        // Runs only after every expected response has counted the latch down.
                        progressController.hide();
                        navigator.handleBackPressed();
                    }
                }, errorLogger());
    }

    @Override
    public void onEventMainThread(VehicleSelectionEvents.SelectionReceived vehicleSelectionRecieved) {
        super.onEventMainThread(vehicleSelectionRecieved);
        // Each handler of this kind counts the save latch down once; together they must reach the
        // count set in save() before the waiting action emits.
        latch.countDown();
    }

    @Override
    public void onEventMainThread(VehicleSelectionEvents.SelectionChanged selectionChanged) {
        // GET responses only end the progress indicator; POST responses count toward a pending
        // save.
        if (selectionChanged.method.equalsIgnoreCase("GET")) {
            progressController.hide();
        }

        if (selectionChanged.method.equalsIgnoreCase("POST")) {
            latch.countDown();
        }

    }

    public void onEventMainThread(CommandWrappers.RequestHolder requestHolder) {
        latch.countDown();
    }

    public void onEventMainThread(VehicleProgramsRecord programsRecord) {
        latch.countDown();
    }

    final void showDiagnosticDescription(boolean isChecked) {
        // Starts from the base description; bullets are added only while the reports switch is
        // off.
        StringBuilder descriptionStringBuilder =
                new StringBuilder(view.getText(R.string.communication_label_diagnostic_report_description));

        if (!isChecked) {
            if (preferenceState.diagnosticAlerts.isEnabled() || preferenceState.proactiveAlerts.isEnabled() || preferenceState.dealerMaintenance.isEnabled()) {
                // The options heading appears when diagnostic alerts, proactive alerts or dealer
                // maintenance is enabled, so it always sits over at least one bullet.
                descriptionStringBuilder.append(this.lineSeparator).append(this.lineSeparator)
                    .append(view.getText(R.string.communication_label_diagnostic_report_option))
                    .append(this.lineSeparator);
            }

            // Bullets follow in a fixed order: proactive alerts, diagnostic alerts, dealer
            // maintenance. Example: switch off with only dealer maintenance enabled gives the base
            // text, a blank line, the heading, then the single dealer bullet.
            if (preferenceState.proactiveAlerts.isEnabled()) {
                descriptionStringBuilder.append(this.lineSeparator)
                    .append(view.getText(R.string.communication_label_proactive_alerts_bullet));
            }

            if (preferenceState.diagnosticAlerts.isEnabled()) {
                descriptionStringBuilder.append(this.lineSeparator)
                    .append(view.getText(R.string.communication_label_diagnostic_alerts_bullet));
            }

            if (preferenceState.dealerMaintenance.isEnabled()) {
                descriptionStringBuilder.append(this.lineSeparator)
                    .append(view.getText(R.string.communication_label_dealer_maintenance_notifications_bullet));
            }
        }

        view.setDescriptionText(descriptionStringBuilder.toString());
        // Each block is visible only with the switch on and its feature enabled; the dealer
        // expression reduces to isChecked && dealerMaintenance.isEnabled().
        view.setProactiveVisible(isChecked && preferenceState.proactiveAlerts.isEnabled());
        view.setDiagnosticVisible(isChecked && preferenceState.diagnosticAlerts.isEnabled());
        view.setDealerVisible(!isChecked ||  !preferenceState.dealerMaintenance.isEnabled() ? false : true);
    }

    /**
     * Returns a new error action on each call; the fragment passes it as the error handler of its
     * subscriptions.
     */
    final Action1<Throwable> errorLogger() {
        return new Action1() {
            @Override
            public final void call(Object t) {
                String TAG = tag;
            }
        };
    }

    @Override
    protected final void showPreferences() {
        // Does nothing until every load flag is set, so a call made by either response before the
        // other has arrived is skipped.
        if (loadStatus.isComplete()) {
            Account account = vehicleDataService.getAccount();
            NotificationPreferences np = vehicleDataService.getNotificationPreferences(account.getSelectedVin(), account);
            List<AccountPhoneFormatter.PhoneEntry> phones = phoneFormatter.buildPhoneEntries(account);
            // first is the phone type set for SMS under "Diagnostic Alert" and second its on/off
            // state; the index of that type in the formatted phone list selects the SMS entry.
            Pair<PhoneType, Boolean> enabledPhone = np.getPhoneTypeAndStatus("SMS", "Diagnostic Alert");
            int selectedPhoneIndex = AccountPhoneFormatter.indexOfPhoneType(phones, enabledPhone.first);
            Vehicle vehicle = vehicleDataService.getSelectedVehicle();
            // Year, make and model joined by single spaces.
            String vehicleName = vehicle.getYear() + " " + vehicle.getMake() + " " + vehicle.getModel();
            boolean isEmailEnabled = np.getStatus("Email", "Diagnostic Alert");
            boolean isInVehicleEnabled = np.getStatus("In Vehicle", "Diagnostic Alert");
            // This DiagnosticAlertState feeds the view's showDiagnosticAlerts; the half below
            // builds a ProactiveAlertState from the "Proactive Alert" settings the same way,
            // without the in-vehicle part.
            DiagnosticAlertState proactiveState = new DiagnosticAlertState();
            proactiveState.email = account.getEmail();
            proactiveState.emailEnabled = isEmailEnabled;
            proactiveState.phones = phones;
            proactiveState.selectedPhoneIndex = selectedPhoneIndex;
            proactiveState.smsEnabled = enabledPhone.second;
            proactiveState.vehicleName = vehicleName;
            proactiveState.inVehicleEnabled = isInVehicleEnabled;
            view.showDiagnosticAlerts(proactiveState);
            List<AccountPhoneFormatter.PhoneEntry> phones2 = phoneFormatter.buildPhoneEntries(account);
            Pair<PhoneType, Boolean> enabledPhone2 = np.getPhoneTypeAndStatus("SMS", "Proactive Alert");
            int selectedPhoneIndex2 = AccountPhoneFormatter.indexOfPhoneType(phones2, enabledPhone2.first);
            boolean isEmailEnabled2 = np.getStatus("Email", "Proactive Alert");
            ProactiveAlertState diagnosticState = new ProactiveAlertState();
            diagnosticState.email = account.getEmail();
            diagnosticState.emailEnabled = isEmailEnabled2;
            diagnosticState.phones = phones2;
            diagnosticState.selectedPhoneIndex = selectedPhoneIndex2;
            diagnosticState.smsEnabled = enabledPhone2.second;
            view.showProactiveAlerts(diagnosticState);
            String dealerName;

            // Dealer name order: empty when there is no manager or no dealer, else the first
            // favourite service dealer, else the first favourite sales dealer, else the first
            // dealer listed.
            if (null == dealerSource || !dealerSource.hasDealers()) {
                dealerName = "";
            } else if (this.dealerSource.hasFavoriteServiceDealer()) {
                dealerName = ((Dealer) this.dealerSource.getFavoriteServiceDealers().get(0)).dealerName;
            } else if (this.dealerSource.hasFavoriteSalesDealer()) {
                dealerName = ((Dealer) this.dealerSource.getFavoriteSalesDealers().get(0)).dealerName;
            } else {
                dealerName = ((Dealer) this.dealerSource.getDealers().get(0)).dealerName;
            }

            view.setDealerPreference(dealerName);
            // Progress ends only once all the preferences are on screen.
            this.onPreferencesShown();
            progressController.hide();
        }

    }

    private void finishLoad() {
        if (loadStatus.isComplete()) {
            // Uses the switch state the programs handler just set from the OVD opt-in, so the
            // description and visible blocks match the loaded data.
            showDiagnosticDescription(view.isDiagnosticChecked());
        }

    }

    /**
     * Four flags, all false at first; loading counts as complete only once every one has been set,
     * in any order.
     */
    public final class Status {
        boolean started;
        boolean selectionChanged;
        boolean programsLoaded;
        boolean entitlementsLoaded;

        protected Status() {
        }

        final boolean isComplete() {
            return started && selectionChanged && programsLoaded && entitlementsLoaded;
        }
    }

    /**
     * Operations the presenter calls on its screen; AdvancedDiagnosticsFragment implements them.
     */
    public interface View2 extends BasePresenter2.BaseView {
        void showProactiveAlerts(ProactiveAlertState preferenceState);

        void showDiagnosticAlerts(DiagnosticAlertState preferenceState);

        void setDescriptionText(CharSequence text);

        void setDealerPreference(String dealerText);

        void setValueText(String text, boolean checked);

        void setProactiveVisible(boolean show);

        void setDiagnosticVisible(boolean show);

        AppInfoSelection getDiagnosticPreference();

        void setDealerVisible(boolean show);

        AppInfoSelection getDealerPreference();

        void setDealerChecked(boolean isChecked);

        boolean isDiagnosticChecked();

        CharSequence getText(int stringId);
    }
}
