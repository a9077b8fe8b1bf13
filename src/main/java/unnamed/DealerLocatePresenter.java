/*
 * Runs a dealer search screen. The user picks a search type (nearest, postal, name or city). The
 * presenter builds a DealerLocateStrategy from a locale, the injected DealerLocateArgs and the
 * vehicle model, and the strategy reports back through success or failure. Results go to View2
 * either as map markers or as a list. For "nearest", the presenter checks fine-location permission
 * and starts LocationSource2; the LocationResult event that follows supplies the country for the
 * search. It registers with the event bus in onResume and unregisters in onPause. searchType,
 * dealers and selectedDealer carry state between calls and are restored on resume.
 */
package unnamed;

import android.location.Address;
import android.location.Location;

import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.DealerLocateCallback;
import com.gm.gmoc.dealer.DealerLocateStrategy;
import com.gm.gmoc.dealer.DealerLocateStrategyFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import rx.functions.Action1;
import rx.observables.BlockingObservable;

public abstract class DealerLocatePresenter implements DealerLocateCallback
{
    /**
     * Provides the location-enabled check, starts location updates, and gives the current fix for
     * markers and nearest searches.
     */
    final LocationSource2 location;

    /**
     * Builds the name or city strategy. searchFor passes the zero-based index (picker position
     * minus one) and a builder already set to the locale, args and vehicle model.
     */
    protected abstract DealerLocateStrategy createStrategy(String query, int index, DealerLocateStrategyFactory.Builder builder);

    /**
     * The result is used by stringFor as a string resource id for the first search option; 0 gives
     * an empty label.
     */
    protected abstract int getCountryIndex();

    /**
     * Returning null makes searchFor return without searching.
     */
    protected abstract Locale localeFor(int index);

    /**
     * Called by setSearchType when the type changes to "city".
     */
    protected abstract void searchByCity();

    /**
     * Called by setSearchType when the type changes to "name".
     */
    protected abstract void searchByName();

    private final LocaleProvider localeProvider;
    final PreferredDealerFacade preferredDealerFacade;
    private final ResourceUtil stringResolver;
    /**
     * Set by onLocationSettingsClicked. The next onResume requests location once and then clears it.
     */
    boolean locatePending;
    /**
     * The value searchType held before the latest setSearchType call.
     */
    private String lastSearchType;
    private final EventBus eventBus;
    /**
     * Null until attachView runs; every method that touches the UI dereferences it, so attachView
     * must come first.
     */
    protected View2 view;
    /**
     * Cleared by resetDealers; read by scheduleService and onResume.
     */
    Dealer selectedDealer;
    /**
     * Null until a type is set; searchFor calls equals on it, so a type must be chosen before a
     * query is searched.
     */
    String searchType;
    final IntentLauncher intentLauncher;
    /**
     * When non-null and non-empty, scheduleService sends these as coupons with the appointment
     * request.
     */
    protected ArrayList<String> extraLines;
    final DeviceInfo deviceInfo;
    private final LocaleResolver2 localeResolver;
    final OwnerCenterCondition eligibility;
    private final DealerLocateArgs args;
    /**
     * When true, onResume clears it and selects the nearest radio, and a switch to nearest
     * re-requests location.
     */
    boolean needsRefresh;
    private final OptionalValue<Vehicle> vehicle;
    private final SharedPreferenceFacade preferences;
    private final PermissionFacade permissions;
    /**
     * The last non-empty result set; it stays unchanged on an empty result and becomes null in
     * resetDealers.
     */
    Dealer[] dealers;
    private final RegionEntitlement regionEntitlement;
    private final RegionState regionState;
    private final Navigator navigator;

    /**
     * A null picker makes getSearchOptions return an empty list.
     */
    protected abstract ItemPicker<?> getSearchParam();

    /**
     * Sets the type and title through searchWithSuggestion, then shows the postal input.
     */
    public void searchByPostal()
    {
        searchWithSuggestion("postal", R.string.dealer_dealer_search_postal_title);
        this.view.showPostalCodeSearch();
    }

    protected abstract void showDealerCodes(ArrayList<String> codes);

    /**
     * Only stores collaborators; the view is supplied separately through attachView.
     */
    public DealerLocatePresenter(ResourceUtil stringResolver, LocationSource2 locationSource, DealerLocateArgs args,
            EventBus eventBus, PreferredDealerFacade dealerFacade, IntentLauncher intentLauncher,
            DeviceInfo deviceInfo, LocaleResolver2 localeResolver, OwnerCenterCondition ownerCenterCondition, LocaleProvider localeProvider,
            OptionalValue<Vehicle> vehicle, SharedPreferenceFacade sharedPreferenceFacade, PermissionFacade permissionFacade,
            RegionEntitlement regionEntitlement, RegionState regionState, Navigator navigator)
    {
        this.eventBus = eventBus;

        this.stringResolver = stringResolver;
        this.location = locationSource;
        this.deviceInfo = deviceInfo;
        this.localeProvider = localeProvider;
        this.intentLauncher = intentLauncher;
        this.localeResolver = localeResolver;
        this.preferredDealerFacade = dealerFacade;
        this.eligibility = ownerCenterCondition;
        this.args = args;
        this.vehicle = vehicle;
        this.preferences = sharedPreferenceFacade;
        this.permissions = permissionFacade;
        this.regionEntitlement = regionEntitlement;
        this.regionState = regionState;
        this.navigator = navigator;
    }

    protected void attachView(View2 view)
    {
        this.view = view;
    }

    /**
     * A zero id is never looked up and maps to an empty string.
     */
    private String stringFor(int resId) {
        return resId == 0 ? "" : stringResolver.getString(resId);
    }

    protected abstract void hideNearest();

    protected abstract void hideProgress();

    /**
     * Copies the picker names so that inserting at index 0 does not change the picker's own list.
     * The first entry is the country label, so every name shifts by one; searchFor undoes this
     * with position - 1. Example: names [A, B] become [country, A, B], and picking B at position 2
     * gives index 1.
     */
    final List<String> getSearchOptions() {
        List<String> options;
        if (getSearchParam() != null)
        {
            List<String> names = getSearchParam().getNames();
            options = new ArrayList<>(names);
            options.add(0, stringFor(getCountryIndex()));
        }
        else
        {
            // Collections.emptyList is immutable, so callers cannot add to this result.
            options = Collections.emptyList();
        }
        return options;
    }

    /**
     * Maps preferred-dealer save/load progress to the UI. Started shows progress. Failed hides
     * progress and shows the save error. Out of region hides progress and disables the
     * set-preferred button. Any other code is ignored.
     */
    public void onEventMainThread(PreferredDealerEvent preferredDealerEvent)
    {
        switch (preferredDealerEvent.resultCode)
        {
            case PreferredDealerRequestType.SAVE_STARTED:
            case PreferredDealerRequestType.LOAD_STARTED:
                this.view.showProgress();
                return;
            case PreferredDealerRequestType.SAVE_FAILED:
            case PreferredDealerRequestType.LOAD_FAILED:
                this.view.hideProgress();
                this.view.showSaveError();
                return;
            case PreferredDealerRequestType.SAVE_OUT_OF_REGION:
            case PreferredDealerRequestType.LOAD_OUT_OF_REGION:
                this.view.hideProgress();
                this.view.disableSetPreferredButton();
                return;
            default:
        }
    }

    /**
     * Follows one of three paths. With permission and location enabled, it shows progress and
     * starts listening, and the fix arrives later as a LocationResult event. With permission but
     * location off, it shows the GPS error. Without permission, it asks for permission if a
     * rationale should be shown or if it has never asked before; otherwise it shows the denied
     * message.
     */
    final void requestLocation()
    {
        if (hasLocationPermission())
        {
            if (this.location.isLocationEnabled())
            {
                this.view.showProgress();
                this.location.startListening();
            }
            else
            {
                this.view.showGpsDisabledError();
            }
        }
        else if (((Boolean) BlockingObservable.from(this.permissions.shouldShowRationale("android.permission.ACCESS_FINE_LOCATION")).first())
                .booleanValue() || !this.preferences.getBoolean(
                "com.gm.plugin.dealer_locate.requested_fine_location", false))
        {
            // On a grant, the retry takes the permission branch. A denial does nothing further
            // here.
            this.permissions.request(new String[]{"android.permission.ACCESS_FINE_LOCATION"}).subscribe(
                    new Action1()
                    {
                        @Override
                        public final void call(Object granted)
                        {
                            if ((Boolean) granted)
                            {
                                requestLocation();
                            }
                        }
                    });
            // Recorded whether or not the grant succeeds. A later call after a denial with no
            // rationale then falls through to showLocationDenied instead of asking again.
            this.preferences.putBoolean(
                    "com.gm.plugin.dealer_locate.requested_fine_location", true);
        }
        else
        {
            this.view.showLocationDenied();
        }
    }

    private boolean hasLocationPermission()
    {
        return this.permissions.isGranted("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * An empty array shows "search failed" and leaves the previous dealers and map untouched.
     */
    @Override
    public void success(Dealer[] results) {
        this.view.hideProgress();
        if (results.length == 0) {
            this.view.showSearchFailed();
            return;
        }
        this.dealers = results;
        showDealers();
    }

    /**
     * Keeps the search section visible only for nearest searches. With location permission,
     * dealers appear as markers together with the current fix; without it, they appear as plain
     * dealers. If a dealer is selected, the bottom header then shows its BAC.
     */
    private void showDealers()
    {
        if (!StringUtils2.nullToEmpty(searchType).equalsIgnoreCase("nearest"))
        {
            this.view.hideSearchSection();
        }
        this.view.resetButtons();
        this.view.showMap();
        this.view.hideButtons();
        if (hasLocationPermission())
        {
            Location location = this.location.getLocation();
            this.view.showMarker(this.dealers, location.getLatitude(), location.getLongitude());
        }
        else
        {
            this.view.showDealers(this.dealers);
        }
        if (this.selectedDealer != null)
        {
            this.view.setHeaderBottomText(this.selectedDealer.getBac());
        }
    }

    @Override
    public void failure(GmOcException error)
    {
        // Only GmOcNetworkException gets its own message. Every other error is shown as "no
        // dealers".
        if (error instanceof GmOcNetworkException)
        {
            this.view.showSearchError();
        }
        else
        {
            this.view.showSearchFailed();
        }
        // Progress is hidden on both error paths.
        this.view.hideProgress();
    }

    /**
     * An enabled flag shows the reverse-geocode error; otherwise the current fix is shown on the
     * map.
     */
    public void onEventMainThread(FlagHolder2 flagHolder)
    {
        if (flagHolder.enabled)
        {
            showFailure();
        }
        else
        {
            this.view.showCurrentLocation(this.location.getLocation());
        }
    }

    /**
     * Sets the detail buttons. Call is enabled only if the dealer has a phone and the device can
     * place calls. Set-preferred follows isDealerInRegion. Schedule needs a BAC or a CADC, a
     * country code, and a supported region provider.
     */
    final void showDealerDetail(Dealer dealer)
    {
        // Stored so that onResume and scheduleService can show this dealer again.
        this.selectedDealer = dealer;
        this.view.resetButtons();
        this.view.clearHeaderBottomText();
        this.view.setHeaderBottomText(dealer.dealerName);
        if (dealer.hasPhone() && this.intentLauncher.canMakeCall())
        {
            this.view.showCallDealerButton();
        }
        else
        {
            this.view.disableCallDealerButton();
        }
        if (isDealerInRegion(dealer))
        {
            this.view.showSetPreferredButton();
        }
        else
        {
            this.view.disableSetPreferredButton();
        }
        RegionProviderHolder regionHolder = new RegionProviderHolder(this.regionState);
        // Example: a dealer with an empty BAC but a non-empty CADC and country code still gets the
        // schedule button when the region provider is supported.
        if (!(
                (!dealer.getBac().isEmpty() || !dealer.getCadc().isEmpty()) &&
                !dealer.getCountryCode().isEmpty() &&
                regionHolder.regionProvider.isSupported()))
        {
            this.view.disableScheduleButton();
        }
        else
        {
            this.view.showScheduleButton();
        }
    }

    /**
     * Uses selectedDealer, which is null after resetDealers until showDealerDetail runs again.
     * With coupon lines, handleBackPressed runs before the request.
     */
    final void scheduleService() {
        if (this.extraLines == null || this.extraLines.isEmpty()) {
            this.view.requestAppointment(this.selectedDealer);
            return;
        }
        this.navigator.handleBackPressed();
        this.view.requestAppointmentWithCoupons(this.selectedDealer, this.extraLines);
    }

    public void onEventMainThread(LocationResult locationResult)
    {
        // A successful result drives a search when its address has a country code. Without an
        // address or country code, the failure message is shown.
        if (locationResult.isSuccess())
        {
            Address address = locationResult.address;
            if (address == null || address.getCountryCode() == null)
            {
                showFailure();
            }
            else
            {
                Location location = this.location.getLocation();
                String countryCode = address.getCountryCode();
                String language = Locale.getDefault().getLanguage();
                // Falls back to "en" when the default locale has no language; the country always
                // comes from the geocoded address.
                newStrategyBuilder(new Locale(StringUtils2.isEmpty(language) ? "en" : language, countryCode))
                        .location(location.getLatitude(), location.getLongitude())
                        .locate(this);
            }
        }
        else
        {
            // Statuses other than these two are ignored.
            switch (locationResult.status)
            {
                case LocationResult.Status.NETWORK_ERROR:
                    this.view.hideProgress();
                    this.view.showSearchError();
                    return;
                case LocationResult.Status.GEOCODE_FAILED:
                    showFailure();
                    return;
                default:
            }
        }
    }

    private void showFailure()
    {
        this.view.hideProgress();
        this.view.showReverseGeocodeError();
    }

    /**
     * Picking the type already active does nothing except copy searchType into lastSearchType. Any
     * change first clears the dealers and selection. An unknown type is cleared and otherwise
     * ignored.
     */
    final void setSearchType(String type) {
        this.lastSearchType = this.searchType;
        if (!type.equals(this.searchType)) {
            resetDealers();
            switch (type) {
                case "nearest":
                    this.searchType = "nearest";
                    this.view.resetButtons();
                    this.view.disableCallDealerButton();
                    this.view.hideButtons();
                    this.view.hideSearchSection();
                    this.view.setHeaderTopText(stringFor(R.string.dealer_dealer_search_nearest_title));
                    // This branch runs only when the type changed, so lastSearchType differs from
                    // nearest here and location is requested.
                    if (this.needsRefresh || !"nearest".equals(this.lastSearchType)) {
                        requestLocation();
                    }
                    return;
                case "postal":
                    searchByPostal();
                    return;
                case "name":
                    searchByName();
                    return;
                case "city":
                    searchByCity();
                    return;
                default:
                    return;
            }
        }
    }

    final void resetDealers() {
        this.view.clearHeaderBottomText();
        this.view.resetButtons();
        this.view.hideButtons();
        this.dealers = null;
        this.selectedDealer = null;
    }

    /**
     * Sets searchType before any query is typed, so searchFor can branch on it; the map stays
     * hidden until results arrive.
     */
    final void searchWithSuggestion(String type, int titleRes) {
        this.searchType = type;
        this.view.resetButtons();
        this.view.clearHeaderBottomText();
        this.view.hideMap();
        this.view.setHeaderTopText(stringFor(titleRes));
    }

    /**
     * position comes from the getSearchOptions list, so the country entry gives index -1. Nothing
     * happens if localeFor returns null or the query is blank. Postal queries drop spaces, and a
     * three-character result is padded; for example "a b c" becomes "abc" and then "abc1A1". Name
     * and city searches run only when isRegionCheck passes; otherwise, and for any other type, the
     * method returns silently.
     */
    final void searchFor(String query, int position) {
        DealerLocateStrategy strategy;
        int index = position - 1;
        Locale locale = localeFor(index);
        if (locale == null || query.trim().isEmpty()) {
            return;
        }
        if (this.searchType.equals("postal")) {
            DealerLocateStrategyFactory.Builder builder = newStrategyBuilder(locale);
            String postalCode = query.replaceAll(" ", "");
            // a three-character code is padded to a full postal code
            if (postalCode.length() == 3) {
                postalCode = postalCode.concat("1A1");
            }
            strategy = builder.postalCode(postalCode);
        } else if (this.searchType.equals("name") && isRegionCheck(index)) {
            strategy = createStrategy(query, index, newStrategyBuilder(locale));
        } else if (!this.searchType.equals("city") || !isRegionCheck(index)) {
            return;
        } else {
            strategy = createStrategy(query, index, newStrategyBuilder(locale));
        }
        locate(strategy);
    }

    /**
     * True in the AS region, or elsewhere when a real option rather than the country entry (index
     * -1) was picked.
     */
    private boolean isRegionCheck(int index) {
        return this.regionEntitlement.isRegion(Region.AS) || index >= 0;
    }

    /**
     * Gets the service for the locale from args.market, starts a builder with the args label and
     * service region, and sets the vehicle model, or null when no vehicle is present.
     */
    private DealerLocateStrategyFactory.Builder newStrategyBuilder(Locale locale) {
        DealerLocateArgs dealerLocateArgs = this.args;
        return new DealerLocateStrategyFactory(dealerLocateArgs.market.getDealerLocateService(locale)).newBuilder(dealerLocateArgs.label, dealerLocateArgs.serviceRegion).model(this.vehicle.isPresent() ? this.vehicle.get().getModel() : null);
    }

    /**
     * Progress is shown before the call; success and failure hide it.
     */
    private void locate(DealerLocateStrategy dealerLocateStrategy) {
        this.view.showProgress();
        dealerLocateStrategy.locate(this);
    }

    /**
     * The pending location request runs once and is then cleared. needsRefresh takes priority over
     * restoring results. Otherwise a non-empty earlier result is shown again, along with the
     * selected dealer's details.
     */
    final void onResume() {
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
        if (this.locatePending) {
            requestLocation();
            this.locatePending = false;
        }
        if (this.needsRefresh) {
            this.needsRefresh = false;
            this.view.selectNearestRadio();
        } else if (this.dealers != null && this.dealers.length > 0) {
            showDealers();
            if (this.selectedDealer != null) {
                showDealerDetail(this.selectedDealer);
            }
        }
    }

    /**
     * Unregistering stops event handlers from calling into the view while paused; progress is
     * hidden so it is not left showing.
     */
    final void onPause() {
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
        this.view.hideProgress();
    }

    /**
     * Goes through the same permission and GPS checks as the first request.
     */
    final void retry() {
        requestLocation();
    }

    /**
     * The location request waits for the next onResume; the postal prompt is shown in the
     * meantime.
     */
    final void onLocationSettingsClicked() {
        this.locatePending = true;
        this.view.showPostalPrompt();
    }

    /**
     * The presenter's only channel to the UI; every visible change it makes is one of these calls.
     */
    public static abstract interface View2 {
        abstract void clearHeaderBottomText();

        abstract void disableCallDealerButton();

        abstract void disableScheduleButton();

        abstract void disableSetPreferredButton();

        abstract void hideButtons();

        abstract void hideMap();

        abstract void hideNameButton();

        abstract void hideProgress();

        abstract void hideSearchSection();

        abstract void hideSearching();

        abstract void hideSpinner();

        abstract void requestAppointment(Dealer dealer);

        abstract void requestAppointmentWithCoupons(Dealer dealer, ArrayList<String> coupons);

        abstract void resetButtons();

        abstract void selectNearestRadio();

        abstract void setHeaderBottomText(String text);

        abstract void setHeaderTopText(String text);

        abstract void showCallDealerButton();

        abstract void showCityButton();

        abstract void showCitySearch();

        abstract void showCurrentLocation(Location location);

        abstract void showDealers(Dealer[] dealers);

        abstract void showGpsDisabledError();

        abstract void showLocationDenied();

        abstract void showMap();

        abstract void showMarker(Dealer[] dealers, double latitude, double longitude);

        abstract void showNameSearch();

        abstract void showPostalCodeSearch();

        abstract void showPostalPrompt();

        abstract void showProgress();

        abstract void showReverseGeocodeError();

        abstract void showSaveError();

        abstract void showScheduleButton();

        abstract void showSearchError();

        abstract void showSearchFailed();

        abstract void showSearching();

        abstract void showSetPreferredButton();
    }

    /**
     * Returns false unless eligibility is satisfied. In NA, a dealer with a BAC must be one of the
     * preferred dealers. In EU, a dealer with an empty BAC, or one that is not preferred, needs a
     * CADC matching a preferred dealer. If neither applies, the dealer still counts when its
     * country code equals the resolved locale's country. Example: an EU dealer whose BAC matches
     * no preferred dealer, but whose CADC equals one preferred dealer's CADC, returns true.
     */
    boolean isDealerInRegion(Dealer dealer)
    {
        if (this.eligibility.isSatisfied())
        {
            boolean matched = (this.regionEntitlement.isRegion(Region.NA) &&
                         (!dealer.getBac().isEmpty())
                        ) ? isNearDealer(dealer)
                        : this.regionEntitlement.isRegion(Region.EU) && (dealer.getBac().isEmpty() || !isNearDealer(dealer) ? hasMatchingCADC(dealer) : true);
            if (matched)
            {
                return true;
            }
            if (!matched)
            {
                Locale locale = this.localeResolver.resolveLocale();
                if (dealer != null && !StringUtils2.isEmpty(dealer.getCountryCode()) && locale != null && dealer.getCountryCode().equals(locale.getCountry()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty CADC on either side never matches, so two dealers that both lack a CADC are not
     * treated as equal.
     */
    private boolean hasMatchingCADC(Dealer dealer) {
        for (Dealer preferred : this.preferredDealerFacade.getDealers()) {
            if (!preferred.getCadc().isEmpty() && !dealer.getCadc().isEmpty() && preferred.getCadc().equals(dealer.getCadc())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether two dealers are the same is decided by the facade's isSameDealer, not by this class.
     */
    private boolean isNearDealer(Dealer dealer)
    {
        for (Dealer preferred : this.preferredDealerFacade.getDealers())
        {
            if (this.preferredDealerFacade.isSameDealer(preferred, dealer))
            {
                return true;
            }
        }
        return false;
    }
}
