package standin;

import static standin.StandInServer.form;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

/**
 * Stands in for the account service that the app's AccountApi names: each signed-in user's
 * account (made from the user's sign-in name the first time it is asked for), its subscribers and
 * vehicles, and the notification preferences of each vehicle. Changes to the account and the
 * preferences are kept in the server's store and read back.
 */
public final class AccountRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    private static final String ACCOUNT = "account.";
    private static final String NOTIFICATIONS = "account.notifications.";
    /** Where GarageRoutes keeps each user's vehicles; a user's id is the account number. */
    private static final String GARAGE_VEHICLES = "garage.vehicles.";
    private static final String PROGRAMS = "account.programs.";
    /** Where VehicleRoutes keeps each vehicle's diagnostic readings, by group. */
    private static final String DIAGNOSTICS = "vehicle.diagnostics.";
    /**
     * The diagnostic groups the stand-in's own commands fill: charging (ChargingRoutes), the
     * hotspot (VehicleRoutes) and hands-free calling (WifiRoutes).
     */
    private static final String[] COMMAND_DIAGNOSTICS = {"CHARGE MODE", "CHARGER POWER LEVEL",
            "CURRENT EV CHARGING STATE", "CURRENT EV PRIORITY CHARGING STATUS", "HOTSPOT CONFIG", "HOTSPOT STATUS",
            "HANDS FREE CALLING"};

    @Override
    public void addTo(final StandInServer server) {
        server.route("/api/v1/accounts/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(server, exchange);
            }
        });
        // PUT /v1/account/{accountNo}/vehicles/{vin}/programs: an opt-in change (reads are in
        // VehicleRoutes, under the vehicle).
        server.route("/v1/account/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String username = server.user(exchange);
                String[] parts = exchange.getRequestURI().getPath().split("/");
                if (username == null) {
                    StandInServer.answer(exchange, 401, "{\"error\":\"invalid_token\"}");
                } else if (parts.length == 7 && "vehicles".equals(parts[4]) && "programs".equals(parts[6])
                        && "PUT".equals(exchange.getRequestMethod()) && parts[3].equals(accountNumberOf(username))) {
                    JsonObject changes = GSON.fromJson(StandInServer.body(exchange), JsonObject.class);
                    JsonArray programs = programsOf(server, parts[5]);
                    for (JsonElement change : changes.getAsJsonObject("vehiclePrograms").getAsJsonArray("vehicleProgram")) {
                        JsonObject program = named(programs, change.getAsJsonObject().get("name").getAsString());
                        if (program != null) {
                            program.add("isOptedIn", change.getAsJsonObject().get("isOptedIn"));
                        }
                    }
                    StandInServer.answer(exchange, 200, "{}");
                } else {
                    StandInServer.answer(exchange, 404, null);
                }
            }
        });
    }

    /**
     * GET /v1/account/vehicles/{vin}/programs: the vehicle's programs and whether the owner opted in.
     */
    static void answerPrograms(StandInServer server, HttpExchange exchange, String vin) throws IOException {
        JsonObject list = new JsonObject();
        list.add("vehicleProgram", programsOf(server, vin));
        JsonObject response = new JsonObject();
        response.add("vehiclePrograms", list);
        StandInServer.answer(exchange, 200, GSON.toJson(response));
    }

    /**
     * The vehicle's programs: diagnostic reports ("OVD") and dealer maintenance notifications
     * ("DMN"), not opted in until set.
     */
    private static JsonArray programsOf(StandInServer server, String vin) {
        JsonArray programs = new JsonArray();
        for (String name : new String[]{"OVD", "DMN"}) {
            JsonObject program = new JsonObject();
            program.addProperty("name", name);
            program.addProperty("isOptedIn", "false");
            programs.add(program);
        }
        server.store.putIfAbsent(PROGRAMS + vin, programs);
        return (JsonArray) server.store.get(PROGRAMS + vin);
    }

    /**
     * /api/v1/accounts/{accountNo}, then .../subscribers, .../vehicles and
     * .../vehicles/{vin}/notifications.
     */
    private static void answer(StandInServer server, HttpExchange exchange) throws IOException {
        String username = server.user(exchange);
        if (username == null) {
            StandInServer.answer(exchange, 401, "{\"error\":\"invalid_token\"}");
            return;
        }
        // "", "api", "v1", "accounts", accountNo[, "subscribers" | "vehicles"[, vin, "notifications"]]
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String accountNo = parts.length > 4 ? parts[4] : "";
        if (!accountNo.equals(accountNumberOf(username))) {
            StandInServer.answer(exchange, 403, "{\"error\":\"not_your_account\"}");
            return;
        }
        String method = exchange.getRequestMethod();
        JsonObject account = accountOf(server, username, accountNo);
        if (parts.length == 5 && "GET".equals(method)) {
            StandInServer.answer(exchange, 200, GSON.toJson(account));
        } else if (parts.length == 5 && "PUT".equals(method)) {
            updateOwner(account, GSON.fromJson(StandInServer.body(exchange), JsonObject.class));
            StandInServer.answer(exchange, 200, GSON.toJson(account));
        } else if (parts.length == 6 && "subscribers".equals(parts[5]) && "GET".equals(method)) {
            StandInServer.answer(exchange, 200, GSON.toJson(subscribers(account, form(exchange.getRequestURI().getRawQuery()).get("type"))));
        } else if (parts.length == 6 && "vehicles".equals(parts[5]) && "GET".equals(method)) {
            StandInServer.answer(exchange, 200, GSON.toJson(vehicles(server, accountNo)));
        } else if (parts.length == 8 && "vehicles".equals(parts[5]) && "notifications".equals(parts[7])) {
            JsonObject settings = notificationsOf(server, accountNo, parts[6]);
            if ("PUT".equals(method)) {
                merge(settings, GSON.fromJson(StandInServer.body(exchange), JsonObject.class));
            }
            StandInServer.answer(exchange, 200, GSON.toJson(settings));
        } else {
            StandInServer.answer(exchange, 404, null);
        }
    }

    /**
     * The account number the sign-in answer gives the user.
     */
    static String accountNumberOf(String username) {
        return Integer.toString(Math.abs(username.toLowerCase().hashCode()));
    }

    /**
     * The user's account; made the first time from the sign-in name: the part before "@" is the
     * first name, and a name with "@" is also the e-mail address.
     */
    static JsonObject accountOf(StandInServer server, String username, String accountNo) {
        String key = ACCOUNT + accountNo;
        JsonObject response = (JsonObject) server.store.get(key);
        if (response == null) {
            JsonObject owner = new JsonObject();
            owner.addProperty("id", accountNo);
            owner.addProperty("type", "US");
            owner.addProperty("fname", username.split("@")[0]);
            if (username.contains("@")) {
                owner.addProperty("email", username);
            }
            owner.addProperty("preferredLanguageCode", "en");
            JsonObject address = new JsonObject();
            address.addProperty("countryCode", "US");
            owner.add("address", address);
            JsonObject detail = new JsonObject();
            detail.addProperty("accountNo", accountNo);
            detail.add("accountType", code("OWNER"));
            detail.add("accountStatus", code("ACTIVE"));
            detail.add("accountOwner", owner);
            response = new JsonObject();
            response.add("account", detail);
            server.store.putIfAbsent(key, response);
            response = (JsonObject) server.store.get(key);
        }
        return response;
    }

    private static JsonObject code(String code) {
        JsonObject value = new JsonObject();
        value.addProperty("code", code);
        return value;
    }

    /**
     * Copies the owner fields the update names (its phones) onto the stored owner.
     */
    private static void updateOwner(JsonObject account, JsonObject update) {
        JsonObject owner = account.getAsJsonObject("account").getAsJsonObject("accountOwner");
        if (update != null && update.has("account") && update.getAsJsonObject("account").has("accountOwner")) {
            for (Map.Entry<String, JsonElement> field : update.getAsJsonObject("account").getAsJsonObject("accountOwner").entrySet()) {
                owner.add(field.getKey(), field.getValue());
            }
        }
    }

    /**
     * The account's one subscriber, its owner, under the type asked for.
     */
    private static JsonObject subscribers(JsonObject account, String type) {
        JsonObject owner = account.getAsJsonObject("account").getAsJsonObject("accountOwner");
        JsonObject subscriber = new JsonObject();
        subscriber.add("id", owner.get("id"));
        subscriber.addProperty("type", type);
        subscriber.add("fname", owner.get("fname"));
        subscriber.add("lname", owner.get("lname"));
        subscriber.add("email", owner.get("email"));
        subscriber.add("phone", owner.get("phone"));
        JsonArray list = new JsonArray();
        list.add(subscriber);
        JsonObject subscriberList = new JsonObject();
        subscriberList.addProperty("size", 1);
        subscriberList.add("subscriber", list);
        JsonObject response = new JsonObject();
        response.add("subscribers", subscriberList);
        return response;
    }

    /**
     * Gives the user's vehicle a Bluetooth LE module with the id; the account's copy of the vehicle
     * names it from then on.
     */
    @SuppressWarnings("unchecked")
    public static void setBluetoothModule(StandInServer server, String username, String vin, String smrfId) {
        Map<String, JsonObject> added = (Map<String, JsonObject>) server.store.get(GARAGE_VEHICLES + accountNumberOf(username));
        added.get("vehicle-" + vin).addProperty("smrfId", smrfId);
    }

    /**
     * The vehicles the user added in the garage, with the commands they take (none for a vehicle
     * added in the app, which is not connected); the diagnostics command names the diagnostic
     * groups the stand-in answers for the vehicle: those set on it and those its commands fill.
     */
    @SuppressWarnings("unchecked")
    private static JsonObject vehicles(StandInServer server, String accountNo) {
        JsonArray list = new JsonArray();
        Map<String, JsonObject> added = (Map<String, JsonObject>) server.store.get(GARAGE_VEHICLES + accountNo);
        if (added != null) {
            for (JsonObject vehicle : added.values()) {
                JsonObject entry = new JsonObject();
                entry.add("vin", vehicle.get("vin"));
                entry.add("make", vehicle.get("make"));
                entry.add("model", vehicle.get("model"));
                if (vehicle.has("year")) {
                    entry.addProperty("year", vehicle.get("year").getAsString());
                }
                // A connected vehicle here takes every command the app knows; unlock and start need the PIN.
                JsonArray commands = new JsonArray();
                boolean connected = vehicle.has("connected") && vehicle.get("connected").getAsBoolean();
                for (com.gm.gemini.model.VehicleCommand known : connected ? com.gm.gemini.model.VehicleCommand.values() : new com.gm.gemini.model.VehicleCommand[0]) {
                    JsonObject command = new JsonObject();
                    command.addProperty("name", known.name());
                    command.addProperty("isPrivSessionRequired", known.name().equals("unlockDoor") || known.name().equals("start"));
                    if (known == com.gm.gemini.model.VehicleCommand.diagnostics) {
                        command.add("commandData", supportedDiagnostics(server, vehicle.get("vin").getAsString()));
                    }
                    commands.add(command);
                }
                JsonObject commandList = new JsonObject();
                commandList.add("command", commands);
                entry.add("commands", commandList);
                if (vehicle.has("smrfId")) {
                    entry.add("smrfId", vehicle.get("smrfId"));
                }
                list.add(entry);
            }
        }
        JsonObject vehicleList = new JsonObject();
        vehicleList.addProperty("size", list.size());
        vehicleList.add("vehicle", list);
        JsonObject response = new JsonObject();
        response.add("vehicles", vehicleList);
        return response;
    }

    @SuppressWarnings("unchecked")
    private static JsonObject supportedDiagnostics(StandInServer server, String vin) {
        java.util.Set<String> groups = new java.util.LinkedHashSet<>();
        Map<String, ?> set = (Map<String, ?>) server.store.get(DIAGNOSTICS + vin);
        if (set != null) {
            groups.addAll(set.keySet());
        }
        groups.addAll(java.util.Arrays.asList(COMMAND_DIAGNOSTICS));
        JsonArray names = new JsonArray();
        for (String group : groups) {
            names.add(group);
        }
        JsonObject supported = new JsonObject();
        supported.add("supportedDiagnostic", names);
        JsonObject commandData = new JsonObject();
        commandData.add("supportedDiagnostics", supported);
        return commandData;
    }

    /**
     * The vehicle's stored notification settings; none are on until they are set.
     */
    private static JsonObject notificationsOf(StandInServer server, String accountNo, String vin) {
        String key = NOTIFICATIONS + accountNo + "." + vin;
        JsonObject notifications = new JsonObject();
        notifications.add("notification", new JsonArray());
        JsonObject settings = new JsonObject();
        settings.addProperty("vin", vin);
        settings.add("notifications", notifications);
        server.store.putIfAbsent(key, settings);
        return (JsonObject) server.store.get(key);
    }

    /**
     * Puts each event of each notification in the changes into the settings, replacing an event of
     * the same name (ignoring case).
     */
    private static void merge(JsonObject settings, JsonObject changes) {
        JsonArray stored = settings.getAsJsonObject("notifications").getAsJsonArray("notification");
        if (changes == null || !changes.has("notifications")) {
            return;
        }
        JsonArray changed = changes.getAsJsonObject("notifications").getAsJsonArray("notification");
        if (changed == null) {
            return;
        }
        for (JsonElement element : changed) {
            JsonObject notification = element.getAsJsonObject();
            JsonObject target = named(stored, notification.get("name").getAsString());
            if (target == null) {
                target = new JsonObject();
                target.add("name", notification.get("name"));
                JsonObject events = new JsonObject();
                events.add("event", new JsonArray());
                target.add("events", events);
                stored.add(target);
            }
            JsonArray targetEvents = target.getAsJsonObject("events").getAsJsonArray("event");
            for (JsonElement eventElement : notification.getAsJsonObject("events").getAsJsonArray("event")) {
                JsonObject event = eventElement.getAsJsonObject();
                JsonObject existing = named(targetEvents, event.get("name").getAsString());
                if (existing != null) {
                    targetEvents.remove(existing);
                }
                targetEvents.add(event);
            }
        }
    }

    private static JsonObject named(JsonArray items, String name) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
