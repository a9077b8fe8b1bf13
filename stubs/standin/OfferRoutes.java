package standin;

import static standin.StandInServer.form;
import static standin.StandInServer.kmBetween;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the offer service (the paths of the app's AysApi, below "/ays/v1"). It answers
 * from the offers and places given to it with {@link #setOffersAndPlaces}: an offer is redeemed
 * at every place of its merchant, so offers and places are found near the request's location,
 * nearest first, and by the request's category or merchant. Each signed-in user's profile (saved
 * offers, favourite places, whether alerts are wanted) is kept and read back.
 */
public final class OfferRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    private static final String OFFERS = "ays.offers";
    private static final String PLACES = "ays.places";
    private static final String PROFILE = "ays.profile.";
    /** How far from the request's location offers and places are found, in kilometres. */
    private static final double SEARCH_RADIUS_KM = 50;

    /**
     * The offers and places the service knows. An offer is a JSON object as the app reads it (id,
     * featured, expiresAt, data with title, description, terms, merchantId, merchantName,
     * merchantIcon, categoryId, deepLinks, moreInformation, ...); a place is one with id, name,
     * merchantId, merchantName, logoUrl, categoryId, categoryName, address, city, phone, latitude,
     * longitude and deepLinks.
     */
    public static void setOffersAndPlaces(StandInServer server, JsonArray offers, JsonArray places) {
        server.store.put(OFFERS, offers.deepCopy());
        server.store.put(PLACES, places.deepCopy());
    }

    @Override
    public void addTo(final StandInServer server) {
        server.route("/ays/v1/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(server, exchange);
            }
        });
    }

    private static void answer(StandInServer server, HttpExchange exchange) throws IOException {
        String user = server.user(exchange);
        if (user == null) {
            StandInServer.answer(exchange, 401, "{\"error\":\"invalid_token\"}");
            return;
        }
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring("/ays/v1/".length()).split("/");
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String resource = path[0];
        if ("otp".equals(resource) && "GET".equals(method)) {
            StandInServer.answer(exchange, 200, GSON.toJson(otp(server)));
        } else if ("profile".equals(resource) && path.length == 1 && "GET".equals(method)) {
            StandInServer.answer(exchange, 200, GSON.toJson(profile(server, user)));
        } else if ("profile".equals(resource) && path.length == 2 && "preferences".equals(path[1]) && "PUT".equals(method)) {
            JsonObject preferences = GSON.fromJson(StandInServer.body(exchange), JsonObject.class);
            server.store.put(PROFILE + user, preferences);
            StandInServer.answer(exchange, 200, GSON.toJson(profile(server, user)));
        } else if ("profile".equals(resource) && path.length == 2 && "state".equals(path[1]) && "PUT".equals(method)) {
            // The profile is active while its user wants offer alerts.
            boolean alerts = profile(server, user).getAsJsonObject("preferences").get("alertsEnabled").getAsBoolean();
            StandInServer.answer(exchange, 200, "{\"state\":\"" + (alerts ? "active" : "inactive") + "\"}");
        } else if ("offers".equals(resource)) {
            answerOffers(server, exchange, method, path, query);
        } else if ("pois".equals(resource)) {
            answerPlaces(server, exchange, method, path, query);
        } else if (("vehicles".equals(resource) || "devices".equals(resource)) && path.length == 3 && "state".equals(path[2]) && "PUT".equals(method)) {
            StandInServer.answer(exchange, 200, StandInServer.body(exchange));
        } else if ("tracking".equals(resource) && "POST".equals(method)) {
            StandInServer.answer(exchange, 200, "{}");
        } else {
            StandInServer.answer(exchange, 404, null);
        }
    }

    /**
     * offers?lat&lng[&featured][&category], offers/notified?activity&lat&lng, offers/{id},
     * offers/{id}/pois?lat&lng and offers/{id}/share.
     */
    private static void answerOffers(StandInServer server, HttpExchange exchange, String method, String[] path,
                                     Map<String, String> query) throws IOException {
        if (path.length == 1 && "GET".equals(method)) {
            boolean featuredOnly = "true".equals(query.get("featured"));
            StandInServer.answer(exchange, 200, GSON.toJson(offersNear(server, query, featuredOnly, query.get("category"))));
            return;
        }
        if (path.length == 2 && "notified".equals(path[1]) && "GET".equals(method)) {
            // The featured offers near the location come first.
            JsonArray offers = offersNear(server, query, true, null);
            offers.addAll(offersNear(server, query, false, null));
            JsonArray distinct = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement offer : offers) {
                String id = offer.getAsJsonObject().get("id").getAsString();
                if (!seen.contains(id)) {
                    seen.add(id);
                    distinct.add(offer);
                }
            }
            StandInServer.answer(exchange, 200, GSON.toJson(distinct));
            return;
        }
        JsonObject offer = find(server, OFFERS, path[1]);
        if (offer == null) {
            StandInServer.answer(exchange, 404, null);
        } else if (path.length == 2 && "GET".equals(method)) {
            StandInServer.answer(exchange, 200, GSON.toJson(offer));
        } else if (path.length == 3 && "pois".equals(path[2]) && "GET".equals(method)) {
            StandInServer.answer(exchange, 200, GSON.toJson(placesNear(server, query, placesOf(server, merchantOf(offer)), false)));
        } else if (path.length == 3 && "share".equals(path[2]) && "POST".equals(method)) {
            JsonObject share = GSON.fromJson(StandInServer.body(exchange), JsonObject.class);
            if (share == null || !share.has("email") || share.get("email").getAsString().isEmpty()) {
                StandInServer.answer(exchange, 400, "{\"error\":\"email_required\"}");
                return;
            }
            StandInServer.answer(exchange, 200, "{}");
        } else {
            StandInServer.answer(exchange, 404, null);
        }
    }

    /**
     * pois?lat&lng&category|merchant, pois?ids=a,b and pois/{id}/offers.
     */
    private static void answerPlaces(StandInServer server, HttpExchange exchange, String method, String[] path,
                                     Map<String, String> query) throws IOException {
        if (!"GET".equals(method)) {
            StandInServer.answer(exchange, 405, null);
        } else if (path.length == 1 && query.containsKey("ids")) {
            JsonArray places = new JsonArray();
            for (String id : query.get("ids").split(",")) {
                JsonObject place = find(server, PLACES, id);
                if (place != null) {
                    places.add(place);
                }
            }
            StandInServer.answer(exchange, 200, GSON.toJson(places));
        } else if (path.length == 1) {
            List<JsonObject> places = new ArrayList<>();
            for (JsonElement element : all(server, PLACES)) {
                JsonObject place = element.getAsJsonObject();
                if (matches(place, "categoryId", query.get("category")) && matches(place, "merchantId", query.get("merchant"))) {
                    places.add(place);
                }
            }
            StandInServer.answer(exchange, 200, GSON.toJson(placesNear(server, query, places, true)));
        } else if (path.length == 3 && "offers".equals(path[2])) {
            JsonObject place = find(server, PLACES, path[1]);
            if (place == null) {
                StandInServer.answer(exchange, 404, null);
                return;
            }
            JsonArray offers = new JsonArray();
            for (JsonElement offer : all(server, OFFERS)) {
                if (merchantOf(offer.getAsJsonObject()).equals(string(place, "merchantId"))) {
                    offers.add(offer);
                }
            }
            StandInServer.answer(exchange, 200, GSON.toJson(offers));
        } else {
            StandInServer.answer(exchange, 404, null);
        }
    }

    /**
     * The offers with a place of their merchant near the location, nearest first, each with its
     * nearest place; only featured ones or those of a category when asked.
     */
    private static JsonArray offersNear(StandInServer server, Map<String, String> query, boolean featuredOnly, String categoryId) {
        final Map<JsonObject, Double> distances = new HashMap<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : all(server, OFFERS)) {
            JsonObject offer = element.getAsJsonObject().deepCopy();
            JsonObject data = offer.has("data") ? offer.getAsJsonObject("data") : new JsonObject();
            if (featuredOnly && !(offer.has("featured") && offer.get("featured").getAsBoolean())) {
                continue;
            }
            if (!matches(data, "categoryId", categoryId)) {
                continue;
            }
            List<JsonObject> places = placesNear(server, query, placesOf(server, merchantOf(offer)), true);
            if (places.isEmpty()) {
                continue;
            }
            JsonObject nearest = places.get(0);
            JsonObject nearbyPoi = new JsonObject();
            nearbyPoi.addProperty("poiId", string(nearest, "id"));
            nearbyPoi.addProperty("name", string(nearest, "name"));
            nearbyPoi.addProperty("distance", nearest.get("distance").getAsDouble());
            data.add("nearbyPOI", nearbyPoi);
            offer.add("data", data);
            distances.put(offer, nearest.get("distance").getAsDouble());
            found.add(offer);
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });
        JsonArray offers = new JsonArray();
        for (JsonObject offer : found) {
            offers.add(offer);
        }
        return offers;
    }

    /**
     * The places with their distance from the request's location, nearest first; with withinRadius
     * only those within the search radius. Without a location they come as given, without
     * distance.
     */
    private static List<JsonObject> placesNear(StandInServer server, Map<String, String> query, List<JsonObject> places, boolean withinRadius) {
        if (!query.containsKey("lat") || !query.containsKey("lng")) {
            return places;
        }
        double lat = Double.parseDouble(query.get("lat"));
        double lng = Double.parseDouble(query.get("lng"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject place : places) {
            double distance = kmBetween(lat, lng, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
            if (!withinRadius || distance <= SEARCH_RADIUS_KM) {
                JsonObject copy = place.deepCopy();
                copy.addProperty("distance", distance);
                near.add(copy);
            }
        }
        Collections.sort(near, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble());
            }
        });
        return near;
    }

    /** The start data: alerts allowed, and the merchants and categories of the places. */
    private static JsonObject otp(StandInServer server) {
        Map<String, JsonObject> merchants = new LinkedHashMap<>();
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        for (JsonElement element : all(server, PLACES)) {
            JsonObject place = element.getAsJsonObject();
            String merchantId = string(place, "merchantId");
            if (merchantId != null && !merchants.containsKey(merchantId)) {
                JsonObject merchant = new JsonObject();
                merchant.addProperty("id", merchantId);
                merchant.addProperty("name", string(place, "merchantName"));
                merchant.addProperty("logoUrl", string(place, "logoUrl"));
                merchants.put(merchantId, merchant);
            }
            String categoryId = string(place, "categoryId");
            if (categoryId != null && !categories.containsKey(categoryId)) {
                JsonObject category = new JsonObject();
                category.addProperty("id", categoryId);
                category.addProperty("name", string(place, "categoryName"));
                categories.put(categoryId, category);
            }
        }
        JsonObject otp = new JsonObject();
        JsonObject configuration = new JsonObject();
        configuration.addProperty("stopAlertSwitch", false);
        otp.add("configuration", configuration);
        otp.add("merchants", GSON.toJsonTree(merchants.values()));
        otp.add("categories", GSON.toJsonTree(categories.values()));
        return otp;
    }

    /** The user's profile: what was last saved for the user, else nothing saved and alerts on. */
    private static JsonObject profile(StandInServer server, String user) {
        JsonObject preferences = (JsonObject) server.store.get(PROFILE + user);
        if (preferences == null) {
            preferences = new JsonObject();
            preferences.add("savedOffers", new JsonArray());
            preferences.add("favoritePois", new JsonArray());
            preferences.addProperty("alertsEnabled", true);
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", user);
        profile.add("preferences", preferences);
        return profile;
    }

    private static List<JsonObject> placesOf(StandInServer server, String merchantId) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement element : all(server, PLACES)) {
            if (merchantId != null && merchantId.equals(string(element.getAsJsonObject(), "merchantId"))) {
                places.add(element.getAsJsonObject());
            }
        }
        return places;
    }

    private static String merchantOf(JsonObject offer) {
        return offer.has("data") ? string(offer.getAsJsonObject("data"), "merchantId") : null;
    }

    /** True when no value is asked for, or the object's field has it. */
    private static boolean matches(JsonObject object, String field, String value) {
        return value == null || value.equals(string(object, field));
    }

    private static JsonObject find(StandInServer server, String key, String id) {
        for (JsonElement element : all(server, key)) {
            if (id.equals(string(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray all(StandInServer server, String key) {
        JsonArray items = (JsonArray) server.store.get(key);
        return items != null ? items : new JsonArray();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
