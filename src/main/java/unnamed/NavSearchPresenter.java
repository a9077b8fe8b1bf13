/*
 * Drives the navigation search screen. It turns typed text into suggestion lookups, sends searches
 * to the search service, filters and shows the results, and moves the map to the user's, the
 * vehicle's or a default country location. The constructor registers this presenter as the search
 * helper's callback and the clear listener as the dialogs' listener. view is not set there, yet
 * nearly every method uses it, so it must be assigned first. State shared across calls lives in
 * fields: pendingRequest is set after each sent search and read by updateTitle and
 * updateNavButton, results holds the last filtered list, and clearRequest resets both.
 */
package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.RecentNavItem;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.SearchResponse;
import com.gm.onstar.fenvovel.pojo.SuggestionResponse;
import com.gm.plugin.nav.model.ZoomInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class NavSearchPresenter implements SearchCallback, SuggestionCallback {
    /**
     * The screen this presenter drives; the constructor does not set it, so it stays null until
     * assigned from outside.
     */
    NavSearchView view;
    /**
     * Last filtered search results. It starts as an empty list, becomes null after clearRequest,
     * and is replaced whole on each successful response.
     */
    List<POI> results;
    final EventBus eventBus;
    final ElectricPropulsionRule settings;
    final AccessibilityAnnouncer analytics;
    final ContactLinker searchApi;
    final LocationDialogs toaster;
    final SearchHelper searchHelper;
    final LocationFinder locationProvider;
    private final VehicleDataService accountManager;
    private final ResourceUtil resourceProvider;
    private final ZoomConfig zoomConfig;
    private final DeviceInfo networkState;
    private final VehicleLocationRequester vehicleStatus;
    private final SearchService searchService;
    Handler mainHandler;
    private final SessionIdProvider sessionIdProvider;
    final LegalAcceptanceDialog vehicleStateObserver;
    final ServiceRepository localeHelper;
    /**
     * Text of the latest onQueryChanged call, written back into the search field by restoreQuery.
     */
    String lastQuery;
    boolean sessionStarted = false;
    /**
     * POI waiting to be shown; PendingPoiRunnable shows it once and clears it, and confirming the
     * clear dialog also drops it.
     */
    POI selectedPoi;
    /**
     * Set by the nearby location callback and cleared by the clear dialog; hasLocation reports
     * whether it is set.
     */
    Location lastLocation;
    /**
     * Request behind what is on screen. It is set only after a search is actually sent, so an
     * offline attempt leaves the previous request in place.
     */
    SearchRequest pendingRequest;
    boolean resultsShown = false;
    /**
     * When true, a single result opens directly and several results expand the results panel.
     */
    boolean autoOpenSingleResult = false;
    /**
     * Gates requestLocationUpdates, which does nothing while this is false. It also decides
     * whether getLocationParam passes a country code to the location finder.
     */
    boolean useLocationSearch = false;
    /**
     * Handles taps on the recent items list that loadRecentItems hands to the view.
     */
    private RecentsAdapter.Listener recentNavListener = new RecentsAdapter.Listener() {
        @Override
        public final void onContactsClicked() {
            NavSearchPresenter.this.view.clearSearchResults();
            NavSearchPresenter.this.view.clearPois();
            NavSearchPresenter.this.view.clearResults();
            NavSearchPresenter.this.clearRequest();
            // The contacts row searches for a contact's address, once contacts may be read.
            NavSearchPresenter.this.view.requestContactsPermission();
        }

        @Override
        public final void onChargingStationsClicked() {
            NavSearchPresenter.this.requestChargeStations();
        }

        // Shows only the tapped POI on the map and then drops the pending request and results, so
        // updateTitle and updateNavButton treat the screen as having no request.
        @Override
        public final void onPoiTextClicked(String categoryName, String locationName, POI poi) {
            NavSearchPresenter.this.setQueryTitle(categoryName, locationName);
            NavSearchPresenter.this.view.clearSearchResults();
            NavSearchPresenter.this.view.showPoisOnMap(Collections.singletonList(poi));
            NavSearchPresenter.this.clearRequest();
        }

        @Override
        public final void onPoiClicked(POI poi) {
            NavSearchPresenter.this.view.showPoiDetail(poi);
        }

        // Runs the suggestion's stored query as a new search titled with its label; because the
        // label is set, searchRequest also saves the label and query as a preference.
        @Override
        public final void onQueryClicked(SuggestionResponse.Results results) {
            NavSearchPresenter.this.view.clearSearchResults();
            NavSearchPresenter.this.view.setTitle(results.label);
            NavSearchPresenter.this.searchRequest(new SearchRequest(results.label, results.query, SearchType.NONE));
        }
    };
    /**
     * Used by requestLocation: a fix is stored as lastLocation and shown as the user's position;
     * no fix falls back to the country default view.
     */
    private LocationFinder.LocationListener nearbyLocationCallback = new LocationFinder.LocationListener() {
        @Override
        public final void noLocationReceived() {
            NavSearchPresenter.this.showDefaultLocation();
        }

        @Override
        public final void onLocationReceived(Location location) {
            NavSearchPresenter presenter = NavSearchPresenter.this;
            presenter.lastLocation = location;
            presenter.view.showUserLocation(presenter.lastLocation);
        }
    };
    /**
     * Used by requestChargeStations: any fix starts the charge station search, but the received
     * location itself is not passed on; no fix falls back to the country default view.
     */
    private LocationFinder.LocationListener chargeStationLocationCallback = new LocationFinder.LocationListener() {
        @Override
        public final void noLocationReceived() {
            NavSearchPresenter.this.showDefaultLocation();
        }

        @Override
        public final void onLocationReceived(Location location) {
            NavSearchPresenter.this.onChargeStationSelected();
        }
    };
    /**
     * Applies the outcome of a vehicle location command to the wait dialog and the map; onFailure
     * keeps the wait dialog showing rather than hiding it.
     */
    private LocationCallback presenterCallback = new LocationCallback() {
        @Override
        public final void onCleared() {
            NavSearchPresenter.this.view.hideWaitDialog();
            NavSearchPresenter.this.showDefaultLocation();
        }

        @Override
        public final void onLocation(Location location) {
            NavSearchPresenter.this.view.hideWaitDialog();
            NavSearchPresenter.this.view.showVehicleLocation(location);
        }

        @Override
        public final void onFailure() {
            NavSearchPresenter.this.view.showWaitDialog();
        }
    };
    /**
     * Runs when the user confirms the clear dialog: it empties the query, drops the request and
     * results, and forgets the selected POI and last location.
     */
    private LocationDialogs.LocationDialogListener clearCallback = new LocationDialogs.LocationDialogListener() {
        @Override
        public final void onConfirm() {
            NavSearchPresenter.this.view.clearSearchQuery();
            NavSearchPresenter.this.clearRequest();
            NavSearchPresenter.this.selectedPoi = null;
            NavSearchPresenter.this.lastLocation = null;
        }
    };

    boolean hasLocation() {
        return this.lastLocation != null;
    }

    boolean hasResults() {
        return this.results != null && !this.results.isEmpty();
    }

    boolean hasSelectedPoi() {
        return this.selectedPoi != null;
    }

    /**
     * All wiring happens here, with no separate attach step. The search helper reports suggestions
     * back through this presenter, and confirmed clear dialogs reach clearCallback. mainHandler is
     * bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public NavSearchPresenter(SearchService searchRepository, LocationFinder locationServices, VehicleDataService accountManager2, ZoomConfig nav, DeviceInfo deviceInfo, AccessibilityAnnouncer analyticsService, SessionIdProvider sessionIdProvider2, ContactLinker contactLinker, SearchHelper searchHelper2, ResourceUtil resourceUtil, LocationDialogs locationDialogs, ElectricPropulsionRule nErrorSettings, EventBus eventBus2, VehicleLocationRequester praticleCommand, LegalAcceptanceDialog vehicleStateHelper, ServiceRepository localeHelper2) {
        this.searchService = searchRepository;
        this.locationProvider = locationServices;
        this.accountManager = accountManager2;
        this.zoomConfig = nav;
        this.networkState = deviceInfo;
        this.analytics = analyticsService;
        this.sessionIdProvider = sessionIdProvider2;
        this.searchApi = contactLinker;
        this.searchHelper = searchHelper2;
        this.resourceProvider = resourceUtil;
        this.toaster = locationDialogs;
        this.settings = nErrorSettings;
        this.eventBus = eventBus2;
        this.vehicleStatus = praticleCommand;
        this.vehicleStateObserver = vehicleStateHelper;
        this.localeHelper = localeHelper2;
        searchHelper2.callback = this;
        locationDialogs.listener = this.clearCallback;
        this.results = new ArrayList<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The finder and the search view are reset even when the vehicle checks fail; in that case no
     * action is sent.
     */
    void locateVehicle() {
        this.locationProvider.reset();
        this.view.resetSearchView();
        VehicleLocationRequester requester = this.vehicleStatus;
        // Ask the vehicle for its location only when every precondition holds
        if (requester.vehicle.get().isPresent() && requester.onStar.isSatisfied() && requester.services.isAvailable()) {
            requester.vehicleService.sendAction(MyGMVehicleService.VehicleAction.VEHICLE_LOCATION);
        }
    }

    public void onEventMainThread(LocationCommandRequest event) {
        // Only a success with a location and a SUCCEEDED state moves the map to the vehicle. A
        // success still IN_PROGRESS keeps the wait dialog up. Every other case, failure included,
        // hides it and shows the default location. An event counts as a success when it carries
        // the command's details.
        if (event.details != null && event.location != null && event.details.vehicleRequestState == VehicleRequestState.SUCCEEDED) {
            this.presenterCallback.onLocation(event.location);
        } else if (event.details != null && event.details.vehicleRequestState == VehicleRequestState.IN_PROGRESS) {
            this.presenterCallback.onFailure();
        } else {
            this.presenterCallback.onCleared();
        }
    }

    /**
     * A LocationRecord only moves the map, and only when it has both details and a location;
     * otherwise it is ignored and the wait dialog is left as it is.
     */
    public void onEventMainThread(LocationRecord event) {
        if (event.details != null && event.location != null) {
            this.presenterCallback.onLocation(event.location);
        }
    }

    /**
     * Going back resets the view and asks again for the user's position.
     */
    public void onNavigateBack() {
        this.view.resetSearchView();
        requestLocation();
    }

    /**
     * Passes true, so the nearby callback is registered whenever location search is on.
     */
    public void requestLocation() {
        requestLocationUpdates(this.nearbyLocationCallback, true);
    }

    /**
     * Registers the charge station callback only when location is enabled. With location off, the
     * user gets the location dialog and no charge search starts from here.
     */
    public void requestChargeStations() {
        requestLocationUpdates(this.chargeStationLocationCallback, this.locationProvider.isEnabled());
    }

    /**
     * Offline, only the empty dialog is shown and no lookup is made. Online, the lookup is sent
     * with the location parameter and the filter.
     */
    @Override
    public void search(String query, String filter) {
        if (this.networkState.isNetworkConnected()) {
            this.searchService.fetchSuggestions(query, new SuggestionListener() {
                @Override
                public void onSuggestionResponse(SuggestionResponse response) {
                    // helper.callback was set to this presenter in the constructor, so suggestions
                    // reach showSuggestions below.
                    SearchHelper helper = NavSearchPresenter.this.searchHelper;
                    if (response != null && response.results != null && !response.results.isEmpty()) {
                        helper.callback.showSuggestions(response);
                    }
                    // Counted down on every response, including a null or empty one; suggestions
                    // are shown only when the response has a non-empty result list.
                    helper.latch.countDown();
                }
            }, getLocationParam(), filter);
        } else {
            this.toaster.showEmptyDialog();
        }
    }

    /**
     * Offline, only the empty dialog is shown and pendingRequest keeps its old value. Online, a
     * request with a label is first saved as a preference. The search is then sent near the
     * request's own location, or near the last known one for the device country if it has none,
     * and the request becomes pending.
     */
    void searchRequest(SearchRequest request) {
        String latLon;
        if (this.networkState.isNetworkConnected()) {
            if (request.label != null) {
                this.accountManager.setPreference(request.label, request.query);
            }
            if (request.location == null) {
                String query = request.query;
                SearchType searchCategory = request.searchType;
                String locale = Locale.getDefault().getCountry();
                if (this.useLocationSearch) {
                    latLon = formatLocation(this.locationProvider.lastKnown(locale));
                } else {
                    latLon = formatLocation(this.locationProvider.lastKnown(locale));
                }
                sendSearch(query, searchCategory, latLon);
            } else {
                sendSearch(request.query, request.searchType, formatLocation(request.location));
            }
            this.pendingRequest = request;
            return;
        }
        this.toaster.showEmptyDialog();
    }

    /**
     * Every search carries the current session id and the fixed "distance" argument. The answer
     * comes back through onSearchResponse or onSearchFailed on this presenter.
     */
    private void sendSearch(String query, SearchType searchType, String location) {
        this.searchService.search(query, this, location, this.sessionIdProvider.getSessionId(), searchType, "distance");
    }

    String getLocationParam() {
        if (this.useLocationSearch) {
            // Reads the providers' last known fix rather than asking for a fresh one. A null
            // location becomes an empty parameter.
            return formatLocation(this.locationProvider.lastKnown(null));
        }
        return formatLocation(this.locationProvider.lastKnown(Locale.getDefault().getCountry()));
    }

    /**
     * Joins latitude and longitude with a comma via their plain toString form, so a fix at 48.1,
     * 11.5 becomes "48.1,11.5" with no rounding.
     */
    private static String formatLocation(Location location) {
        if (location != null) {
            return String.format("%s,%s", new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())});
        }
        return "";
    }

    /**
     * Only a non-null response whose status code equals "12200" counts as success; a null response
     * or any other code shows the search failure dialog.
     */
    @Override
    public void onSearchResponse(SearchResponse response) {
        if (response != null) {
            SearchResultHolder resultHolder = new SearchResultHolder(response);
            if (resultHolder.response.status.code.equals("12200")) {
                // Null results become an empty list and NonNullFilter drops null entries. The
                // filtered list is wrapped in a new ArrayList that replaces results before
                // showResults picks a layout.
                this.results = new ArrayList<>(CollectionFilter.filter(resultHolder.response.results != null ? resultHolder.response.results : new ArrayList<>(), new NonNullFilter(this)));
                showResults(this.results);
                return;
            }
            showSearchFailure();
            return;
        }
        showSearchFailure();
    }

    @Override
    public void onSearchFailed() {
        showSearchFailure();
    }

    /**
     * Nothing happens unless useLocationSearch is true. If the location service is disabled, the
     * dialog is shown first. Registration then goes ahead only when the caller asks for it. The
     * finder holds a single listener, so the latest caller's callback replaces any earlier one
     * before updates start.
     */
    private void requestLocationUpdates(LocationFinder.LocationListener callback, boolean registerLocationUpdate) {
        if (this.useLocationSearch) {
            if (!this.locationProvider.isEnabled()) {
                LocationDialogs dialogs = this.toaster;
                dialogs.showMessageDialogSafely(new LocationDialogs$1(dialogs));
            }
            if (registerLocationUpdate) {
                this.locationProvider.listener = callback;
                this.locationProvider.setCountryCode(getCountryCode());
                this.locationProvider.requestUpdates(false);
            }
        }
    }

    /**
     * For example, an account country "CA" with no "CA" entry and a device country "US" that has
     * one uses the "US" centre and zoom.
     */
    void showDefaultLocation() {
        ZoomConfig config = this.zoomConfig;
        String countryCode = getCountryCode();
        ZoomInfo info;
        // Account country first, then device country, then the "default" entry
        if (countryCode != null && config.zoomInfos.containsKey(countryCode)) {
            info = config.zoomInfos.get(countryCode);
        } else {
            String country = Locale.getDefault().getCountry();
            if (country != null && config.zoomInfos.containsKey(country)) {
                info = config.zoomInfos.get(country);
            } else {
                info = config.zoomInfos.get("default");
            }
        }
        NavSearchView searchView = this.view;
        ZoomConfig providerConfig = this.zoomConfig;
        // The Location is named after the config class and keeps latitude and longitude 0 unless
        // the chosen entry has coordinates.
        Location location = new Location(providerConfig.getClass().getSimpleName());
        if (info != null && info.geographicalCenter != null && info.geographicalCenter.coordinates != null) {
            location.setLatitude(info.geographicalCenter.coordinates.latitude);
            location.setLongitude(info.geographicalCenter.coordinates.longitude);
        }
        searchView.moveMapToLocation(location, info.zoomLevel);
    }

    /**
     * The suggestion lookup for "Charge Station" runs first and also sets lastQuery. The list and
     * POIs are then cleared and the title is set. Last comes a FUEL_TYPE search with no label, so
     * nothing is saved as a preference.
     */
    public void onChargeStationSelected() {
        onQueryChanged("Charge Station");
        this.view.clearSearchResults();
        this.view.clearPois();
        this.view.setTitle(this.resourceProvider.getString(R.string.navigation_text_charge_stations));
        searchRequest(new SearchRequest(null, "Charge Station", SearchType.FUEL_TYPE));
        this.view.showChargeStations();
    }

    /**
     * Null when no account is stored, which makes showDefaultLocation skip straight to the device
     * country.
     */
    private String getCountryCode() {
        Account account = this.accountManager.getAccount();
        if (account != null) {
            return account.getCountryCode();
        }
        return null;
    }

    /**
     * Zero results show the no-results message and hide the panel. One result is drawn but the
     * panel stays hidden, and it opens directly only if autoOpenSingleResult is set. Two or more
     * show the panel, expanded when that flag is set.
     */
    void showResults(List<POI> results2) {
        if (results2.size() == 0) {
            this.toaster.showMessageDialog(R.string.navigation_search_no_results);
            this.view.hideResultsPanel();
        } else if (results2.size() == 1) {
            showPoiList(results2);
            this.view.hideResultsPanel();
            if (this.autoOpenSingleResult) {
                this.view.openSingleResult();
            }
        } else {
            showPoiList(results2);
            if (this.autoOpenSingleResult) {
                this.view.showResultsPanelAndExpand();
            } else {
                this.view.showResultsPanel();
            }
        }
    }

    private void showPoiList(List<POI> results2) {
        this.view.showPoisOnMap(results2);
        this.view.setResultsPois(results2);
    }

    private void showSearchFailure() {
        this.toaster.showMessageDialog(R.string.navigation_search_search_failure);
    }

    public void setLoading(boolean searchStatus) {
        if (searchStatus) {
            this.view.showLoading();
        } else {
            this.view.hideLoading();
        }
    }

    public void loadRecentItems() {
        this.view.showRecentItems(this.accountManager.getRecentNavItemList(), this.recentNavListener);
    }

    /**
     * Both arguments must be non-null. The category is prefixed only when it is non-empty and not
     * already in the location name: "Cafe" with "Main St" gives "Cafe Main St", "Cafe" with "Cafe
     * Main St" gives just the location, and "Cafe" with "" gives "Cafe".
     */
    void setQueryTitle(String categoryName, String locationName) {
        String queryText;
        if (!categoryName.isEmpty() && !locationName.contains(categoryName)) {
            queryText = categoryName;
            if (!locationName.isEmpty()) {
                queryText = categoryName + " " + locationName;
            }
        } else {
            queryText = locationName;
        }
        this.view.setQueryText(queryText);
    }

    /**
     * Hides the loading state before the no-results dialog appears.
     */
    void showNoResults() {
        this.view.hideLoading();
        LocationDialogs dialogs = this.toaster;
        dialogs.showMessageDialogSafely(new LocationDialogs$2(dialogs));
    }

    @Override
    public void showSuggestions(SuggestionResponse suggestionResponse) {
        this.view.showSuggestions(suggestionResponse);
    }

    /**
     * lastQuery is stored even for blank text, so restoreQuery can put back exactly what was
     * typed. Non-blank text resets the helper's store and starts a new SuggestionTask with it.
     */
    public void onQueryChanged(String query) {
        this.lastQuery = query;
        if (StringUtils2.isBlank(query)) {
            this.view.clearSearchText();
        } else {
            SearchHelper helper = this.searchHelper;
            helper.store.onCreate();
            helper.new SuggestionTask().execute(new String[]{query});
        }
    }

    @Override
    public void restoreQuery() {
        this.view.setSearchCursor(this.lastQuery);
    }

    /**
     * results becomes null rather than empty, so hasResults turns false.
     */
    public void clearRequest() {
        this.pendingRequest = null;
        this.results = null;
    }

    /**
     * Acts only when a request is pending with a non-blank query. A query containing
     * "originalQuery" uses the label when one exists and otherwise leaves the title unchanged. Any
     * other query becomes the title, except "Charge Station", which maps to its string resource.
     */
    public void updateTitle() {
        if (hasPendingRequest() && isNotBlank(this.pendingRequest.query)) {
            if (isNotBlank(this.pendingRequest.label) && isOriginalQuery()) {
                this.view.setTitle(this.pendingRequest.label);
            } else if (!isOriginalQuery()) {
                if (this.pendingRequest.query.equals("Charge Station")) {
                    this.view.setTitle(this.resourceProvider.getString(R.string.navigation_text_charge_stations));
                } else {
                    this.view.setTitle(this.pendingRequest.query);
                }
            }
        }
    }

    /**
     * The nav button is enabled only for a pending request whose navEnabled flag is set; with no
     * request it is disabled.
     */
    public void updateNavButton() {
        if (hasPendingRequest() && this.pendingRequest.navEnabled) {
            this.view.enableNavButton();
        } else {
            this.view.disableNavButton();
        }
    }

    public boolean hasPendingRequest() {
        return this.pendingRequest != null;
    }

    private boolean isOriginalQuery() {
        return this.pendingRequest.query.contains("originalQuery");
    }

    static boolean isNotBlank(String str) {
        return !UrlUtils.isNullOrEmpty(str);
    }

    public interface NavSearchView {
        void addUserLocation(Location location);

        void clearPois();

        void clearResults();

        void clearSearchFocus();

        void clearSearchQuery();

        void clearSearchResults();

        void clearSearchText();

        void disableNavButton();

        void enableNavButton();

        String getSearchQuery();

        void hideLoading();

        void hideLocateVehicleButton();

        void hideResultsPanel();

        void hideSearchHereButton();

        void hideSearchPanel();

        void hideWaitDialog();

        /**
         * The float is the zoom level; showDefaultLocation passes the zoom of the chosen country
         * entry.
         */
        void moveMapToLocation(Location location, float f);

        void openSingleResult();

        void resetSearchView();

        void setLoading(boolean z);

        void setMapEnabled(boolean z);

        void setQueryText(String str);

        void setResultsPois(List<POI> list);

        void setSearchCursor(String str);

        void setTitle(String str);

        void setTitleRes(int i);

        void showChargeStations();

        void showDialog(int i, int i2, int i3);

        void showDrawer();

        void showLoading();

        void showPoi(POI poi);

        void showPoiDetail(POI poi);

        void showPoisOnMap(List<POI> list);

        void showRecentItems(List<RecentNavItem> list, RecentsAdapter.Listener listener);

        void showResultsPanel();

        void showResultsPanelAndExpand();

        void showSearchHereButton();

        void showSearchPois(List<POI> list);

        void showSuggestions(SuggestionResponse suggestionResponse);

        void showSuggestionsAndRecents();

        void showUserLocation(Location location);

        void showVehicleLocation(Location location);

        void showWaitDialog();

        boolean isDrawerOpen();

        boolean isResultsVisible();

        boolean isSuggestionsVisible();

        void hideSuggestionsAndRecents();

        void closeSearch();

        void setupSearchView();

        void setUpViewListeners();

        void requestLocationPermission(int requestCode);

        void requestContactsPermission();

        void showGpsDisabledDialog();

        void pickContact();

        boolean hasChargeStationsArgument();

        void clearChargeStationsArgument();

        void hideDrawer();

        void navigateBack();

        void setChargeButtonVisible(boolean visible);

        void setSearchQuery(String query);

        void setSearchQueryCursorLeft(String query);

        void focusHeaderTitle();

        void dismissMapPopup();
    }

    /**
     * The three outcomes of a vehicle location request, matched one to one by the branches of the
     * LocationCommandRequest handler.
     */
    public interface LocationCallback {
        void onCleared();

        void onLocation(Location location);

        void onFailure();
    }

}
