package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the vehicle maker's EV charging and charging notification services: the address
 * notifications go to, each vehicle's notification subscriptions, and the charging settings that
 * commands set (charge mode, priority charging, departure times, charger power level), which are
 * kept so they are read back. The vehicle routes hand this class the vehicle paths it answers.
 */
public final class ChargingRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    private static final String ADDRESS = "charging.notificationAddress";
    private static final String SUBSCRIPTIONS = "charging.subscriptions.";
    private static final String SETTINGS = "charging.settings.";

    @Override
    public void addTo(final StandInServer server) {
        // A path of the vehicle command service, below its version as the vehicle routes are.
        server.route("/v1/account/notifications/addresses", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerAddress(server, exchange);
            }
        });
    }

    /**
     * Sets the address charging notifications go to, as if it had been saved from the app.
     */
    public static void setNotificationAddress(StandInServer server, String email, String phoneNumber) {
        JsonObject address = new JsonObject();
        address.addProperty("email", email);
        address.addProperty("phoneNumber", phoneNumber);
        server.store.put(ADDRESS, address);
    }

    /**
     * Sets the time of day a reminder of the vehicle (such as "PLUGIN_REMINDER") is sent at, with
     * the reminder switched off, as if it had been saved from the app.
     */
    public static void setReminderTime(StandInServer server, String vin, String type, String time) {
        JsonObject reminder = new JsonObject();
        reminder.addProperty("type", type);
        reminder.addProperty("enabled", false);
        reminder.addProperty("value", time);
        JsonObject subscriptions = new JsonObject();
        subscriptions.add("notifications", new JsonArray());
        subscriptions.getAsJsonArray("notifications").add(reminder);
        subscriptions.add("deliveryTypes", new JsonArray());
        server.store.put(SUBSCRIPTIONS + vin, subscriptions);
    }

    /**
     * GET answers the address last saved (empty before any), PUT saves the one sent.
     */
    private static void answerAddress(StandInServer server, HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            server.store.put(ADDRESS, GSON.fromJson(StandInServer.body(exchange), JsonObject.class));
            StandInServer.answer(exchange, 200, "{}");
        } else if ("GET".equals(method)) {
            JsonObject address = (JsonObject) server.store.get(ADDRESS);
            StandInServer.answer(exchange, 200, GSON.toJson(address != null ? address : new JsonObject()));
        } else {
            StandInServer.answer(exchange, 405, null);
        }
    }

    /**
     * /account/vehicles/{vin}/notifications/subscriptions: GET answers the subscriptions last
     * saved for the vehicle (none before any), PUT saves the ones sent.
     */
    public static void answerSubscriptions(StandInServer server, HttpExchange exchange, String vin) throws IOException {
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            server.store.put(SUBSCRIPTIONS + vin, GSON.fromJson(StandInServer.body(exchange), JsonObject.class));
            StandInServer.answer(exchange, 200, "{}");
        } else if ("GET".equals(method)) {
            JsonObject subscriptions = (JsonObject) server.store.get(SUBSCRIPTIONS + vin);
            if (subscriptions == null) {
                subscriptions = new JsonObject();
                subscriptions.add("notifications", new JsonArray());
                subscriptions.add("deliveryTypes", new JsonArray());
            }
            StandInServer.answer(exchange, 200, GSON.toJson(subscriptions));
        } else {
            StandInServer.answer(exchange, 405, null);
        }
    }

    /**
     * Keeps what a charging command set on the vehicle, by the diagnostic it shows up in:
     * setChargingProfile sets "CHARGE MODE", setPriorityCharging "CURRENT EV PRIORITY CHARGING
     * STATUS", setChargerPowerLevel "CHARGER POWER LEVEL", setCommuteSchedule one departure time
     * per day (named by the day) and chargeOverride starts charging ("CURRENT EV CHARGING STATE"),
     * which stopFastCharge ends. Other commands are not charging commands and change nothing.
     */
    public static void recordCommand(StandInServer server, String vin, String command, String body) {
        Map<String, String> settings = settingsOf(server, vin);
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        if ("setChargingProfile".equals(command) && request.has("chargingProfile")) {
            JsonObject profile = request.getAsJsonObject("chargingProfile");
            if (profile.has("chargeMode")) {
                settings.put("CHARGE MODE", profile.get("chargeMode").getAsString());
            }
        } else if ("setPriorityCharging".equals(command) && request.has("priorityCharging")) {
            settings.put("CURRENT EV PRIORITY CHARGING STATUS", request.getAsJsonObject("priorityCharging").get("priorityChargeStatus").getAsString());
        } else if ("setChargerPowerLevel".equals(command) && request.has("chargerPowerLevelProfile")) {
            settings.put("CHARGER POWER LEVEL", request.getAsJsonObject("chargerPowerLevelProfile").get("chargerPowerLevel").getAsString());
        } else if ("setCommuteSchedule".equals(command) && request.has("weeklyCommuteSchedule")) {
            for (JsonElement entry : request.getAsJsonObject("weeklyCommuteSchedule").getAsJsonArray("dailyCommuteSchedule")) {
                JsonObject day = entry.getAsJsonObject();
                settings.put(day.get("dayOfWeek").getAsString(), day.get("departTime").getAsString());
            }
        } else if ("chargeOverride".equals(command)) {
            settings.put("CURRENT EV CHARGING STATE", "charging");
        } else if ("stopFastCharge".equals(command)) {
            settings.put("CURRENT EV CHARGING STATE", "not_charging");
        }
    }

    /**
     * The charging diagnostics of the vehicle as its charging commands left them, by name, for the
     * vehicle routes to answer diagnostics and charging profile requests with.
     */
    public static Map<String, String> chargingDiagnostics(StandInServer server, String vin) {
        return new LinkedHashMap<>(settingsOf(server, vin));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> settingsOf(StandInServer server, String vin) {
        server.store.putIfAbsent(SETTINGS + vin, new LinkedHashMap<String, String>());
        return (Map<String, String>) server.store.get(SETTINGS + vin);
    }
}
