package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the vehicle maker's vehicle command service (below "/v1" and "/v1.1"), since the
 * vehicles are not here. A command posted to /account/vehicles/{vin}/commands/{command} is
 * accepted and reported in progress; when the app polls its request
 * (/account/vehicles/{vin}/requests/{id}) it is done: its effect is kept (charging settings,
 * hotspot, data services) and what it asked for is answered from what was set. A
 * server told to push results ({@link #setPushResults}) instead keeps a command in progress until
 * its result is pushed ({@link #pushResult}). A
 * vehicle the server was told is offline ({@link #setOffline}) fails every command. The vehicle's
 * details, support contacts and services are answered from what was saved for it.
 */
public final class VehicleRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    private static final String OFFLINE = "vehicle.offline";
    private static final String REQUESTS = "vehicle.requests";
    private static final String PUSH = "vehicle.push";
    private static final String STATE = "vehicle.state.";
    private static final String DIAGNOSTICS = "vehicle.diagnostics.";
    private static final String DETAILS = "vehicle.details.";
    private static final List<String> DAYS = Arrays.asList("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY");

    @Override
    public void addTo(final StandInServer server) {
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(server, exchange);
            }
        };
        server.route("/v1/account/vehicles/", handler);
        // The metrics the app logs are accepted.
        server.route("/v1/metrics", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StandInServer.answer(exchange, 200, "{}");
            }
        });
        server.route("/v1.1/account/vehicles/", handler);
    }

    /**
     * Tells the server whether the vehicle can be reached; commands to an offline vehicle fail.
     */
    @SuppressWarnings("unchecked")
    public static void setOffline(StandInServer server, String vin, boolean offline) {
        server.store.putIfAbsent(OFFLINE, ConcurrentHashMap.newKeySet());
        Set<String> vins = (Set<String>) server.store.get(OFFLINE);
        if (offline) {
            vins.add(vin);
        } else {
            vins.remove(vin);
        }
    }

    /**
     * Tells the server to push command results: it answers that the result comes by push within
     * the seconds given, and keeps each command in progress until {@link #pushResult}.
     */
    public static void setPushResults(StandInServer server, int seconds) {
        server.store.put(PUSH, seconds);
    }

    /**
     * Completes the vehicle's latest command that waits for its push and gives the push message's
     * "message" value, as the app receives it ({"data": {"commandResponse": ...}}); null when no
     * command waits.
     */
    public static String pushResult(StandInServer server, String vin) {
        Map<String, String> latest = null;
        for (Map<String, String> request : requestsOf(server).values()) {
            if (vin.equals(request.get("vin")) && request.containsKey("push") && !request.containsKey("status")
                    && (latest == null || Long.parseLong(request.get("id")) > Long.parseLong(latest.get("id")))) {
                latest = request;
            }
        }
        if (latest == null) {
            return null;
        }
        JsonObject message = new JsonObject();
        message.add("data", result(server, vin, latest));
        return GSON.toJson(message);
    }

    /**
     * Sets a diagnostic reading of the vehicle (such as group "FUEL TANK INFO", element "FUEL
     * LEVEL", value "50"), which diagnostics commands then report.
     */
    public static void setDiagnostic(StandInServer server, String vin, String group, String element, String value) {
        groupOf(diagnosticsOf(server, vin), group).put(element, value);
    }

    /**
     * Adds a marketing category of the vehicle (such as "UFR", its OnStar plan) with one property
     * (such as "ProdName", the plan's name), which marketing category requests then answer.
     */
    public static void addMarketingCategory(StandInServer server, String vin, String categoryCode, String key, String value) {
        JsonObject property = new JsonObject();
        property.addProperty("key", key);
        property.addProperty("value", value);
        JsonObject category = new JsonObject();
        category.addProperty("isMarketable", true);
        category.addProperty("categoryCode", categoryCode);
        category.add("property", new JsonArray());
        category.getAsJsonArray("property").add(property);
        server.store.putIfAbsent("vehicle.wrapper." + vin, new JsonArray());
        ((JsonArray) server.store.get("vehicle.wrapper." + vin)).add(category);
    }

    /** Sets a reading with its unit (such as "240", "V"). */
    public static void setDiagnostic(StandInServer server, String vin, String group, String element, String value, String unit) {
        setDiagnostic(server, vin, group, element, value);
        groupOf(diagnosticsOf(server, vin + ".units"), group).put(element, unit);
    }

    private void answer(StandInServer server, HttpExchange exchange) throws IOException {
        // "", version, "account", "vehicles", vin[, "commands" | "requests" | ..., name]
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // As the service does, a bearer token that this server did not issue is refused.
        if (server.user(exchange) == null) {
            StandInServer.answer(exchange, 401, error("ONS-401", null));
            return;
        }
        if (parts.length < 5) {
            StandInServer.answer(exchange, 404, null);
            return;
        }
        String version = parts[1];
        String vin = parts[4];
        String method = exchange.getRequestMethod();
        if (parts.length == 5) {
            answerVehicle(server, exchange, vin, method);
        } else if (parts.length == 7 && "commands".equals(parts[5]) && "POST".equals(method)) {
            accept(server, exchange, version, vin, parts[6]);
        } else if (parts.length == 7 && "requests".equals(parts[5]) && "GET".equals(method)) {
            status(server, exchange, vin, parts[6]);
        } else if (parts.length == 6 && "marketingCategories".equals(parts[5])) {
            answerList(server, exchange, vin, "wrapper", "marketingCategories");
        } else if (parts.length == 6 && "supportContacts".equals(parts[5])) {
            answerList(server, exchange, vin, "supportContacts", "supportContact");
        } else if (parts.length == 6 && "services".equals(parts[5])) {
            answerList(server, exchange, vin, "services", "service");
        } else if (parts.length >= 6 && "dataServices".equals(parts[5])) {
            SmartDriverRoutes.answerDataServices(server, exchange, vin, parts);
        } else if (parts.length == 6 && "programs".equals(parts[5]) && "GET".equals(method)) {
            AccountRoutes.answerPrograms(server, exchange, vin);
        } else if (parts.length == 6 && "dataAllocation".equals(parts[5])) {
            WifiRoutes.answerDataAllocation(server, exchange, vin);
        } else if (parts.length == 7 && "notifications".equals(parts[5]) && "subscriptions".equals(parts[6])) {
            ChargingRoutes.answerSubscriptions(server, exchange, vin);
        } else {
            StandInServer.answer(exchange, 404, null);
        }
    }

    /**
     * Accepts a command and reports it in progress. Unless results are pushed, the answer says the
     * result is to be polled.
     */
    private void accept(StandInServer server, HttpExchange exchange, String version, String vin, String command) throws IOException {
        String id = String.valueOf(server.next("vehicle.requestIds", 1001));
        Map<String, String> request = new ConcurrentHashMap<>();
        request.put("vin", vin);
        request.put("command", command);
        request.put("body", StandInServer.body(exchange));
        request.put("url", server.url() + "/" + version + "/account/vehicles/" + vin + "/requests/" + id);
        request.put("requestTime", now());
        request.put("id", id);
        Object push = server.store.get(PUSH);
        if (push != null) {
            request.put("push", String.valueOf(push));
        }
        requestsOf(server).put(id, request);
        exchange.getResponseHeaders().set("Push-Response", push != null ? "Accepted " + push : "Rejected 0");
        StandInServer.answer(exchange, 202, GSON.toJson(wrap(commandResponse(request, "inProgress"))));
    }

    /**
     * The first poll of a request completes it; later polls answer the same result. A request
     * whose result is to be pushed stays in progress until it is.
     */
    private static void status(StandInServer server, HttpExchange exchange, String vin, String id) throws IOException {
        Map<String, String> request = requestsOf(server).get(id);
        if (request == null || !vin.equals(request.get("vin"))) {
            StandInServer.answer(exchange, 404, error("ONS-404", null));
            return;
        }
        if (request.containsKey("push") && !request.containsKey("status")) {
            StandInServer.answer(exchange, 200, GSON.toJson(wrap(commandResponse(request, "inProgress"))));
            return;
        }
        StandInServer.answer(exchange, 200, GSON.toJson(result(server, vin, request)));
    }

    /**
     * Completes the request if it is not yet done and gives its result.
     */
    private static JsonObject result(StandInServer server, String vin, Map<String, String> request) {
        JsonObject response;
        synchronized (request) {
            if (!request.containsKey("status")) {
                request.put("completionTime", now());
                request.put("status", isOffline(server, vin) ? "failure" : "success");
                if ("success".equals(request.get("status"))) {
                    apply(server, vin, request.get("command"), request.get("body"));
                }
            }
            response = commandResponse(request, request.get("status"));
        }
        JsonObject body = new JsonObject();
        if ("failure".equals(request.get("status"))) {
            JsonObject failure = new JsonObject();
            failure.addProperty("code", "ONS-220");
            failure.addProperty("subCode", "220_2");
            body.add("error", failure);
        } else {
            body = resultOf(server, vin, request.get("command"), request.get("body"));
        }
        response.add("body", body);
        JsonObject answer = wrap(response);
        if (body.has("error")) {
            // The failure's error also stands at the top, where the app records its code.
            answer.add("error", body.get("error"));
        }
        return answer;
    }

    /**
     * Keeps what a completed command changed on the vehicle.
     */
    private static void apply(StandInServer server, String vin, String command, String body) {
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        if ("setHotspotInfo".equals(command) && request.has("hotspotInfo")) {
            JsonObject info = request.getAsJsonObject("hotspotInfo");
            Map<String, String> config = groupOf(diagnosticsOf(server, vin), "HOTSPOT CONFIG");
            config.put("HOTSPOT SSID", info.get("ssid").getAsString());
            config.put("HOTSPOT PASSPHRASE", info.get("passPhrase").getAsString());
        } else if ("enableHotspot".equals(command) || "disableHotspot".equals(command)) {
            groupOf(diagnosticsOf(server, vin), "HOTSPOT STATUS").put("HOTSPOT STATUS", "enableHotspot".equals(command) ? "enabled" : "disabled");
        } else if ("dataServiceOptIn".equals(command) && request.has("dataServices")) {
            stateOf(server, vin).put("dataService." + request.getAsJsonObject("dataServices").getAsJsonObject("dataService").get("serviceCode").getAsString(), "true");
        }
        ChargingRoutes.recordCommand(server, vin, command, body);
    }

    /**
     * The body of a completed command: what it asked for, from what was set on the vehicle.
     */
    private static JsonObject resultOf(StandInServer server, String vin, String command, String body) {
        JsonObject result = new JsonObject();
        Map<String, String> charging = ChargingRoutes.chargingDiagnostics(server, vin);
        if ("diagnostics".equals(command)) {
            JsonObject request = body == null || body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
            JsonArray groups = new JsonArray();
            if (request.has("requestBody") && request.getAsJsonObject("requestBody").has("diagnosticItem")) {
                for (JsonElement item : request.getAsJsonObject("requestBody").getAsJsonArray("diagnosticItem")) {
                    groups.add(diagnosticGroup(server, vin, item.getAsString(), charging));
                }
            }
            result.add("diagnosticResponse", groups);
        } else if (WifiRoutes.hotspotGroup(command) != null) {
            JsonArray groups = new JsonArray();
            groups.add(diagnosticGroup(server, vin, WifiRoutes.hotspotGroup(command), charging));
            result.add("diagnosticResponse", groups);
        } else if ("location".equals(command)) {
            Map<String, String> location = diagnosticsOf(server, vin).get("LOCATION");
            if (location != null && location.containsKey("LATITUDE") && location.containsKey("LONGITUDE")) {
                JsonObject position = new JsonObject();
                position.addProperty("lat", Double.parseDouble(location.get("LATITUDE")));
                position.addProperty("lng", Double.parseDouble(location.get("LONGITUDE")));
                result.add("location", position);
            }
        } else if ("getChargingProfile".equals(command) && charging.containsKey("CHARGE MODE")) {
            JsonObject profile = new JsonObject();
            profile.addProperty("chargeMode", charging.get("CHARGE MODE"));
            result.add("chargingProfile", profile);
        } else if ("getChargerPowerLevel".equals(command) && charging.containsKey("CHARGER POWER LEVEL")) {
            JsonObject profile = new JsonObject();
            profile.addProperty("chargerPowerLevel", charging.get("CHARGER POWER LEVEL"));
            result.add("chargerPowerLevelProfile", profile);
        } else if ("getCommuteSchedule".equals(command)) {
            JsonArray days = new JsonArray();
            for (String day : DAYS) {
                if (charging.containsKey(day)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("dayOfWeek", day);
                    entry.addProperty("departTime", charging.get(day));
                    days.add(entry);
                }
            }
            JsonObject schedule = new JsonObject();
            schedule.add("dailyCommuteSchedule", days);
            result.add("weeklyCommuteSchedule", schedule);
        } else if ("dataServiceOptIn".equals(command)) {
            result.add("dataServices", dataServices(server, vin));
        } else if ("createTripPlan".equals(command) && NavRoutes.tripPlan(body, diagnosticsOf(server, vin).get("LOCATION")) != null) {
            result.add("tripPlan", NavRoutes.tripPlan(body, diagnosticsOf(server, vin).get("LOCATION")));
        }
        return result;
    }

    /**
     * The data services the vehicle was ever enrolled in and whether each is active.
     */
    static JsonObject dataServices(StandInServer server, String vin) {
        JsonArray services = new JsonArray();
        for (Map.Entry<String, String> entry : stateOf(server, vin).entrySet()) {
            if (entry.getKey().startsWith("dataService.")) {
                JsonObject record = new JsonObject();
                record.addProperty("serviceCode", entry.getKey().substring("dataService.".length()));
                record.addProperty("active", entry.getValue());
                services.add(record);
            }
        }
        JsonObject dataServices = new JsonObject();
        dataServices.add("dataServicesList", services);
        return dataServices;
    }

    /**
     * One group of a diagnostics answer: the readings set under its name, charging settings
     * reported under their own names, and the day departure times under "GET COMMUTE SCHEDULE".
     */
    private static JsonObject diagnosticGroup(StandInServer server, String vin, String name, Map<String, String> charging) {
        Map<String, String> elements = new LinkedHashMap<>();
        Map<String, String> set = diagnosticsOf(server, vin).get(name);
        if (set != null) {
            elements.putAll(set);
        }
        for (Map.Entry<String, String> entry : charging.entrySet()) {
            boolean day = DAYS.contains(entry.getKey());
            if ((day && "GET COMMUTE SCHEDULE".equals(name)) || (!day && entry.getKey().equals(name))) {
                elements.put(entry.getKey(), entry.getValue());
            }
        }
        Map<String, String> units = groupOf(diagnosticsOf(server, vin + ".units"), name);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> entry : elements.entrySet()) {
            JsonObject element = new JsonObject();
            element.addProperty("name", entry.getKey());
            element.addProperty("value", entry.getValue());
            element.addProperty("unit", units.get(entry.getKey()));
            list.add(element);
        }
        JsonObject group = new JsonObject();
        group.addProperty("name", name);
        group.add("diagnosticElement", list);
        return group;
    }

    /**
     * GET answers the vehicle as saved (its VIN and the properties updates set), PUT saves the
     * properties sent and DELETE forgets them.
     */
    private static void answerVehicle(StandInServer server, HttpExchange exchange, String vin, String method) throws IOException {
        if ("PUT".equals(method)) {
            JsonObject update = GSON.fromJson(StandInServer.body(exchange), JsonObject.class);
            JsonObject vehicle = vehicleOf(server, vin);
            if (update != null && update.has("vehicle")) {
                for (Map.Entry<String, JsonElement> entry : update.getAsJsonObject("vehicle").entrySet()) {
                    vehicle.add(entry.getKey(), entry.getValue());
                }
            }
            StandInServer.answer(exchange, 200, "{}");
        } else if ("DELETE".equals(method)) {
            server.store.remove(DETAILS + vin);
            GarageRoutes.removeVehicle(server, vin);
            StandInServer.answer(exchange, 200, "{}");
        } else if ("GET".equals(method)) {
            JsonObject response = new JsonObject();
            response.add("vehicle", vehicleOf(server, vin));
            StandInServer.answer(exchange, 200, GSON.toJson(response));
        } else {
            StandInServer.answer(exchange, 405, null);
        }
    }

    /**
     * Answers a list saved for the vehicle under the key (such as "vehicle.supportContacts.{vin}"),
     * empty when none was saved.
     */
    private static void answerList(StandInServer server, HttpExchange exchange, String vin, String wrapper, String field) throws IOException {
        JsonArray saved = (JsonArray) server.store.get("vehicle." + wrapper + "." + vin);
        JsonObject list = new JsonObject();
        list.add(field, saved != null ? saved : new JsonArray());
        JsonObject response = new JsonObject();
        response.add(wrapper, list);
        StandInServer.answer(exchange, 200, GSON.toJson(response));
    }

    private static JsonObject commandResponse(Map<String, String> request, String status) {
        JsonObject response = new JsonObject();
        response.addProperty("requestTime", request.get("requestTime"));
        if (request.containsKey("completionTime")) {
            response.addProperty("completionTime", request.get("completionTime"));
        }
        response.addProperty("url", request.get("url"));
        response.addProperty("status", status);
        response.addProperty("type", request.get("command"));
        return response;
    }

    private static JsonObject wrap(JsonObject commandResponse) {
        JsonObject response = new JsonObject();
        response.add("commandResponse", commandResponse);
        return response;
    }

    private static String error(String code, String subCode) {
        JsonObject failure = new JsonObject();
        failure.addProperty("code", code);
        failure.addProperty("subCode", subCode);
        JsonObject response = new JsonObject();
        response.add("error", failure);
        return GSON.toJson(response);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static boolean isOffline(StandInServer server, String vin) {
        Set<String> vins = (Set<String>) server.store.get(OFFLINE);
        return vins != null && vins.contains(vin);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> requestsOf(StandInServer server) {
        server.store.putIfAbsent(REQUESTS, new ConcurrentHashMap<String, Map<String, String>>());
        return (Map<String, Map<String, String>>) server.store.get(REQUESTS);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> stateOf(StandInServer server, String vin) {
        server.store.putIfAbsent(STATE + vin, new ConcurrentHashMap<String, String>());
        return (Map<String, String>) server.store.get(STATE + vin);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> diagnosticsOf(StandInServer server, String vin) {
        server.store.putIfAbsent(DIAGNOSTICS + vin, new ConcurrentHashMap<String, Map<String, String>>());
        return (Map<String, Map<String, String>>) server.store.get(DIAGNOSTICS + vin);
    }

    private static Map<String, String> groupOf(Map<String, Map<String, String>> diagnostics, String group) {
        diagnostics.putIfAbsent(group, new ConcurrentHashMap<String, String>());
        return diagnostics.get(group);
    }

    private static JsonObject vehicleOf(StandInServer server, String vin) {
        server.store.putIfAbsent(DETAILS + vin, new JsonObject());
        JsonObject vehicle = (JsonObject) server.store.get(DETAILS + vin);
        vehicle.addProperty("vin", vin);
        return vehicle;
    }
}
