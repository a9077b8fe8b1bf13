/*
 * Starts a local HTTP server seeded with three places, builds the SearchService through NavModule
 * pointed at it, and gives NavSearchPresenter a view made by a dynamic proxy. The proxy logs every
 * view method name in calls and keeps the list passed to setResultsPois in shown. Results come
 * back off the test thread, so each test waits with awaitCall, idling the main looper between
 * polls, before it checks calls or shown. The server is stopped after each test so every test
 * seeds its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import com.gm.gemini.model.Make;
import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.fenvovel.pojo.GeoCoordinates;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.Place;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.NavRoutes;
import standin.StandInServer;

/**
 * Navigation searches as the map screen runs them against the search server: a charging station
 * search shows only stations, nearest first; a search with one result opens it when spoken
 * feedback is on; a search without results says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavSearchPresenterTest {
    private StandInServer server;
    private NavSearchPresenter presenter;
    private final List<String> calls = new ArrayList<>();
    private List<POI> shown;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        // Two places share category id "771" named EV Charging and the cafe has its own. Near
        // Station sits almost on the search point of the first test, and Far Station is well away
        // from it.
        NavRoutes.setPlaces(server, Arrays.asList(
                place("1", "Far Station", "771", "EV Charging", 42.60, -83.40),
                place("2", "Corner Cafe", "500", "Coffee", 42.34, -83.05),
                place("3", "Near Station", "771", "EV Charging", 42.33, -83.04)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both collaborators are proxies: every BuildConfiguration method answers the same Make,
        // and every VehicleDataService method answers null.
        RegionEntitlement region = new RegionEntitlement(answering(BuildConfiguration.class, Make.CHEVROLET),
                answering(VehicleDataService.class, null), null);
        SearchService searchService = new NavModule(server.url()).provideSearchService(region);
        // The location, device and dialog helpers are real objects built on the application or the
        // activity. The bus is new and unshared.
        presenter = new NavSearchPresenter(searchService, new LocationFinder(app), null, null, new DeviceInfo(app),
                null, new SessionIdProvider(), null, new SearchHelper(null, null), null, new LocationDialogs(activity),
                null, new EventBus(), null, null, null);
        // The proxy stands in for the whole view interface, so the test never has to list its
        // methods.
        presenter.view = (NavSearchPresenter.NavSearchView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NavSearchPresenter.NavSearchView.class}, new InvocationHandler() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        calls.add(method.getName());
                        if (method.getName().equals("setResultsPois")) {
                            shown = (List<POI>) args[0];
                        }
                        // A boolean method must get false, because a proxy returning null for a
                        // primitive return type throws. Every other method gets null.
                        return method.getReturnType() == boolean.class ? false : null;
                    }
                });
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void chargeStationSearchShowsStationsNearestFirst() throws Exception {
        // A FUEL_TYPE search for "Charge Station" keeps only places in the station category, so
        // the cafe next to the search point is left out.
        SearchRequest request = new SearchRequest(null, "Charge Station", SearchType.FUEL_TYPE);
        // From 42.33, -83.05, Near Station is 0.01 degrees of longitude away, while Far Station is
        // 0.27 degrees north and 0.35 west, so Near comes first.
        request.location = at(42.33, -83.05);
        presenter.searchRequest(request);
        awaitCall("showResultsPanel");
        assertEquals(Arrays.asList("Near Station", "Far Station"), names(shown));
        assertTrue(calls.contains("showPoisOnMap"));
    }

    @Test
    public void singleResultOpensWhenAutoOpenIsOn() throws Exception {
        // With autoOpenSingleResult set, a lone result is opened and the results panel is hidden.
        presenter.autoOpenSingleResult = true;
        // The server answers "cafe" with Corner Cafe alone, which gives the single result.
        presenter.searchRequest(new SearchRequest(null, "cafe", SearchType.NONE));
        awaitCall("openSingleResult");
        assertEquals(Arrays.asList("Corner Cafe"), names(shown));
        assertTrue(calls.contains("hideResultsPanel"));
    }

    @Test
    public void noResultsHideThePanel() throws Exception {
        // Nothing matches "museum", so the panel is hidden and setResultsPois is never called.
        presenter.searchRequest(new SearchRequest(null, "museum", SearchType.NONE));
        awaitCall("hideResultsPanel");
        assertTrue(!calls.contains("setResultsPois"));
    }

    private void awaitCall(String name) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart (about 5 seconds), running queued main-looper tasks
        // each round so that results posted to the main thread reach the view.
        for (int i = 0; i < 200 && !calls.contains(name); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(name + " not called: " + calls, calls.contains(name));
    }

    private static List<String> names(List<POI> pois) {
        List<String> names = new ArrayList<>();
        for (POI poi : pois) {
            names.add(poi.place.name);
        }
        return names;
    }

    /** An implementation whose every method answers the given value. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, final Object value) {
        // Returns value for every method, whatever its name or arguments. A null value for a
        // method with a primitive return type would throw.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                return value;
            }
        });
    }

    private static Location at(double latitude, double longitude) {
        // The provider name is only a label; only latitude and longitude are set.
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Builds a place-type POI with one category and one address that carries the coordinates. The
     * formatted address is the name plus " Street".
     */
    private static POI place(String id, String name, String categoryId, String categoryName, double latitude, double longitude) {
        POI poi = new POI();
        poi.id = id;
        poi.type = "place";
        poi.place = new Place();
        poi.place.name = name;
        // Category is an inner class, so it has to be created on the place instance.
        Place.Category category = poi.place.new Category();
        category.id = categoryId;
        category.name = categoryName;
        poi.place.category = Arrays.asList(category);
        Address address = new Address();
        address.formatted_address = name + " Street";
        address.geo_coordinates = new GeoCoordinates();
        address.geo_coordinates.latitude = latitude;
        address.geo_coordinates.longitude = longitude;
        poi.place.address = Arrays.asList(address);
        return poi;
    }
}
