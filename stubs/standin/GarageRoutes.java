package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the owner-centre reference data and vehicle services that the garage uses: the
 * years, makes and models a vehicle can be added with, and each user's vehicles. Added vehicles
 * are kept in the server's store and read back.
 */
public final class GarageRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    /**
     * Makes and their models offered when adding a vehicle.
     */
    private static final String[][] CATALOG = {
            {"Chevrolet", "Bolt EV", "Malibu", "Silverado", "Volt"},
            {"Buick", "Enclave", "Encore", "Regal"},
            {"GMC", "Acadia", "Sierra", "Yukon"},
            {"Cadillac", "CT6", "ELR", "Escalade"}};

    /**
     * Puts a connected vehicle in the user's garage.
     */
    public static void addVehicle(StandInServer server, String username, int year, String make, String model, String vin) {
        addVehicle(server, username, year, make, model, vin, true);
    }

    /**
     * Puts a vehicle in the user's garage; a connected one takes the remote commands.
     */
    public static void addVehicle(StandInServer server, String username, int year, String make, String model, String vin,
                                  boolean connected) {
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("year", year);
        vehicle.addProperty("make", make);
        vehicle.addProperty("model", model);
        vehicle.addProperty("vin", vin);
        vehicle.addProperty("vehicleId", "vehicle-" + vin);
        vehicle.addProperty("connected", connected);
        vehiclesOf(server, AccountRoutes.accountNumberOf(username)).put("vehicle-" + vin, vehicle);
    }

    /**
     * Takes the vehicle out of every garage, as when its owner deletes it from the account.
     */
    @SuppressWarnings("unchecked")
    public static void removeVehicle(StandInServer server, String vin) {
        for (Map.Entry<String, Object> entry : server.store.entrySet()) {
            if (entry.getKey().startsWith("garage.vehicles.")) {
                Iterator<JsonObject> vehicles = ((Map<String, JsonObject>) entry.getValue()).values().iterator();
                while (vehicles.hasNext()) {
                    JsonObject vehicle = vehicles.next();
                    if (vehicle.has("vin") && vin.equals(vehicle.get("vin").getAsString())) {
                        vehicles.remove();
                    }
                }
            }
        }
    }

    @Override
    public void addTo(final StandInServer server) {
        server.route("/ownercenter/reference/years", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerReference(exchange);
            }
        });
        server.route("/ownercenter/users/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerVehicles(server, exchange);
            }
        });
    }

    /**
     * /ownercenter/reference/years, then .../{year}/makes and .../{year}/makes/{make}/models.
     */
    private static void answerReference(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "ownercenter", "reference", "years", year, "makes", make, "models"
        List<String> values = new ArrayList<>();
        if (parts.length == 4) {
            // Next year's models down to twenty years back.
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int year = thisYear + 1; year >= thisYear - 20; year--) {
                values.add(String.valueOf(year));
            }
        } else if (parts.length == 6 && "makes".equals(parts[5])) {
            for (String[] make : CATALOG) {
                values.add(make[0]);
            }
        } else if (parts.length == 8 && "models".equals(parts[7])) {
            for (String[] make : CATALOG) {
                if (make[0].equalsIgnoreCase(parts[6])) {
                    for (int i = 1; i < make.length; i++) {
                        values.add(make[i]);
                    }
                }
            }
        } else {
            StandInServer.answer(exchange, 404, null);
            return;
        }
        StandInServer.answer(exchange, 200, GSON.toJson(values));
    }

    /**
     * GET /ownercenter/users/{userId}/vehicles lists what was added, POST adds one and answers it
     * with its new id, GET .../vehicles/{vehicleId} reads one back.
     */
    private void answerVehicles(StandInServer server, HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "ownercenter", "users", userId, "vehicles"[, vehicleId]
        if (parts.length < 5 || !"vehicles".equals(parts[4])) {
            StandInServer.answer(exchange, 404, null);
            return;
        }
        Map<String, JsonObject> vehicles = vehiclesOf(server, parts[3]);
        String method = exchange.getRequestMethod();
        if (parts.length == 5 && "POST".equals(method)) {
            JsonObject vehicle = GSON.fromJson(StandInServer.body(exchange), JsonObject.class);
            String id = "vehicle-" + server.next("garage.vehicleIds", 1);
            vehicle.addProperty("vehicleId", id);
            vehicles.put(id, vehicle);
            StandInServer.answer(exchange, 201, GSON.toJson(vehicle));
        } else if (parts.length == 5 && "GET".equals(method)) {
            StandInServer.answer(exchange, 200, GSON.toJson(vehicles.values()));
        } else if (parts.length == 6 && "GET".equals(method) && vehicles.containsKey(parts[5])) {
            StandInServer.answer(exchange, 200, GSON.toJson(vehicles.get(parts[5])));
        } else {
            StandInServer.answer(exchange, 404, null);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> vehiclesOf(StandInServer server, String userId) {
        String key = "garage.vehicles." + userId;
        server.store.putIfAbsent(key, new ConcurrentHashMap<String, JsonObject>());
        return (Map<String, JsonObject>) server.store.get(key);
    }
}
