package standin;

import static standin.StandInServer.form;
import static standin.StandInServer.kmBetween;
import static standin.StandInServer.value;

import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.Place;
import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the navigation search server, over the points of interest given to
 * {@link #setPlaces} (and their details given to {@link #setDetails}):
 * suggestions for typed text (names and categories starting with it), searches by text or
 * category sorted by distance from the given position, and the details of one point of interest.
 * It also plans the trips the vehicle is asked for ({@link #tripPlan}).
 */
public final class NavRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    private static final int MAX_SUGGESTIONS = 5;
    private static final int MAX_RESULTS = 20;
    private static final String PLACES = "nav.places";
    private static final String DETAILS = "nav.details";

    /** The points of interest the searches find from. */
    public static void setPlaces(StandInServer server, List<POI> places) {
        server.store.put(PLACES, places);
    }

    /** The details of points of interest, by id. */
    public static void setDetails(StandInServer server, Map<String, PoiDetailResponse> details) {
        server.store.put(DETAILS, details);
    }

    /**
     * The places searched until others are given: two cafes and a charging station in downtown
     * Detroit, as "id|name|category id|category|latitude|longitude".
     */
    private static final String[] START_PLACES = {
            "start-1|Corner Coffee|100|Cafe|42.331|-83.046",
            "start-2|Harbor Coffee|100|Cafe|42.336|-83.04",
            "start-3|Main St Chargers|771|Charging station|42.329|-83.05"};

    @Override
    public void addTo(final StandInServer server) {
        List<POI> places = new ArrayList<>();
        for (String place : START_PLACES) {
            String[] field = place.split("\\|");
            JsonObject category = new JsonObject();
            category.addProperty("id", field[2]);
            category.addProperty("name", field[3]);
            JsonArray categories = new JsonArray();
            categories.add(category);
            JsonObject position = new JsonObject();
            position.addProperty("latitude", Double.parseDouble(field[4]));
            position.addProperty("longitude", Double.parseDouble(field[5]));
            JsonObject address = new JsonObject();
            address.addProperty("formatted_address", "Detroit, MI");
            address.add("geo_coordinates", position);
            JsonArray addresses = new JsonArray();
            addresses.add(address);
            JsonObject details = new JsonObject();
            details.addProperty("name", field[1]);
            details.add("category", categories);
            details.add("address", addresses);
            JsonObject poi = new JsonObject();
            poi.addProperty("id", field[0]);
            poi.addProperty("type", "place");
            poi.add("place", details);
            places.add(GSON.fromJson(poi, POI.class));
        }
        setPlaces(server, places);
        server.route("/v1/search", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                if (path.equals("/v1/search/suggestions")) {
                    answerSuggestions(server, exchange, query);
                } else if (path.startsWith("/v1/search/poi/")) {
                    answerDetails(server, exchange, path.substring("/v1/search/poi/".length()));
                } else if (path.equals("/v1/search")) {
                    answerSearch(server, exchange, query);
                } else {
                    StandInServer.answer(exchange, 404, null);
                }
            }
        });
    }

    /**
     * GET /v1/search/suggestions?q= : the categories and then the places (nearest first to
     * location, "lat,lon") whose name has a word starting with q, case ignored.
     */
    private static void answerSuggestions(StandInServer server, HttpExchange exchange, Map<String, String> query) throws IOException {
        String typed = value(query, "q", "").trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        List<String> categories = new ArrayList<>();
        for (POI poi : nearestFirst(server.<POI>list(PLACES), query.get("location"))) {
            if (typed.isEmpty() || results.size() >= MAX_SUGGESTIONS) {
                break;
            }
            for (Place.Category category : categoriesOf(poi)) {
                if (category.name != null && startsWord(category.name, typed) && !categories.contains(category.name)) {
                    categories.add(category.name);
                    results.add(suggestion(category.name, category.name));
                }
            }
            String name = nameOf(poi);
            if (name != null && startsWord(name, typed) && results.size() < MAX_SUGGESTIONS) {
                Address address = addressOf(poi);
                String label = address != null && address.formatted_address != null ? name + ", " + address.formatted_address : name;
                results.add(suggestion(label, name));
            }
        }
        JsonObject response = new JsonObject();
        response.add("results", results);
        StandInServer.answer(exchange, 200, GSON.toJson(response));
    }

    /**
     * GET /v1/search?q=&category=&location=&sort= : the places of the category, or else those
     * whose name, category or address contains q; sorted by distance from location.
     */
    private static void answerSearch(StandInServer server, HttpExchange exchange, Map<String, String> query) throws IOException {
        String category = query.get("category");
        String text = value(query, "q", "").trim().toLowerCase(Locale.ROOT);
        List<POI> found = new ArrayList<>();
        for (POI poi : server.<POI>list(PLACES)) {
            if (category != null ? hasCategory(poi, category) : !text.isEmpty() && matches(poi, text)) {
                found.add(poi);
            }
        }
        if ("distance".equals(query.get("sort"))) {
            found = nearestFirst(found, query.get("location"));
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", "12200");
        status.addProperty("message", "OK");
        JsonObject response = new JsonObject();
        response.add("status", status);
        response.add("results", GSON.toJsonTree(found.subList(0, Math.min(MAX_RESULTS, found.size()))));
        StandInServer.answer(exchange, 200, GSON.toJson(response));
    }

    /**
     * GET /v1/search/poi/{id} : the place's details; a place without details has none, an unknown
     * id is not found.
     */
    private static void answerDetails(StandInServer server, HttpExchange exchange, String id) throws IOException {
        Object details = ((Map<?, ?>) server.store.getOrDefault(DETAILS, Collections.emptyMap())).get(id);
        if (details != null) {
            StandInServer.answer(exchange, 200, GSON.toJson(details));
            return;
        }
        for (POI poi : server.<POI>list(PLACES)) {
            if (id.equals(poi.id)) {
                JsonObject result = new JsonObject();
                result.addProperty("id", id);
                JsonArray results = new JsonArray();
                results.add(result);
                JsonObject response = new JsonObject();
                response.add("results", results);
                StandInServer.answer(exchange, 200, GSON.toJson(response));
                return;
            }
        }
        StandInServer.answer(exchange, 404, null);
    }

    /**
     * The trip plan a vehicle at the given position ("LATITUDE", "LONGITUDE"; null when unknown)
     * answers to a createTripPlan command body: a straight route from there to the destination,
     * its length, its time at {@link #TRIP_SPEED_KMH}, the charge the battery needs at the start
     * (the share of {@link #TRIP_RANGE_KM} the trip takes, plus a reserve) and the charging on the
     * way when the trip is longer than a full battery goes. Null when the vehicle's position is
     * not known.
     */
    public static JsonObject tripPlan(String body, Map<String, String> position) {
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        if (position == null || !position.containsKey("LATITUDE") || !position.containsKey("LONGITUDE")
                || !request.has("destination")) {
            return null;
        }
        double startLat = Double.parseDouble(position.get("LATITUDE"));
        double startLon = Double.parseDouble(position.get("LONGITUDE"));
        double endLat = request.getAsJsonObject("destination").get("lat").getAsDouble();
        double endLon = request.getAsJsonObject("destination").get("lng").getAsDouble();
        double km = kmBetween(startLat, startLon, endLat, endLon);
        int neededPercent = (int) Math.min(100, Math.ceil(km / TRIP_RANGE_KM * 100) + TRIP_RESERVE_PERCENT);
        int chargingMinutes = km > TRIP_RANGE_KM ? (int) Math.ceil((km - TRIP_RANGE_KM) / TRIP_KM_CHARGED_PER_MINUTE) : 0;
        JsonObject plan = new JsonObject();
        plan.add("minStartChargingLevel", amount(String.valueOf(neededPercent), "%"));
        plan.add("estChargingTime", amount(String.valueOf(chargingMinutes), "min"));
        plan.addProperty("totalRouteTime", String.valueOf(Math.round(km / TRIP_SPEED_KMH * 60 + chargingMinutes)));
        plan.add("totalRouteDistance", amount(String.format(Locale.ROOT, "%.1f", km), "km"));
        plan.add("startLocation", point(startLat, startLon));
        plan.add("endLocation", point(endLat, endLon));
        JsonArray line = new JsonArray();
        line.add(point(startLat, startLon));
        line.add(point(endLat, endLon));
        plan.add("routeGeometry", line);
        return plan;
    }

    private static final double TRIP_SPEED_KMH = 80;
    private static final double TRIP_RANGE_KM = 380;
    private static final int TRIP_RESERVE_PERCENT = 10;
    private static final double TRIP_KM_CHARGED_PER_MINUTE = 4;

    private static JsonObject amount(String value, String unit) {
        JsonObject amount = new JsonObject();
        amount.addProperty("value", value);
        amount.addProperty("unit", unit);
        return amount;
    }

    private static JsonObject point(double latitude, double longitude) {
        JsonObject point = new JsonObject();
        point.addProperty("lat", String.valueOf(latitude));
        point.addProperty("lon", String.valueOf(longitude));
        return point;
    }

    private static JsonObject suggestion(String label, String query) {
        JsonObject result = new JsonObject();
        result.addProperty("label", label);
        result.addProperty("query", query);
        return result;
    }

    private static boolean startsWord(String text, String typed) {
        for (String word : text.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (word.startsWith(typed)) {
                return true;
            }
        }
        return text.toLowerCase(Locale.ROOT).startsWith(typed);
    }

    private static boolean matches(POI poi, String text) {
        String name = nameOf(poi);
        Address address = addressOf(poi);
        if (name != null && name.toLowerCase(Locale.ROOT).contains(text)) {
            return true;
        }
        for (Place.Category category : categoriesOf(poi)) {
            if (category.name != null && category.name.toLowerCase(Locale.ROOT).contains(text)) {
                return true;
            }
        }
        return address != null && address.formatted_address != null && address.formatted_address.toLowerCase(Locale.ROOT).contains(text);
    }

    private static boolean hasCategory(POI poi, String id) {
        for (Place.Category category : categoriesOf(poi)) {
            if (id.equals(category.id)) {
                return true;
            }
        }
        return false;
    }

    private static List<Place.Category> categoriesOf(POI poi) {
        return poi.place != null && poi.place.category != null ? poi.place.category : Collections.<Place.Category>emptyList();
    }

    private static String nameOf(POI poi) {
        return poi.place != null ? poi.place.name : null;
    }

    private static Address addressOf(POI poi) {
        if (poi.place != null && poi.place.address != null && !poi.place.address.isEmpty()) {
            return poi.place.address.get(0);
        }
        return poi.address;
    }

    /** The places sorted by distance from "lat,lon"; without a position, as they are. */
    private static List<POI> nearestFirst(List<POI> places, String location) {
        List<POI> sorted = new ArrayList<>(places);
        if (location == null || !location.contains(",")) {
            return sorted;
        }
        String[] parts = location.split(",");
        final double latitude = Double.parseDouble(parts[0].trim());
        final double longitude = Double.parseDouble(parts[1].trim());
        Collections.sort(sorted, new Comparator<POI>() {
            @Override
            public int compare(POI a, POI b) {
                return Double.compare(kmTo(latitude, longitude, a), kmTo(latitude, longitude, b));
            }
        });
        return sorted;
    }

    private static double kmTo(double latitude, double longitude, POI poi) {
        Address address = addressOf(poi);
        if (address == null || address.geo_coordinates == null) {
            return Double.MAX_VALUE;
        }
        return kmBetween(latitude, longitude, address.geo_coordinates.latitude, address.geo_coordinates.longitude);
    }
}
