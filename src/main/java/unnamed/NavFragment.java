/*
 * Runs the navigation map screen: a search box with a dropdown of suggestions and recents, a
 * sliding results drawer, floating buttons and a map whose events come through one listener. The
 * fragment is the view half of a presenter. It forwards user and map events into the presenter,
 * often by reading and writing presenter fields directly, and the presenter calls back through the
 * view interface methods. The lifecycle sets the order: onViewCreated binds the views,
 * onActivityCreated injects dependencies, links the presenter and gives the map service its
 * credentials, and onStart either sets up the listeners or first asks for location permission.
 * Many updates go through runOnUiThread, which drops the work once the fragment has no activity.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Space;

import com.gm.gemini.model.RecentNavItem;
import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.SuggestionResponse;
import com.gm.plugin.nav.ui.fullscreen.ListResultsButton;
import com.gm.plugin.nav.ui.fullscreen.MapViewLayout;
import com.gm.plugin.nav.ui.fullscreen.ResultsListView;
import com.gm.plugin.nav.ui.fullscreen.SearchCardView;
import com.gm.plugin.nav.ui.fullscreen.SearchViewWithDropdown;
import com.gm.plugin.nav.ui.fullscreen.SlidingBottomDrawerLayout;
import com.gm.plugin.nav.ui.fullscreen.SuggestionsAndRecentsLayout;
import com.fenvovel.mapkit.Annotation;
import com.fenvovel.mapkit.MapService;
import com.fenvovel.mapkit.MapView;
import com.fenvovel.mapkit.MapViewEventListener;
import com.fenvovel.mapkit.Popup;

import java.util.Collections;
import java.util.List;

/**
 * Serves as the presenter's view and as a back-press handler. onBackPressed returns false only
 * when nothing on this screen was left to close.
 */
public class NavFragment extends Fragment implements NavSearchPresenter.NavSearchView, BackPressHandler {
    /**
     * Argument key read by hasChargeStationsArgument. Only the exact value "YES" counts; a missing
     * bundle, a missing key or any other value reads as absent.
     */
    static final String SearchChargeStations = "SearchChargeStations";

    /**
     * These four fields are filled by the navigation component in onActivityCreated, so nothing may touch them
     * before that call.
     */
    NavSearchPresenter presenter;
    ProgressDialogController progressDialog;
    ContactResolver contactResolver;
    Navigator navigator;

    /**
     * Bound in onViewCreated. Map and search callbacks read these fields later, so they must be
     * set before any such callback can fire.
     */
    GeminiHeader header;
    SearchViewWithDropdown searchView;
    MapViewLayout mapLayout;

    /**
     * variables used for UI elements
     */
    private Space listResultsSpacer;
    private Button searchHereButton;
    private FloatingActionButton locateVehicleButton;
    private FloatingActionButton chargeStationsButton;
    private FloatingActionButton locateMeButton;
    private ListResultsButton listResultsButton;
    private SlidingBottomDrawerLayout drawerLayout;
    private ResultsListView resultsList;
    private View rootView;
    /**
     * Kept in a field so the same instance can be removed from the window's decor view, both
     * before setUpViewListeners adds a new one and in onDestroyView. The decor view outlives this
     * fragment's view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener decorLayoutListener;

    /**
     * A single instance is given both to MapService in onActivityCreated and to the map view in
     * setUpViewListeners, so load, gesture and connectivity events from both paths reach the same
     * presenter.
     */
    private MapViewEventListener mapEventListener = new MapViewEventListener() {
        @Override public final void mapLoadStatusChanged(MapViewEventListener.MapLoadStatus status) {
            switch (status) {
                // On creation, the charge-station search runs first when the arguments ask for it.
                // Then the speed-trap, traffic, traffic-camera and incident overlays are switched
                // off.
                case Created: {
                    if (NavFragment.this.hasChargeStationsArgument()) {
                        NavFragment.this.presenter.requestChargeStations();
                    }

                    MapViewLayout mapLayout = NavFragment.this.mapLayout;
                    mapLayout.mapView.setDisplaySpeedTraps(false);
                    mapLayout.mapView.setDisplayTraffic(false);
                    mapLayout.mapView.setDisplayTrafficCameras(false);
                    mapLayout.mapView.setDisplayTrafficIncidents(false);
                    return;
                }
                // Replays the presenter's saved state onto the newly rendered map: the user
                // marker, the result list and a selected POI, each only if present. A fresh
                // location is asked for only when all three are missing. For example, with results
                // but no location, showResults runs and requestLocation does not.
                case Rendered:
                    getClass().getName();
                    NavSearchPresenter presenter = NavFragment.this.presenter;
                    if (presenter.hasLocation()) {
                        presenter.view.addUserLocation(presenter.lastLocation);
                    }

                    if (presenter.hasResults()) {
                        presenter.showResults(presenter.results);
                    }
                    if (presenter.hasSelectedPoi()) {
                        // The selected POI is not shown at once; it is posted to the presenter's
                        // main handler to run 400 ms later.
                        presenter.mainHandler.postDelayed(new PendingPoiRunnable(presenter), 400);
                    }

                    if (!presenter.hasLocation() && !presenter.hasResults() && !presenter.hasSelectedPoi()) {
                        presenter.requestLocation();
                    }

                    // Pan and zoom gestures are switched on only here, after the state above has
                    // been replayed.
                    NavFragment.this.mapLayout.setTouchMode(MapView.TouchMode.PAN_AND_ZOOM);
                    return;
                default:
                    return;
            }
        }

        // A pan closes any popup and the search dropdown. It also marks the pending request as
        // moved, so that updateNavButton can offer a search at the new map position.
        @Override public final void mapIsPanning() {
            NavFragment.this.dismissMapPopup();
            NavSearchPresenter presenter = NavFragment.this.presenter;
            // The box text is read before closeSearch runs, and the comparison below uses this
            // captured value.
            String searchQuery = NavFragment.this.searchView.getSearchQueryString();
            presenter.view.closeSearch();
            if (presenter.hasPendingRequest()) {
                presenter.pendingRequest.mapMoved = true;
            }
            presenter.updateNavButton();


            // True only when a pending request has a non-blank query equal to the box text. For
            // example, a pending "coffee" with "coffee" in the box keeps the current title, while
            // "tea" in the box makes updateTitle run.
            boolean mapPannedWhileSearching = presenter.hasPendingRequest() && NavSearchPresenter.isNotBlank(presenter.pendingRequest.query) && presenter.pendingRequest.query.equals(searchQuery);
            if (!mapPannedWhileSearching) {
                presenter.updateTitle();
            }
        }

        @Override public final void mapIsZooming() {
            NavFragment.this.dismissMapPopup();
        }

        @Override public final void mapDidZoom(float vel) {
            NavFragment.this.dismissMapPopup();
        }

        // When the boolean argument is true, the popup is dismissed first. The presenter then
        // dismisses it again unless resultsShown is set. Because annotationWasTapped sets that
        // flag, the tap that follows a marker tap leaves the popup alone and only clears the flag,
        // so the next tap dismisses it. Returning false reports the tap as unhandled.
        @Override public final boolean mapWasTappedAtLocation(Location l, boolean z) {
            if (z) {
                NavFragment.this.dismissMapPopup();
            }

            NavSearchPresenter presenter = NavFragment.this.presenter;
            if (!presenter.resultsShown) {
                presenter.view.dismissMapPopup();
            }

            presenter.resultsShown = false;
            return false;
        }

        @Override public final void connectivityStatusChanged(final ConnectivityStatus s) {
            s.name();
            // Connectivity callbacks are moved onto the UI thread because they build dialogs and
            // touch views.
            NavFragment.this.runOnUiThread(new Runnable() {
                @Override public final void run() {
                    NavSearchPresenter presenter = NavFragment.this.presenter;
                    switch (s) {

                        // Rejected and Unreachable share one path: an alert with the
                        // map-load-failure message and an OK button wired to a LocationDialogs$4
                        // listener. Every other status rebuilds the search view.
                        case Rejected:
                        case Unreachable:
                            LocationDialogs dialogs = presenter.toaster;
                            LocationDialogs$4 listener = new LocationDialogs$4(dialogs);
                            new AlertDialog.Builder(dialogs.activity).setMessage(R.string.navigation_dialog_map_load_fail).setPositiveButton(R.string.global_dialog_ok, listener).show();
                            break;
                        default:
                            presenter.view.setupSearchView();
                            break;
                    }
                }
            });
        }

        // Dismisses any open popup and sets resultsShown so the next map tap keeps the new popup.
        // It then centres the map on the marker and returns the created popup. The popup is also
        // stored in layout.popup, so that dismissMapPopup can reach it later.
        @Override public final Popup annotationWasTapped(Annotation a) {
            NavSearchPresenter presenter = NavFragment.this.presenter;
            presenter.view.dismissMapPopup();
            presenter.resultsShown = true;
            MapViewLayout layout = NavFragment.this.mapLayout;


            Location location = a.getLocation();
            layout.mapView.lookAt(location);

            layout.popup = layout.createPopup(a);
            return layout.popup;
        }

        @Override public final Popup trafficIncidentTappedAtCrossStreet(String s, String s2) {
            // No popup is offered for traffic incidents.
            return null;
        }

    };

    /**
     * Installed on the search card by setupSearchView. The presenter reaches these callbacks only
     * after that runs.
     */
    private SearchCardView.SearchQueryListener searchCardListener = new SearchCardView.SearchQueryListener() {
        // Closing the search tears down everything the search produced: the dropdown cursor if it
        // is still open, the suggestions if they are visible, the pending request, the popup, the
        // POI markers, the search-here button and the results panel.
        @Override public final void onSearchClosed() {
            SearchViewWithDropdown dropdown = NavFragment.this.searchView;
            if (dropdown.cursor != null && !dropdown.cursor.isClosed()) {
                dropdown.cursor.close();
            }
            NavSearchPresenter presenter = NavFragment.this.presenter;
            if (presenter.view.isSuggestionsVisible()) {
                presenter.view.hideSuggestionsAndRecents();
                presenter.view.clearSearchFocus();
            }
            NavFragment.this.presenter.clearRequest();
            NavFragment.this.dismissMapPopup();
            NavFragment.this.mapLayout.clearAnnotations(Annotation.AnnotationLayer.PoiLayer);
            NavFragment.this.hideSearchHereButton();
            NavFragment.this.hideResultsPanel();
        }

        @Override public final boolean onQuerySubmitted(String query) {
            NavSearchPresenter presenter = NavFragment.this.presenter;
            presenter.view.closeSearch();
            // A typed query is used both as the query text and as the selector; a clicked
            // suggestion passes its own selector instead. Returning true marks the submit as
            // consumed.
            presenter.searchRequest(new SearchRequest(query, query, SearchType.NONE));
            return true;
        }

        // Changes arrive with a boolean argument, and only a true value reaches the presenter;
        // otherwise nothing happens, but true is still returned. An empty box loads the recent
        // items before onQueryChanged runs.
        @Override public final boolean onQueryTextChanged(String s, boolean z) {
            NavSearchPresenter presenter = NavFragment.this.presenter;
            if (z) {
                presenter.view.hideSearchHereButton();
                if (presenter.view.getSearchQuery().isEmpty()) {
                    presenter.loadRecentItems();
                }
                presenter.onQueryChanged(s);
            }
            return true;
        }

        // setLoading mirrors focus: gaining focus shows the suggestions and recents, and losing it
        // hides them. On gaining focus, lastQuery is reset and the card's suggestions are
        // dismissed; recents are loaded only when the box is empty.
        @Override public final void onFocusChanged(boolean z) {
            NavSearchPresenter presenter = NavFragment.this.presenter;
            presenter.view.dismissMapPopup();
            presenter.setLoading(z);
            if (z) {
                if (presenter.view.getSearchQuery().isEmpty()) {
                    presenter.loadRecentItems();
                }
                presenter.lastQuery = "";
                presenter.view.resetSearchView();
            }
        }
    };
    /**
     * Used by the results list for search results: the drawer closes and the clicked POI is drawn
     * on the map.
     */
    private final ResultsListView.Listener searchPoiListener = new ResultsListView.Listener() {

        @Override public final void onPoiClicked(POI poi) {
            NavFragment.this.hideDrawer();
            NavFragment.this.mapLayout.showPois(Collections.singletonList(poi));
        }
    };
    /**
     * Alternative click listener for the results list: it opens the detail screen for the clicked
     * POI instead of drawing it on the map.
     */
    private final ResultsListView.Listener sendPoiListener = new ResultsListView.Listener() {
        @Override public final void onPoiClicked(POI poi) {
            NavFragment.this.showPoiDetail(poi);
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counted once per fragment creation, not on every resume.
        AnalyticsHolder.track(R.string.analytics_screen_view_navigation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the inflated view itself, so the inflater is told not to
        // attach it to the container.
        return inflater.inflate(R.layout.fragment_nav, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // This soft-input mode applies only while this view exists. onDestroyView sets a different
        // value.
        getActivity().getWindow().setSoftInputMode(32);

        this.header = (GeminiHeader) view.findViewById(R.id.header);
        this.searchView = (SearchViewWithDropdown) view.findViewById(R.id.searchViewWithDropdown);
        this.searchHereButton = (Button) view.findViewById(R.id.searchHereButton);

        this.locateVehicleButton = (FloatingActionButton) view.findViewById(R.id.locateVehicleButton);
        this.chargeStationsButton = (FloatingActionButton) view.findViewById(R.id.findChargingStationsButton);
        this.locateMeButton = (FloatingActionButton) view.findViewById(R.id.locateMeButton);
        this.listResultsSpacer = (Space) view.findViewById(R.id.listResultsSpacer);
        this.drawerLayout = (SlidingBottomDrawerLayout) view.findViewById(R.id.slidingDrawerLayout);
        // The list lives inside the drawer layout, so it is looked up there. Both click listeners
        // are handed to it here.
        this.resultsList = (ResultsListView) this.drawerLayout.findViewById(R.id.navResultsList);
        this.resultsList.setSendPOIOnClickListener(this.sendPoiListener);
        this.resultsList.setSearchPOIOnClickListener(this.searchPoiListener);
        this.mapLayout = (MapViewLayout) view.findViewById(R.id.map_view_layout);

        // The panel starts hidden. This runs through runOnUiThread, so it is skipped if the
        // activity is already gone.
        hideResultsPanel();

    }

    @Override
    public void onStart() {
        super.onStart();
        NavSearchPresenter presenter = this.presenter;
        boolean b = this.hasLocationPermission();
        // The check makes repeated starts idempotent. onStop unregisters, so the bus delivers to
        // the presenter only between start and stop.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        presenter.useLocationSearch = b;
        // The locate-vehicle button is hidden whenever the locale helper reports it is not
        // available.
        if (!presenter.localeHelper.isAvailable()) {
            presenter.view.hideLocateVehicleButton();
        }
        // Without permission, listeners are not set up here. The request uses code 0, and the case
        // 0 result handler calls setUpViewListeners whether or not permission was granted.
        if (presenter.useLocationSearch) {
            presenter.view.setUpViewListeners();
        } else {
            presenter.view.requestLocationPermission(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked for null because onResume can run without the injected presenter.
        if (this.presenter != null) {
            SearchCardView searchCardView = this.searchView.searchCardView;
            // Suggestions are re-shown or hidden to match whether the search card kept focus
            // across the pause.
            this.presenter.setLoading(searchCardView.hasFocus());

            NavSearchPresenter presenter = this.presenter;
            // With accessibility active, a lone result is opened automatically and the map is
            // disabled.
            boolean z = presenter.analytics.isAccessibilityActive();
            presenter.autoOpenSingleResult = z;
            presenter.view.setMapEnabled(!z);

        }
        if (this.mapLayout != null) {
            // The map view's resume and pause calls are paired with the fragment's own onResume
            // and onPause.
            this.mapLayout.mapView.onResume();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first: the next line and every later lifecycle call dereference
        // presenter, which is null until the component fills it.
        NavPlugin.component.injectNavFragment(this);
        this.presenter.view = this;

        // The cast throws if the application object does not implement DashboardComponent.
        DashboardComponent myApplication = (DashboardComponent) getActivity().getApplication();
        ClientConfig clientConfig = myApplication.getCommandProvider();
        // Client id and secret come from the application's command provider. Map load and
        // connectivity events start arriving on mapEventListener after this call.
        MapService.provideApiKeyAndSecret(clientConfig.getClientId(), clientConfig.getClientSecret(), this.mapEventListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The decor listener must be removed here because the window keeps it beyond this view,
        // and it reads header and searchView.
        if (this.decorLayoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this.decorLayoutListener);
            this.decorLayoutListener = null;
        }
        getActivity().getWindow().setSoftInputMode(16);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.mapLayout != null) {
            this.mapLayout.mapView.onPause();
        }
    }

    /**
     * May run more than once: from onStart when permission is already held, and from the case 0
     * permission result. Each run rebinds the button and replaces the click listeners.
     */
    @Override
    public final void setUpViewListeners() {
        this.listResultsButton = (ListResultsButton) rootView.findViewById(R.id.listResultsButton);
        this.listResultsButton.reset();

        // Toggles the drawer from its current state. The map popup is closed either way.
        this.listResultsButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                NavSearchPresenter presenter = NavFragment.this.presenter;
                if (presenter.view.isDrawerOpen()) {
                    presenter.view.hideDrawer();
                } else {
                    presenter.view.showDrawer();
                }
                NavFragment.this.dismissMapPopup();
            }
        });

        MapViewLayout mapLayout = this.mapLayout;
        MapViewEventListener mapEventListener = this.mapEventListener;
        mapLayout.mapView.setMapListener(mapEventListener);
        // The chosen POI is stored on the presenter before its detail screen opens.
        mapLayout.poiSelectListener = new PoiSelector.PoiSelectListener() {
            @Override public final void onPoiSelected(POI poi) {
                NavSearchPresenter presenter = NavFragment.this.presenter;
                presenter.selectedPoi = poi;
                presenter.view.showPoiDetail(poi);

            }
        };

        // Permission is checked again on every click and written to useLocationSearch. A missing
        // permission is requested with code 2, whose result either locates the vehicle or shows
        // the GPS dialog.
        this.locateVehicleButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                NavSearchPresenter presenter = NavFragment.this.presenter;
                presenter.useLocationSearch = NavFragment.this.hasLocationPermission();
                if (presenter.useLocationSearch) {
                    if (presenter.vehicleStateObserver.isAccepted()) {
                        presenter.locateVehicle();
                    } else {
                        // Until the location terms are accepted, their dialog is shown and the
                        // callback continues from there.
                        presenter.vehicleStateObserver.showDialog(new VehicleLocationCallback(presenter));
                    }
                } else {
                    presenter.view.requestLocationPermission(2);
                }
            }
        });

        NavSearchPresenter presenter = this.presenter;
        // The charge-station button is shown only for electric vehicles.
        presenter.view.setChargeButtonVisible(presenter.settings.isBevOrErev());

        this.chargeStationsButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                NavFragment.this.presenter.onChargeStationSelected();
            }
        });
        // Same pattern as the vehicle button, but with code 1; a granted result calls
        // onNavigateBack.
        this.locateMeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                NavSearchPresenter presenter = NavFragment.this.presenter;
                presenter.useLocationSearch = NavFragment.this.hasLocationPermission();
                if (presenter.useLocationSearch) {
                    presenter.onNavigateBack();
                } else {
                    presenter.view.requestLocationPermission(1);
                }
            }
        });
        this.searchView.setListener(new SearchViewWithDropdown.DropdownListener() {
            // The title is set and the search closed before the request runs. When the suggestion
            // carries a non-blank poiId, the pending request is cleared right after it is issued.
            @Override public final void onSuggestionClicked(String query, String poiId, String selector) {
                NavSearchPresenter presenter = NavFragment.this.presenter;
                presenter.setQueryTitle(query, poiId);
                presenter.view.closeSearch();
                presenter.searchRequest(new SearchRequest(query, selector, SearchType.NONE));
                if (NavSearchPresenter.isNotBlank(poiId)) {
                    presenter.clearRequest();
                }
            }

            @Override public final void onSuggestionsVisibilityChanged(boolean visible, int adapterCount) {
                NavSearchPresenter presenter = NavFragment.this.presenter;
                // Hidden when the dropdown is not visible or has no entries. For example, visible
                // with a count of 0 still hides.
                if (!visible || adapterCount <= 0) {
                    presenter.view.hideSuggestionsAndRecents();
                } else {
                    presenter.view.showSuggestionsAndRecents();
                }
            }
        });

        // Sizes the search dropdown to the visible window height below the header
        final View decorView = getActivity().getWindow().getDecorView();
        // An earlier listener from a previous setup run is removed first, so calls to
        // setUpViewListeners never stack listeners on the decor view.
        if (this.decorLayoutListener != null) {
            decorView.getViewTreeObserver().removeGlobalOnLayoutListener(this.decorLayoutListener);
        }
        this.decorLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public final void onGlobalLayout() {
                Rect mAvailableDisplayFrame = new Rect();
                decorView.getWindowVisibleDisplayFrame(mAvailableDisplayFrame);
                // Height is the visible frame height minus the header height. For example, a frame
                // from top 50 to bottom 1850 with a 150 px header gives 1800 - 150 = 1650.
                int height = (mAvailableDisplayFrame.bottom - mAvailableDisplayFrame.top) - NavFragment.this.header.getHeight();
                ViewGroup.LayoutParams params = NavFragment.this.searchView.getLayoutParams();
                // Layout params are set only when the height changed. Setting them starts another
                // layout pass, and the next pass computes the same height, so the listener stops
                // there.
                if (params.height != height) {
                    params.height = height;
                    NavFragment.this.searchView.setLayoutParams(params);
                    NavFragment.this.searchView.requestLayout();
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.decorLayoutListener);
        this.presenter.updateNavButton();
        // Re-runs the pending search at the camera's current position and clears mapMoved. It
        // relies on presenter.pendingRequest being non-null when the button is visible.
        this.searchHereButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                NavSearchPresenter presenter = NavFragment.this.presenter;
                Location location = NavFragment.this.mapLayout.getMapView().getCameraLocation();
                presenter.pendingRequest.location = location;
                presenter.pendingRequest.mapMoved = false;
                presenter.searchRequest(presenter.pendingRequest);
                NavFragment.this.closeSearch();
            }
        });
    }

    @Override
    public final void requestLocationPermission(int requestCode) {
        // Request codes 0, 1 and 2 select the branch taken in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    @Override
    public final void requestContactsPermission() {
        // Code 3 is the contacts branch. It is also the one code that leaves useLocationSearch
        // untouched.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 3);
    }

    /**
     * Compares the self-permission check for fine location against PERMISSION_GRANTED.
     */
    final boolean hasLocationPermission() {
        return ResourceCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When either array is empty, the whole result is ignored and no branch runs.
        boolean permissionParamsMissing = permissions.length == 0 || grantResults.length == 0;
        if (!permissionParamsMissing) {
            NavSearchPresenter presenter = this.presenter;
            boolean granted = true;
            // Only the first permission and its first result are examined. The grant flags come
            // from its name and a result of 0.
            boolean b2 = permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == 0;
            boolean b3 = permissions[0].equals(Manifest.permission.READ_CONTACTS) && grantResults[0] == 0;
            if (!b2) {
                granted = false;
            }

            // useLocationSearch is overwritten for the location request codes, not for the contacts
            // code 3.
            if (requestCode != 3) {
                // For example, a contacts grant leaves b2 and granted false, but because the code
                // is 3, useLocationSearch keeps its previous value.
                presenter.useLocationSearch = granted;
            }
            switch (requestCode) {
                case 2:
                    if (granted) {
                        presenter.locateVehicle();
                        return;
                    } else {
                        presenter.view.showGpsDisabledDialog();
                        return;
                    }
                case 3:
                    if (b3) {
                        presenter.view.pickContact();
                        return;
                    } else {
                        presenter.view.showDialog(R.string.global_dialog_label_contacts_disabled, R.string.global_button_cancel, R.string.global_button_settings);
                        return;
                    }
                // Code 0 comes from onStart, which skipped the listener setup, so it is done here
                // on both outcomes. When granted, the map recentres, and a charge-station search
                // follows if the arguments ask for one. When denied, the default location is shown
                // along with the GPS-disabled dialog.
                case 0:
                    presenter.view.setUpViewListeners();
                    if (granted) {
                        presenter.onNavigateBack();
                        if (presenter.view.hasChargeStationsArgument()) {
                            presenter.onChargeStationSelected();
                            return;
                        }
                        return;
                    }
                    presenter.showDefaultLocation();
                    presenter.view.showDialog(R.string.global_dialog_label_gps_disabled, R.string.global_button_cancel, R.string.global_button_settings);
                    return;
                case 1:
                    if (granted) {
                        presenter.onNavigateBack();
                        return;
                    } else {
                        presenter.view.showGpsDisabledDialog();
                        return;
                    }
                default:
                    return;
            }
        }
    }

    @Override
    public final void showGpsDisabledDialog() {
        // Same dialog text and buttons as the denied branch of code 0.
        showDialog(R.string.global_dialog_label_gps_disabled, R.string.global_button_cancel, R.string.global_button_settings);
    }

    @Override
    public final void showDialog(int layoutText, int leftButton, int rightButton) {

        String leftButtonLabel = this.getResources().getString(leftButton);
        String rightButtonLabel = this.getResources().getString(rightButton);
        // The left button has no listener. The right one opens the system application-details
        // settings for this app's package, where the user can grant the missing permission.
        Dialogs.createConfiguredDialogRes(layoutText, new DialogButtons(this.getContext(), new DialogButton(leftButtonLabel, null),
                        new DialogButton(rightButtonLabel, new DialogInterface.OnClickListener() {
                            @Override public final void onClick(DialogInterface dialogInterface, int arg1) {
                                NavFragment.this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", NavFragment.this.getContext().getPackageName(), null)));
                            }

                        }))).show();
    }

    @Override
    public final void closeSearch() {
        // Hiding the suggestions is posted to the UI thread, while the focus and button changes
        // happen at once.
        hideSuggestionsAndRecents();
        this.searchView.searchCardView.clearFocus();
        hideSearchHereButton();
    }

    @Override
    public final void hideSearchHereButton() {
        this.searchHereButton.setVisibility(View.GONE);
    }

    @Override
    public final void showSearchHereButton() {
        this.searchHereButton.setVisibility(View.VISIBLE);
    }


    @Override
    public final void setupSearchView() {
        // Activity.runOnUiThread runs the Runnable at once when called on the UI thread, so
        // sessionStarted is read before the reset below. From any other thread the Runnable is
        // queued and reads false.
        runOnUiThread(new Runnable() {
            @Override public final void run() {
                SearchViewWithDropdown dropdown = NavFragment.this.searchView;
                SearchCardView.SearchQueryListener listener = NavFragment.this.searchCardListener;
                boolean sessionStarted = NavFragment.this.presenter.sessionStarted;
                SearchCardView searchCardView = dropdown.searchCardView;
                searchCardView.searchView.setImeOptions(268435459);
                // The platform search view's internal text field and plate are found by
                // identifier. Each lookup can return null, so each is guarded before it is styled.
                int searchTextId = searchCardView.getResources().getIdentifier("android:id/search_src_text", null, null);
                searchCardView.autoCompleteView = (AutoCompleteTextView) searchCardView.searchView.findViewById(searchTextId);
                if (searchCardView.autoCompleteView != null) {
                    searchCardView.autoCompleteView.setThreshold(0);
                    searchCardView.autoCompleteView.setGravity(8388627);
                    searchCardView.autoCompleteView.setHint(R.string.navigation_label_search);
                    searchCardView.autoCompleteView.setTextColor(-16777216);
                    searchCardView.autoCompleteView.setTextSize(17.0F);
                }
                int searchPlateId = searchCardView.getResources().getIdentifier("android:id/search_plate", null, null);
                View searchPlate = searchCardView.searchView.findViewById(searchPlateId);
                if (searchPlate != null) {
                    searchPlate.setBackgroundColor(-1);
                }
                // The query listener goes on after styling. Focus and the keyboard are requested
                // only when a session was started.
                searchCardView.setupListeners(listener);
                if (sessionStarted && searchCardView.autoCompleteView != null) {
                    searchCardView.autoCompleteView.requestFocus();
                    ViewHelper.showKeyboard(searchCardView.autoCompleteView);
                }
            }
        });
        NavSearchPresenter presenter = this.presenter;
        presenter.sessionStarted = false;
    }

    @Override
    public final void resetSearchView() {
        this.searchView.searchCardView.dismissSuggestions();
    }

    @Override
    public final void showSuggestions(SuggestionResponse suggestionResponse) {
        this.searchView.setSuggestionResponse(suggestionResponse);
    }

    @Override
    public final void setChargeButtonVisible(boolean visible) {
        if (visible) {
            this.chargeStationsButton.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the button from layout rather than leaving an empty slot.
            this.chargeStationsButton.setVisibility(View.GONE);
        }
    }


    @Override
    public final void showPoi(POI poi) {
        this.mapLayout.showPois(Collections.singletonList(poi));
    }

    @Override
    public final void showPoiDetail(POI poi) {
        Navigator navigator = this.navigator;
        // The POI travels as a serialized string under "argumentsKeyPoi". The detail screen must
        // read that same key.
        String poi2 = new PoiSerializer().serialize(poi);
        Bundle bundle = new Bundle();
        bundle.putString("argumentsKeyPoi", poi2);
        navigator.navigateTo("navigation/showPoiDetailScreen", bundle);
    }

    @Override
    public final void navigateBack() {
        this.navigator.handleBackPressed();
    }

    @Override
    public final void setSearchCursor(String query) {
        this.searchView.setCursor(query);
    }

    @Override
    public final void showDrawer() {
        // The label and icon change even when the drawer is already open or animating. The slide
        // starts only when the drawer is collapsed and no animation is running.
        listResultsButton.setText(R.string.button_label_view_map);
        listResultsButton.setIcon(R.drawable.list_results_down);
        SlidingBottomDrawerLayout drawerLayout = this.drawerLayout;
        if (!drawerLayout.isExpanded() && !drawerLayout.slideAnimator.isRunning()) {
            drawerLayout.slideAnimator.start();
        }
    }

    @Override
    public final void hideDrawer() {
        // Mirror of showDrawer: reverse runs only when the drawer is expanded and idle, so a press
        // during the animation updates the button but not the drawer.
        this.listResultsButton.reset();
        SlidingBottomDrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.isExpanded() && !drawerLayout.slideAnimator.isRunning()) {
            drawerLayout.slideAnimator.reverse();
        }
    }

    @Override
    public final boolean isDrawerOpen() {
        return this.drawerLayout.isExpanded();
    }

    @Override
    public final boolean isSuggestionsVisible() {
        // Reads the dropdown's actual visibility, so it reflects a posted show or hide only after
        // that has run.
        return this.searchView.suggestionsLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public final String getSearchQuery() {
        return this.searchView.getSearchQueryString();
    }

    @Override
    public final void showRecentItems(List<RecentNavItem> recentItems, RecentsAdapter.Listener listener) {
        SuggestionsAndRecentsLayout suggestionsLayout = this.searchView.suggestionsLayout;
        // A new adapter is built on every call. The controller's isBevOrErev value is passed to it
        // together with the item listener.
        RecentsAdapter adapter = new RecentsAdapter(suggestionsLayout.getContext(), recentItems, suggestionsLayout.suggestionsController.isBevOrErev(), listener);
        suggestionsLayout.suggestionsListView.setAdapter(adapter);
    }

    @Override
    public final void showSuggestionsAndRecents() {
        // The search-here button hides at once; only the dropdown visibility change is posted.
        this.hideSearchHereButton();
        runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.searchView.setSuggestionsAndRecentsVisibilty(View.VISIBLE);
            }
        });
    }

    @Override
    public final void hideSuggestionsAndRecents() {
        runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.searchView.setSuggestionsAndRecentsVisibilty(View.GONE);
            }
        });
    }

    @Override
    public final void showWaitDialog() {
        // The message is the shared please-wait string; the same controller is dismissed again in
        // onStop.
        this.progressDialog.show(this.getString(R.string.global_dynamic_text_please_wait));
    }

    @Override
    public final void hideWaitDialog() {
        this.progressDialog.dismiss();
    }

    /**
     * When the fragment has no activity, the Runnable is dropped without running. Every posted
     * view update here is therefore skipped after detach.
     */
    private void runOnUiThread(Runnable r) {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(r);
    }

    @Override
    public final void setSearchQuery(final String query) {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.searchView.setQuery(query);
            }
        });
    }

    @Override
    public final void setSearchQueryCursorLeft(final String query) {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.searchView.setQueryWithCursorLeft(query);
            }
        });
    }

    @Override
    public final void setMapEnabled(boolean isEnabled) {
        // Passed straight to the map layout. onResume uses it to disable the map while
        // accessibility is active.
        this.mapLayout.setMapEnabled(isEnabled);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The wait dialog is closed so it does not outlive the visible screen.
        this.progressDialog.dismiss();
        NavSearchPresenter presenter = this.presenter;
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        // The location provider is reset only when location search was in use.
        if (presenter.useLocationSearch) {
            presenter.locationProvider.reset();
        }
    }

    @Override
    public final void clearChargeStationsArgument() {
        // The check guards against a null arguments bundle before the key is removed.
        if (hasChargeStationsArgument()) {
            getArguments().remove(SearchChargeStations);
        }
    }

    @Override
    public final boolean hasChargeStationsArgument() {
        Bundle args = this.getArguments();
        // equals is case-sensitive, so "yes" reads as false.
        if (args != null && this.getArguments().getString(SearchChargeStations, "").equals("YES")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void showUserLocation(Location location) {
        // Skipped when the fragment is detached. Clearing the UserDefinedFirst layer keeps only
        // one phone marker; the camera then centres on it and zooms to its scale with the flag set
        // to true.
        if (!this.isAdded()) {
            return;
        }
        MapViewLayout mapViewLayout = this.mapLayout;
        mapViewLayout.clearAnnotations(Annotation.AnnotationLayer.UserDefinedFirst);
        PhoneLocationAnnotation phoneLocationAnnotation = new PhoneLocationAnnotation(mapViewLayout.getContext(), location);
        Annotation annotation = phoneLocationAnnotation;
        mapViewLayout.mapView.addAnnotation(annotation);

        mapViewLayout.mapView.lookAt(phoneLocationAnnotation.getLocation());
        mapViewLayout.mapView.setZoomLevel(phoneLocationAnnotation.getScale(), true);
    }

    @Override
    public final void addUserLocation(Location location) {
        // Same marker handling as showUserLocation but without moving the camera. The Rendered
        // case uses this so that a restored map keeps its view.
        if (!this.isAdded()) {
            return;
        }
        MapViewLayout mapViewLayout = this.mapLayout;
        mapViewLayout.clearAnnotations(Annotation.AnnotationLayer.UserDefinedFirst);
        PhoneLocationAnnotation phoneLocationAnnotation = new PhoneLocationAnnotation(mapViewLayout.getContext(), location);
        Annotation annotation = phoneLocationAnnotation;
        mapViewLayout.mapView.addAnnotation(annotation);
    }

    @Override
    public final void showVehicleLocation(Location location) {
        if (!this.isAdded()) {
            return;
        }
        MapViewLayout mapViewLayout = this.mapLayout;
        // Uses its own Vehicle layer, so the phone marker stays. It also tells the map the vehicle
        // position before centring and zooming on it.
        mapViewLayout.clearAnnotations(Annotation.AnnotationLayer.Vehicle);
        VehicleLocationAnnotation vehicleLocationAnnotation = new VehicleLocationAnnotation(mapViewLayout.getContext(), location);
        Annotation annotation = vehicleLocationAnnotation;
        mapViewLayout.mapView.addAnnotation(annotation);

        mapViewLayout.mapView.setVehicleLocation(vehicleLocationAnnotation.getLocation(), false, false);
        mapViewLayout.mapView.lookAt(vehicleLocationAnnotation.getLocation());
        mapViewLayout.mapView.setZoomLevel(vehicleLocationAnnotation.getScale(), true);
    }

    @Override
    public final void showResultsPanel() {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.drawerLayout.setVisibility(View.VISIBLE);
                // The spacer is shown together with the drawer. The fragment's root is invalidated
                // to force a redraw.
                NavFragment.this.listResultsSpacer.setVisibility(View.VISIBLE);
                View decorView = NavFragment.this.getView();
                if (decorView != null) {
                    decorView.invalidate();
                }
            }
        });
    }

    @Override
    public final void showResultsPanelAndExpand() {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.drawerLayout.setVisibility(View.VISIBLE);
                NavFragment.this.listResultsSpacer.setVisibility(View.VISIBLE);
                // performClick runs the toggle listener from setUpViewListeners, so the drawer
                // expands only if it was closed; an open drawer would close instead.
                NavFragment.this.listResultsButton.performClick();
                View decorView = NavFragment.this.getView();
                if (decorView != null) {
                    decorView.invalidate();
                }
            }
        });
    }

    @Override
    public final void hideResultsPanel() {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                // The drawer is made INVISIBLE, keeping its layout space, while the spacer is
                // GONE. isResultsVisible treats both INVISIBLE and GONE as hidden.
                NavFragment.this.drawerLayout.setVisibility(View.INVISIBLE);
                NavFragment.this.listResultsSpacer.setVisibility(View.GONE);
                View decorView = NavFragment.this.getView();
                if (decorView != null) {
                    decorView.invalidate();
                }
            }
        });
    }

    @Override
    public final void showPoisOnMap(final List<POI> pois) {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                // The old POI markers are cleared before the new list is drawn, so results never
                // mix.
                NavFragment.this.mapLayout.clearAnnotations(Annotation.AnnotationLayer.PoiLayer);
                NavFragment.this.mapLayout.showPois(pois);
            }
        });
    }

    @Override
    public final void focusHeaderTitle() {
        runOnUiThread(new Runnable() {
            @Override public final void run() {
                // Makes the header title focusable in touch mode, focuses it, then makes it
                // clickable and clicks it.
                View headerTitle = header.findViewById(R.id.header_title);
                headerTitle.setFocusableInTouchMode(true);
                headerTitle.requestFocus();
                headerTitle.setClickable(true);
                headerTitle.performClick();
            }
        });
    }

    @Override
    public final void setResultsPois(final List<POI> pois) {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                // The list is replaced on the UI thread; clearResults passes an empty list.
                NavFragment.this.resultsList.setPois(pois);
            }
        });
    }

    @Override
    public final void pickContact() {
        // Picks a postal address from contacts. Code 7 routes the result to the contact branch of
        // onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI), 7);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 3:
                // Code 3 recentres the map on return.
                this.presenter.onNavigateBack();
                break;
            case 7:
                ContactResolver resolver = this.contactResolver;
                PlaceDetails placeDetails = null;
                boolean success = requestCode == 7 && resultCode == Activity.RESULT_OK;
                // A contact is resolved only for RESULT_OK with non-null data. Otherwise
                // placeDetails stays null.
                if (success && data != null) {
                    placeDetails = resolver.resolve(data);
                } else {
                    placeDetails = null;
                }
                NavSearchPresenter presenter = this.presenter;
                if (placeDetails != null) {
                    ChargeStationResultCallback chargeStationResultCallback = new ChargeStationResultCallback(presenter, placeDetails);
                    ContactLinker contactLinker = presenter.searchApi;
                    String locationParam = presenter.getLocationParam();
                    // The details and callback are stored on the linker before it branches.
                    // Without a network they are dropped and onError runs at once. A contact
                    // without an address goes through resolveAddress. Otherwise the address is
                    // searched near the presenter's location parameter.
                    contactLinker.placeDetails = placeDetails;
                    contactLinker.callback = chargeStationResultCallback;
                    if (!contactLinker.network.isNetworkConnected()) {
                        contactLinker.placeDetails = null;
                        contactLinker.callback.onError();
                        return;
                    } else if (contactLinker.placeDetails.address == null) {
                        contactLinker.resolveAddress();
                        return;
                    } else {
                        contactLinker.searchClient.search(locationParam, contactLinker.placeDetails.address, contactLinker.searchListener);
                        return;
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    presenter.showNoResults();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void showSearchPois(List<POI> pois) {
        // Markers are drawn first. The posted block then hides the suggestions and results panel,
        // and each of those hides is itself posted once more.
        showPoisOnMap(pois);
        runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.hideSuggestionsAndRecents();
                NavFragment.this.hideResultsPanel();
                NavFragment.this.searchView.searchCardView.clearFocus();
            }
        });
    }

    @Override
    public final void moveMapToLocation(Location location, float zoom) {
        MapViewLayout mapViewLayout = this.mapLayout;
        // The camera centres first, then zooms to the given level with the flag set to true.
        mapViewLayout.mapView.lookAt(location);
        mapViewLayout.mapView.setZoomLevel(zoom, true);
    }

    @Override
    public final void dismissMapPopup() {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                // The popup reference is not cleared after it is dismissed, so later calls dismiss
                // the same object again.
                if (NavFragment.this.mapLayout.popup != null) {
                    NavFragment.this.mapLayout.popup.dismiss();
                }
            }
        });
    }

    /**
     * Back closes one layer at a time: an open drawer first, then a visible dropdown. Only when
     * neither is open does it reset the search state and return false, so that the host handles
     * the press.
     */
    @Override public boolean onBackPressed() {
        boolean handled = true;
        NavSearchPresenter presenter = this.presenter;
        if (presenter.view.isDrawerOpen()) {
            presenter.view.hideDrawer();
        } else if (presenter.view.isSuggestionsVisible()) {

            presenter.view.hideSuggestionsAndRecents();
            presenter.view.clearSearchFocus();
            // The search-here button is reconsidered only when there is a pending request with a
            // location and the map moved after it was issued.
            boolean showSearchHereButton = presenter.hasPendingRequest() && presenter.pendingRequest.location != null && presenter.pendingRequest.mapMoved;
            if (showSearchHereButton) {
                presenter.updateNavButton();
            }
            presenter.updateTitle();
        } else {
            presenter.view.setSearchQuery("");
            // Detaches the location listener and forgets the selected POI and last location, so a
            // later render does not restore them.
            presenter.locationProvider.listener = null;
            presenter.clearRequest();
            presenter.selectedPoi = null;
            presenter.lastLocation = null;
            handled = false;
        }
        return handled;
    }

    @Override
    public final void clearSearchFocus() {
        this.searchView.searchCardView.clearFocus();
    }

    @Override
    public final void clearPois() {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.dismissMapPopup();
                NavFragment.this.mapLayout.clearAnnotations(Annotation.AnnotationLayer.PoiLayer);
            }
        });
    }

    @Override
    public final void clearResults() {
        // The list is emptied before the panel hides.
        setResultsPois(Collections.<POI>emptyList());
        hideResultsPanel();
    }

    @Override
    public final void clearSearchQuery() {
        setSearchQuery("");
    }

    /**
     * Closes the suggestions and recents, as a new search or selection replaces them.
     */
    @Override
    public final void clearSearchResults() {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.closeSearch();
            }
        });
    }

    @Override
    public final void clearSearchText() {
        // This dismisses the card's suggestions; the text itself is left as it is.
        resetSearchView();
    }

    /**
     * The nav button is the search-here button, which reruns the pending search where the map now
     * is.
     */
    @Override
    public final void disableNavButton() {
        hideSearchHereButton();
    }

    @Override
    public final void enableNavButton() {
        showSearchHereButton();
    }

    /**
     * While the search box has focus the suggestions and recents are shown.
     */
    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public final void showLoading() {
        showSuggestionsAndRecents();
    }

    @Override
    public final void hideLoading() {
        hideSuggestionsAndRecents();
    }

    @Override
    public final void hideSearchPanel() {
        this.searchView.setVisibility(View.GONE);
    }

    @Override
    public final void openSingleResult() {
        // Opens the first result, so presenter.results must hold at least one entry.
        showPoiDetail(this.presenter.results.get(0));
    }

    @Override
    public final void setQueryText(String queryText) {
        setSearchQuery(queryText);
    }

    @Override
    public final void setTitle(final String title) {
        this.runOnUiThread(new Runnable() {
            @Override public final void run() {
                NavFragment.this.header.setTitle(title);
            }
        });
    }

    @Override
    public final void setTitleRes(int titleResId) {
        // The string is resolved here; setTitle then posts the header change to the UI thread.
        setTitle(getString(titleResId));
    }

    /**
     * The charge-station search asked for through the arguments has run, so a recreated map does
     * not run it again.
     */
    @Override
    public final void showChargeStations() {
        clearChargeStationsArgument();
    }

    @Override
    public final boolean isResultsVisible() {
        // Only VISIBLE counts; the INVISIBLE state set by hideResultsPanel reads as hidden.
        return this.drawerLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void hideLocateVehicleButton() {
        // Called from onStart when the locale helper is unavailable.
        this.locateVehicleButton.setVisibility(View.GONE);
    }
}
