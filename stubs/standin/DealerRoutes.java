package standin;

import static standin.StandInServer.form;
import static standin.StandInServer.kmBetween;
import static standin.StandInServer.value;

import com.gm.gmoc.dealer.Dealer;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the owner-centre dealer services: the dealer search, over the dealers given to
 * {@link #setDealers} (by distance from a position, postal area, name, or
 * city and state), and each user's preferred dealers, which are added, read back, updated and
 * deleted in the server's store.
 */
public final class DealerRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    private static final String PREFERRED = "dealer.preferred.";
    /** How many preferred dealers a user may keep. */
    private static final int MAX_PREFERRED_DEALERS = 2;
    private static final String DEALERS = "dealer.dealers";

    /**
     * The dealers the search finds from.
     */
    public static void setDealers(StandInServer server, List<Dealer> dealers) {
        server.store.put(DEALERS, dealers);
    }

    @Override
    public void addTo(final StandInServer server) {
        server.route("/ownercenter/dealers", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerSearch(server, exchange);
            }
        });
        server.route("/ownercenter/preferreddealers/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerPreferred(server, exchange);
            }
        });
    }

    /**
     * GET /ownercenter/dealers with latitude and longitude (nearest first, within distance km),
     * postalCode (same first three characters), dealerName (contained, case ignored) or city and
     * state; at most maxResults dealers.
     */
    private static void answerSearch(StandInServer server, HttpExchange exchange) throws IOException {
        final Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        List<Dealer> found = new ArrayList<>();
        if (query.containsKey("latitude") && query.containsKey("longitude")) {
            final double latitude = Double.parseDouble(query.get("latitude"));
            final double longitude = Double.parseDouble(query.get("longitude"));
            double distance = Double.parseDouble(value(query, "distance", "50"));
            for (Dealer dealer : server.<Dealer>list(DEALERS)) {
                if (dealer.geolocation != null && km(latitude, longitude, dealer) <= distance) {
                    found.add(dealer);
                }
            }
            Collections.sort(found, new Comparator<Dealer>() {
                @Override
                public int compare(Dealer a, Dealer b) {
                    return Double.compare(km(latitude, longitude, a), km(latitude, longitude, b));
                }
            });
        } else if (query.containsKey("postalCode")) {
            String area = area(query.get("postalCode"));
            for (Dealer dealer : server.<Dealer>list(DEALERS)) {
                if (dealer.address != null && !area.isEmpty() && area.equals(area(dealer.address.postalCode))) {
                    found.add(dealer);
                }
            }
        } else if (query.containsKey("dealerName")) {
            String name = query.get("dealerName").toLowerCase(Locale.ROOT);
            for (Dealer dealer : server.<Dealer>list(DEALERS)) {
                if (dealer.dealerName != null && dealer.dealerName.toLowerCase(Locale.ROOT).contains(name)) {
                    found.add(dealer);
                }
            }
        } else if (query.containsKey("city") && query.containsKey("state")) {
            for (Dealer dealer : server.<Dealer>list(DEALERS)) {
                if (dealer.address != null && query.get("city").trim().equalsIgnoreCase(dealer.address.cityName)
                        && query.get("state").equalsIgnoreCase(dealer.address.countrySubdivisionCode)) {
                    found.add(dealer);
                }
            }
        } else {
            StandInServer.answer(exchange, 400, "{\"error\":\"no_search_terms\"}");
            return;
        }
        int maxResults = Integer.parseInt(value(query, "maxResults", "5"));
        JsonObject payload = new JsonObject();
        payload.add("dealers", GSON.toJsonTree(found.subList(0, Math.min(maxResults, found.size()))));
        JsonObject response = new JsonObject();
        response.add("payload", payload);
        StandInServer.answer(exchange, 200, GSON.toJson(response));
    }

    /**
     * GET /ownercenter/preferreddealers/{userId} lists the user's preferred dealers; POST adds one
     * of the searchable dealers (form fields bac, or dealerId) up to the limit; PUT sets the
     * favourite flags of the dealers in the body, a dealer becoming a favourite taking that role
     * from the others; DELETE .../{preferredDealerId} removes one.
     */
    private void answerPreferred(StandInServer server, HttpExchange exchange) throws IOException {
        // "", "ownercenter", "preferreddealers", userId[, preferredDealerId]
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length < 4) {
            StandInServer.answer(exchange, 404, null);
            return;
        }
        List<JsonObject> preferred = preferredOf(server, parts[3]);
        String method = exchange.getRequestMethod();
        if (parts.length == 4 && "GET".equals(method)) {
            JsonObject payload = new JsonObject();
            payload.addProperty("maxPreferredDealers", MAX_PREFERRED_DEALERS);
            JsonArray dealers = new JsonArray();
            for (JsonObject dealer : preferred) {
                dealers.add(dealer);
            }
            payload.add("dealers", dealers);
            JsonObject response = new JsonObject();
            response.add("payload", payload);
            StandInServer.answer(exchange, 200, GSON.toJson(response));
        } else if (parts.length == 4 && "POST".equals(method)) {
            add(server, exchange, preferred, form(StandInServer.body(exchange)));
        } else if (parts.length == 4 && "PUT".equals(method)) {
            JsonObject request = GSON.fromJson(StandInServer.body(exchange), JsonObject.class);
            for (JsonElement change : request.getAsJsonArray("dealers")) {
                JsonObject stored = find(preferred, change.getAsJsonObject().get("preferredDealerId").getAsString());
                if (stored == null) {
                    StandInServer.answer(exchange, 404, null);
                    return;
                }
                for (String role : new String[] {"favoriteSalesDealer", "favoriteServiceDealer"}) {
                    boolean favorite = change.getAsJsonObject().get(role).getAsBoolean();
                    if (favorite) {
                        for (JsonObject other : preferred) {
                            other.addProperty(role, false);
                        }
                    }
                    stored.addProperty(role, favorite);
                }
            }
            StandInServer.answer(exchange, 200, "{}");
        } else if (parts.length == 5 && "DELETE".equals(method)) {
            JsonObject stored = find(preferred, parts[4]);
            if (stored == null) {
                StandInServer.answer(exchange, 404, null);
            } else {
                preferred.remove(stored);
                StandInServer.answer(exchange, 200, "{}");
            }
        } else {
            StandInServer.answer(exchange, 404, null);
        }
    }

    private void add(StandInServer server, HttpExchange exchange, List<JsonObject> preferred, Map<String, String> form) throws IOException {
        Dealer dealer = null;
        for (Dealer candidate : server.<Dealer>list(DEALERS)) {
            String bac = value(form, "bac", "");
            if (!bac.isEmpty() && (bac.equals(candidate.bac) || bac.equals(candidate.cadc))
                    || !value(form, "dealerId", "").isEmpty() && value(form, "dealerId", "").equals(candidate.id)) {
                dealer = candidate;
            }
        }
        if (dealer == null) {
            StandInServer.answer(exchange, 404, "{\"error\":\"unknown_dealer\"}");
            return;
        }
        for (JsonObject stored : preferred) {
            if (dealer.getBac().equals(stored.get("bac") == null ? null : stored.get("bac").getAsString())) {
                StandInServer.answer(exchange, 200, "{}");
                return;
            }
        }
        if (preferred.size() >= MAX_PREFERRED_DEALERS) {
            StandInServer.answer(exchange, 409, "{\"error\":\"too_many_preferred_dealers\"}");
            return;
        }
        JsonObject stored = GSON.toJsonTree(dealer).getAsJsonObject();
        stored.addProperty("preferredDealerId", "preferred-" + server.next("dealer.preferredIds", 1));
        stored.addProperty("favoriteSalesDealer", Boolean.parseBoolean(value(form, "favoriteSalesDealer", "false")));
        stored.addProperty("favoriteServiceDealer", Boolean.parseBoolean(value(form, "favoriteServiceDealer", "false")));
        preferred.add(stored);
        StandInServer.answer(exchange, 201, GSON.toJson(stored));
    }

    private static JsonObject find(List<JsonObject> preferred, String preferredDealerId) {
        for (JsonObject stored : preferred) {
            if (preferredDealerId.equals(stored.get("preferredDealerId").getAsString())) {
                return stored;
            }
        }
        return null;
    }

    private static List<JsonObject> preferredOf(StandInServer server, String userId) {
        return server.list(PREFERRED + userId);
    }

    private static double km(double latitude, double longitude, Dealer dealer) {
        return kmBetween(latitude, longitude, dealer.geolocation.latitude, dealer.geolocation.longitude);
    }

    /**
     * The first three characters of a postal code, spaces removed and upper case.
     */
    private static String area(String postalCode) {
        String code = postalCode == null ? "" : postalCode.replace(" ", "").toUpperCase(Locale.ROOT);
        return code.length() < 3 ? code : code.substring(0, 3);
    }
}
