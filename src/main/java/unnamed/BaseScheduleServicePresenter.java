/*
 * Drives the schedule-service screen. applyArguments stores the launch arguments and then decides
 * whether the user's account data may be used: it either asks the view for confirmation, starts a
 * profile sync, or calls the subclass's load() at once. Consent is held in
 * accountRetrievalAccepted and stored under the preference key prefs-is-accept-account-retrieval,
 * so a stored answer skips the question until reset() removes it. While an account fetch is
 * pending, the presenter stays registered on the event bus. Each account event unregisters it,
 * hides the progress dialog, and then reloads or navigates back. Subclasses build their request
 * with fillOffer, fillVehicle and fillProfile, which copy only non-empty values into
 * RequestFields.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Make;
import com.gm.gemini.model.Vehicle;

import java.util.ArrayList;

public abstract class BaseScheduleServicePresenter {
    /**
     * Owner details from the last AccountLoadedEvent. While this is null, fillProfile adds no
     * address fields.
     */
    private AccountResponse.AccountDetail accountInfo;
    /**
     * Consent to use account data. applyArguments reads it from preferences, and subclasses check
     * it before calling fillProfile.
     */
    protected boolean accountRetrievalAccepted = false;
    protected String countryCode;
    /**
     * applyArguments replaces this list whenever any argument is set, so it becomes null if those
     * arguments carry no list.
     */
    protected ArrayList<String> couponCodes = new ArrayList<>();
    String dealerBac;
    String dealerCadc;
    private final EventBus eventBus;
    private final Navigator navigator;
    protected String offer;
    private final ProfileSyncer profileSyncer;
    private final SharedPreferenceFacade preferences;
    private final OptionalValue<Vehicle> vehicleOptional;
    /**
     * The fragment assigns this in onCreate. It must be set before applyArguments, which may call
     * showConfirmDialog on it.
     */
    ScheduleServiceView view;
    final NetworkProvider networkProvider;
    protected final ProgressDialogController progressDialog;
    protected final PreferredDealerFacade dealerFacade;
    protected String globalCustomerIdNumber;
    private final OnStarEnabledCondition onStarCondition;
    private final OwnerCenterCondition serviceAvailability;
    private final VehicleDataService accountManager;
    private final PhoneNumberFormatter dealerLocator;
    /**
     * Package-visible so the fragment can pick its header title from it.
     */
    final ScheduleServiceEligibility serviceHubFlags;

    public interface ScheduleServiceView {
        void showConfirmDialog();

        void loadUrl(String str);

        void loadHtml(String str, String str2);
    }

    public BaseScheduleServicePresenter(ProfileSyncer profileSyncer, NetworkProvider networkProvider, EventBus eventBus, SharedPreferenceFacade sharedPreferenceFacade, PreferredDealerFacade preferredDealerFacade, Navigator navigator, OptionalValue<Vehicle> optionalValue, VehicleDataService vehicleDataService, OnStarEnabledCondition onStarEnabledCondition, OwnerCenterCondition ownerCenterCondition, PhoneNumberFormatter phoneNumberFormatter, ProgressDialogController progressDialogController, ScheduleServiceEligibility scheduleServiceEligibility) {
        this.profileSyncer = profileSyncer;
        this.networkProvider = networkProvider;
        this.eventBus = eventBus;
        this.preferences = sharedPreferenceFacade;
        this.dealerFacade = preferredDealerFacade;
        this.navigator = navigator;
        this.vehicleOptional = optionalValue;
        this.accountManager = vehicleDataService;
        this.onStarCondition = onStarEnabledCondition;
        this.serviceAvailability = ownerCenterCondition;
        this.dealerLocator = phoneNumberFormatter;
        this.progressDialog = progressDialogController;
        this.serviceHubFlags = scheduleServiceEligibility;
    }

    public final void applyArguments(ServiceArguments serviceArguments) {
        boolean z;
        // z is true only when every string argument is empty and the coupon list is null or empty.
        // In that case the values already held are kept rather than overwritten with blanks.
        if (StringUtils2.isEmpty(serviceArguments.dealerBac) && StringUtils2.isEmpty(serviceArguments.dealerCadc) && StringUtils2.isEmpty(serviceArguments.countryCode) && StringUtils2.isEmpty(serviceArguments.offer) && (serviceArguments.couponCodes == null || serviceArguments.couponCodes.isEmpty())) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            this.dealerBac = serviceArguments.dealerBac;
            this.dealerCadc = serviceArguments.dealerCadc;
            this.countryCode = serviceArguments.countryCode;
            this.offer = serviceArguments.offer;
            this.couponCodes = serviceArguments.couponCodes;
        }
        // With no account loaded, globalCustomerIdNumber keeps its previous value.
        Account account = this.accountManager.getAccount();
        if (account != null) {
            this.globalCustomerIdNumber = account.getGlobalCustomerIdNumber();
        }
        // Registering comes before any fetch so that the account events that follow reach this
        // presenter. The isRegistered check stops a second registration when applyArguments runs
        // again.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
        this.progressDialog.show(AppResources2.stringIds.global_dynamic_text_please_wait);
        // A stored answer overrides the field. Without the key, the field keeps its current value,
        // which starts as false.
        if (this.preferences.contains("prefs-is-accept-account-retrieval")) {
            this.accountRetrievalAccepted = this.preferences.getBoolean("prefs-is-accept-account-retrieval", false);
        }
        // Order of decisions: stored consent loads at once. Otherwise, when the first condition
        // holds and the make comparison below is false (or there is no vehicle), the user is
        // asked. Otherwise, when serviceAvailability holds, consent is granted silently and a
        // profile sync starts. If neither holds, load() runs without account data.
        if (!this.accountRetrievalAccepted) {
            if (this.onStarCondition.isSatisfied()) {
                boolean equalTo = false;
                // With no vehicle, equalTo stays false, so the confirm dialog is shown.
                if (this.vehicleOptional.isPresent()) {
                    equalTo = Make.VAUXHALL.isEqualTo(this.vehicleOptional.get().getMake());
                }
                if (!equalTo) {
                    this.progressDialog.hide();
                    // Returns without loading. The dialog's answer later leads either to
                    // acceptAccountRetrieval plus an account fetch, or to refresh().
                    this.view.showConfirmDialog();
                    return;
                }
            }
            if (this.serviceAvailability.isSatisfied()) {
                acceptAccountRetrieval();
                // load() is not called here. It is left to the account event handlers below, which
                // is why the event bus registration is kept.
                this.profileSyncer.syncProfile();
            } else {
                load();
            }
        } else {
            load();
        }
    }

    /**
     * Persists consent so that later applyArguments calls skip the question. reset() is the only
     * method here that removes it.
     */
    public final void acceptAccountRetrieval() {
        this.accountRetrievalAccepted = true;
        this.preferences.putBoolean("prefs-is-accept-account-retrieval", this.accountRetrievalAccepted);
    }

    public final void refresh() {
        load();
    }

    /**
     * accountInfo is stored before load() so that fillProfile can add the owner's address to the
     * request.
     */
    public void onEventMainThread(AccountEvents.AccountLoadedEvent accountLoadedEvent) {
        unregisterFromEvents();
        this.progressDialog.hide();
        this.accountInfo = accountLoadedEvent.result.account;
        load();
    }

    /**
     * On failure, accountInfo keeps its previous value and the page still loads.
     */
    public void onEventMainThread(AccountEvents.AccountErrorEvent accountErrorEvent) {
        unregisterFromEvents();
        this.progressDialog.hide();
        load();
    }

    /**
     * Leaves the screen instead of loading.
     */
    public void onEventMainThread(AccountEvents.SelectionClearedEvent selectionClearedEvent) {
        unregisterFromEvents();
        this.progressDialog.hide();
        this.navigator.handleBackPressed();
    }

    /**
     * Teardown step. Removing the preference means the stored answer no longer applies the next
     * time applyArguments runs.
     */
    public final void reset() {
        this.progressDialog.hide();
        unregisterFromEvents();
        this.preferences.remove("prefs-is-accept-account-retrieval");
    }

    /**
     * The guard makes repeated calls harmless, for example reset() after an event handler has
     * already unregistered.
     */
    private void unregisterFromEvents() {
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    /**
     * Name, phone and email come from the cached account. Street, city, region and postal code
     * come from accountInfo. Each value is set only if it is non-empty, so missing data leaves
     * that request field untouched.
     */
    protected final void fillProfile(RequestFields requestFields) {
        Account account = this.accountManager.getAccount();
        if (account != null) {
            String fname = account.getFname();
            String lname = account.getLname();
            OptionalValue<String> phone = account.getPhone();
            String email = account.getEmail();
            if (!StringUtils2.isEmpty(fname)) {
                requestFields.setFirstName(fname);
            }
            if (!StringUtils2.isEmpty(lname)) {
                requestFields.setLastName(lname);
            }
            if (phone.isPresent() && !StringUtils2.isEmpty(phone.get())) {
                requestFields.setCellPhone(phone.get());
            }
            if (!StringUtils2.isEmpty(email)) {
                requestFields.setEmail(email);
            }
        }
        // All three links must be non-null before the address is read.
        boolean z = (this.accountInfo == null || this.accountInfo.accountOwner == null || this.accountInfo.accountOwner.address == null) ? false : true;
        if (z) {
            AccountResponse.OwnerAddress ownerAddress = this.accountInfo.accountOwner.address;
            String str2 = ownerAddress.addressLine1;
            String str3 = ownerAddress.city;
            String str4 = ownerAddress.provinceOrStateCode;
            String str5 = ownerAddress.postalCode;
            if (!StringUtils2.isEmpty(str2)) {
                requestFields.setStreet(str2);
            }
            if (!StringUtils2.isEmpty(str3)) {
                requestFields.setCity(str3);
            }
            if (!StringUtils2.isEmpty(str4)) {
                requestFields.setRegionCode(str4);
            }
            if (!StringUtils2.isEmpty(str5)) {
                requestFields.setPostalCode(str5);
            }
        }
    }

    /**
     * Does nothing without a vehicle. str is the country code that toOdometerValue uses to decide
     * whether kilometres become miles.
     */
    protected final void fillVehicle(RequestFields requestFields, String str) {
        String str2;
        if (this.vehicleOptional.isPresent()) {
            Vehicle vehicle = this.vehicleOptional.get();
            String make = vehicle.getMake();
            String model = vehicle.getModel();
            String year = vehicle.getYear();
            String vinProtected = vehicle.getVinProtected();
            if (!StringUtils2.isEmpty(make)) {
                requestFields.setMake(make);
            }
            if (!StringUtils2.isEmpty(model)) {
                requestFields.setModel(model);
            }
            if (!StringUtils2.isEmpty(year)) {
                requestFields.setYear(year);
            }
            if (!StringUtils2.isEmpty(vinProtected)) {
                // Only a 17-character value is sent. Shorter or longer strings are dropped.
                boolean z = vinProtected.length() == 17;
                if (z) {
                    requestFields.setVin(vinProtected);
                }
            }
            // The odometer reading comes from the diagnostics store, not the vehicle object. A
            // missing element or an empty value leaves the odometer unset.
            DiagnosticsElement diagnosticsElement = this.accountManager.getDiagnosticsElement(DiagnosticsElementKey.ODOMETER);
            String value;
            if (diagnosticsElement == null || StringUtils2.isEmpty(value = diagnosticsElement.getValue())) {
                str2 = null;
            } else {
                str2 = toOdometerValue(str, diagnosticsElement, value);
            }
            if (!StringUtils2.isEmpty(str2)) {
                requestFields.setOdometer(str2);
            }
        }
    }

    // US requests get kilometre readings converted to miles; returns null for unparsable values
    private String toOdometerValue(String str, DiagnosticsElement diagnosticsElement, String str2) {
        // Example: country "us" (case is ignored) with unit "km" and value 10000 gives 6213.7119,
        // which the long cast truncates to 6213. Any other country or unit passes the number
        // through, so 12345.9 becomes 12345.
        double parseDouble;
        try {
            double parseDouble2 = Double.parseDouble(str2);
            if ("US".equalsIgnoreCase(str) && "KM".equalsIgnoreCase(diagnosticsElement.getUnit())) {
                parseDouble = parseDouble2 * 0.62137119;
            } else {
                parseDouble = parseDouble2;
            }
            return String.valueOf((long) parseDouble);
        } catch (NumberFormatException unused) {
        }
        getClass().getName();
        return null;
    }

    protected final void fillOffer(RequestFields requestFields) {
        // Passes offer through unchanged, including when it is null.
        requestFields.setDescription(this.offer);
    }

    /**
     * Builds and shows the page. It is called from applyArguments, refresh and the account event
     * handlers.
     */
    protected abstract void load();
}
