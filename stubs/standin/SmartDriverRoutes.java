package standin;

import static standin.StandInServer.form;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the vehicle maker's driver score (Smart Driver) and insurance discount data
 * services, which are not reachable here. The vehicle routes hand this class the paths below
 * /account/vehicles/{vin}/dataServices: GET answers the vehicle's enrollment in each service,
 * POST enrolls it in the service sent, DELETE ends the enrollments named in the query (keeping the
 * reason given); .../{serviceCode}/data answers the score of the period asked for and .../day the
 * day's score with its trips. Scores are computed from the trips the server was given
 * ({@link #addTrip}); insurance offers come from {@link #setInsuranceOffers}. The enrollment state
 * is the one VehicleRoutes keeps for the dataServiceOptIn command ("dataService.{code}").
 */
public final class SmartDriverRoutes {
    private static final Gson GSON = new Gson();
    private static final String STATE = "vehicle.state.";
    private static final String TRIPS = "smartdriver.trips.";
    private static final String OPT_IN_DATES = "smartdriver.optInDates.";
    private static final String REASONS = "smartdriver.unenrollReasons.";
    private static final String OFFERS = "smartdriver.offers.";

    private SmartDriverRoutes() {
    }

    /**
     * Gives the server one trip the vehicle drove: its start and end ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
     * its distance in km, its hard brakes and hard accelerations, the km driven late at night and
     * above 80 mph, and the litres of fuel it used.
     */
    public static void addTrip(StandInServer server, String vin, String start, String end, double km, int hardBrakes,
                               int hardAccelerations, double lateNightKm, double overSpeedKm, double litres) {
        Map<String, Object> trip = new HashMap<>();
        trip.put("start", start);
        trip.put("end", end);
        trip.put("km", km);
        trip.put("hardBrakes", hardBrakes);
        trip.put("hardAccelerations", hardAccelerations);
        trip.put("lateNightKm", lateNightKm);
        trip.put("overSpeedKm", overSpeedKm);
        trip.put("litres", litres);
        tripsOf(server, vin).add(trip);
    }

    /**
     * Sets what the insurers offer the vehicle once it is enrolled in insurance discounts: the date
     * of the next assessment and the carriers, each given as id, name, logo URL, landing page URL
     * and discount status ("A" available, "B" possible, "C" none).
     */
    public static void setInsuranceOffers(StandInServer server, String vin, String nextAssessmentDate, String[]... carriers) {
        JsonArray list = new JsonArray();
        for (String[] carrier : carriers) {
            JsonObject entry = new JsonObject();
            entry.addProperty("insuranceCarrierId", carrier[0]);
            entry.addProperty("insuranceCarrierName", carrier[1]);
            entry.addProperty("insuranceLogoURL", carrier[2]);
            entry.addProperty("insuranceLandingPageURL", carrier[3]);
            entry.addProperty("discountEligibilityStatus", carrier[4]);
            list.add(entry);
        }
        JsonObject offers = new JsonObject();
        offers.addProperty("nextAssessmentDate", nextAssessmentDate);
        JsonObject carrierList = new JsonObject();
        carrierList.add("insuranceCarrierList", list);
        offers.add("insuranceCarriers", carrierList);
        server.store.put(OFFERS + vin, offers);
    }

    /**
     * Puts the services (such as "SMRT_DVR") in the vehicle's plan: the vehicle's details, as
     * VehicleRoutes answers them, list them as entitlements it is eligible for.
     */
    public static void setEntitled(StandInServer server, String vin, String... serviceCodes) {
        JsonArray list = new JsonArray();
        for (String code : serviceCodes) {
            JsonObject entitlement = new JsonObject();
            entitlement.addProperty("id", code);
            entitlement.addProperty("eligible", true);
            list.add(entitlement);
        }
        JsonObject entitlements = new JsonObject();
        entitlements.add("entitlement", list);
        server.store.putIfAbsent("vehicle.details." + vin, new JsonObject());
        ((JsonObject) server.store.get("vehicle.details." + vin)).add("entitlements", entitlements);
    }

    /**
     * The reasons given when the vehicle left a service, by service code.
     */
    public static Map<String, String> unenrollReasons(StandInServer server, String vin) {
        return reasonsOf(server, vin);
    }

    /**
     * Answers a path below /account/vehicles/{vin}/dataServices; parts are the path's segments
     * ("", version, "account", "vehicles", vin, "dataServices"[, code[, "data" | "day"]]).
     */
    public static void answerDataServices(StandInServer server, HttpExchange exchange, String vin, String[] parts) throws IOException {
        String method = exchange.getRequestMethod();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if (parts.length == 6 && "GET".equals(method)) {
            answerStatuses(server, exchange, vin);
        } else if (parts.length == 6 && "POST".equals(method)) {
            JsonObject request = GSON.fromJson(StandInServer.body(exchange), JsonObject.class);
            String code = request.getAsJsonObject("dataServices").getAsJsonObject("dataService").get("serviceCode").getAsString();
            setEnrolled(server, vin, code, true);
            StandInServer.answer(exchange, 200, GSON.toJson(wrap("dataServices", VehicleRoutes.dataServices(server, vin))));
        } else if (parts.length == 6 && "DELETE".equals(method)) {
            unenroll(server, vin, query.get("serviceCode"), query.get("reasonCode"));
            unenroll(server, vin, query.get("ideServiceCode"), query.get("ideReasonCode"));
            StandInServer.answer(exchange, 200, "{}");
        } else if (parts.length == 7 && "DELETE".equals(method)) {
            unenroll(server, vin, parts[6], query.get("reasonCode"));
            StandInServer.answer(exchange, 200, "{}");
        } else if (parts.length == 8 && "GET".equals(method) && ("data".equals(parts[7]) || "day".equals(parts[7]))) {
            String code = parts[6];
            if (!isEnrolled(server, vin, code)) {
                JsonObject failure = new JsonObject();
                failure.addProperty("code", "ONS-403");
                JsonObject response = new JsonObject();
                response.add("error", failure);
                StandInServer.answer(exchange, 403, GSON.toJson(response));
            } else if ("data".equals(parts[7])) {
                answerPeriod(server, exchange, vin, code, day(query.get("startDate")), day(query.get("endDate")));
            } else {
                answerDay(server, exchange, vin, day(query.get("date")));
            }
        } else {
            StandInServer.answer(exchange, 404, null);
        }
    }

    /**
     * Each service the vehicle was ever enrolled in, with its opt-in and whether it runs.
     */
    private static void answerStatuses(StandInServer server, HttpExchange exchange, String vin) throws IOException {
        JsonArray statuses = new JsonArray();
        JsonObject offers = (JsonObject) server.store.get(OFFERS + vin);
        for (Map.Entry<String, String> entry : stateOf(server, vin).entrySet()) {
            if (!entry.getKey().startsWith("dataService.")) {
                continue;
            }
            String code = entry.getKey().substring("dataService.".length());
            boolean enrolled = Boolean.parseBoolean(entry.getValue());
            String optInDate = enrolled ? optInDate(server, vin, code) : null;
            JsonObject status = new JsonObject();
            status.addProperty("serviceCode", code);
            status.addProperty("optInStatus", String.valueOf(enrolled));
            status.addProperty("optInDate", optInDate);
            status.addProperty("taskStatus", enrolled ? "V_ACTIVE" : "V_INACTIVE");
            status.addProperty("taskSetDate", optInDate);
            if (enrolled && offers != null && "SMRT_DVR_UBI".equals(code)) {
                status.add("nextAssessmentDate", offers.get("nextAssessmentDate"));
            }
            statuses.add(status);
        }
        JsonObject service = new JsonObject();
        service.addProperty("vin", vin);
        service.add("dataServiceStatus", statuses);
        JsonObject response = new JsonObject();
        response.add("vehicleDataService", service);
        StandInServer.answer(exchange, 200, GSON.toJson(response));
    }

    /**
     * The score of the trips from the first to the last day asked for; for insurance discounts
     * also the insurers' offers.
     */
    private static void answerPeriod(StandInServer server, HttpExchange exchange, String vin, String code,
                                     String firstDay, String lastDay) throws IOException {
        List<Map<String, Object>> trips = new ArrayList<>();
        for (Map<String, Object> trip : tripsOf(server, vin)) {
            String tripDay = day((String) trip.get("start"));
            if (tripDay.compareTo(firstDay) >= 0 && tripDay.compareTo(lastDay) <= 0) {
                trips.add(trip);
            }
        }
        JsonObject results = new JsonObject();
        JsonObject data = new JsonObject();
        data.add("summary", summary(trips, firstDay + "T00:00:00.000Z", lastDay + "T23:59:59.999Z"));
        results.add("data", data);
        JsonObject behaviour = new JsonObject();
        if ("SMRT_DVR_UBI".equals(code)) {
            results.addProperty("notificationId", vin + "-" + firstDay);
            JsonObject offers = (JsonObject) server.store.get(OFFERS + vin);
            if (offers != null) {
                results.add("ubiResultsData", offers);
            }
            behaviour.add("drivingBehaviorWithUbiResponse", wrap("drivingResults", results));
        } else {
            behaviour.add("behavior", wrap("drivingResults", results));
        }
        StandInServer.answer(exchange, 200, GSON.toJson(wrap("vehicleDataServiceResponseType", wrap("drivingBehaviour", behaviour))));
    }

    /**
     * The day's score and each of its trips with their own scores.
     */
    private static void answerDay(StandInServer server, HttpExchange exchange, String vin, String day) throws IOException {
        List<Map<String, Object>> trips = new ArrayList<>();
        JsonArray tripRecords = new JsonArray();
        for (Map<String, Object> trip : tripsOf(server, vin)) {
            if (day.equals(day((String) trip.get("start")))) {
                trips.add(trip);
                List<Map<String, Object>> one = new ArrayList<>();
                one.add(trip);
                JsonObject details = new JsonObject();
                details.addProperty("tripId", vin + "-" + trip.get("start"));
                details.add("tripInfoList", new JsonArray());
                JsonObject record = new JsonObject();
                record.add("tripSummary", summary(one, (String) trip.get("start"), (String) trip.get("end")));
                record.add("tripDetails", details);
                tripRecords.add(record);
            }
        }
        JsonObject dayData = new JsonObject();
        dayData.add("daySummary", summary(trips, day + "T00:00:00.000Z", day + "T23:59:59.999Z"));
        dayData.add("dayDetailedVehicleDrivingBehavior", tripRecords);
        JsonObject behaviour = new JsonObject();
        behaviour.add("dayDrivingBehaviorResponse", wrap("dayDrivingBehaviorResults", wrap("dayDrivingBehaviorResultsData", dayData)));
        StandInServer.answer(exchange, 200, GSON.toJson(wrap("vehicleDataServiceResponseType", wrap("drivingBehaviour", behaviour))));
    }

    /**
     * Totals and shares of the trips, and a score from 100 less 5 for each hard brake or hard
     * acceleration per 100 km and less half the late-night and over-speed shares. Each figure
     * that weighs on the score adds a tip.
     */
    private static JsonObject summary(List<Map<String, Object>> trips, String startDate, String endDate) {
        double km = 0;
        double lateNightKm = 0;
        double overSpeedKm = 0;
        double litres = 0;
        double hours = 0;
        int hardBrakes = 0;
        int hardAccelerations = 0;
        for (Map<String, Object> trip : trips) {
            km += (Double) trip.get("km");
            lateNightKm += (Double) trip.get("lateNightKm");
            overSpeedKm += (Double) trip.get("overSpeedKm");
            litres += (Double) trip.get("litres");
            hardBrakes += (Integer) trip.get("hardBrakes");
            hardAccelerations += (Integer) trip.get("hardAccelerations");
            hours += (millis((String) trip.get("end")) - millis((String) trip.get("start"))) / 3600000.0;
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("tripCount", String.valueOf(trips.size()));
        summary.addProperty("startDate", startDate);
        summary.addProperty("endDate", endDate);
        JsonArray tips = new JsonArray();
        if (!trips.isEmpty()) {
            double lateNightShare = km > 0 ? lateNightKm * 100 / km : 0;
            double overSpeedShare = km > 0 ? overSpeedKm * 100 / km : 0;
            double per100Km = km > 0 ? 100 / km : 0;
            long score = Math.round(100 - 5 * (hardBrakes + hardAccelerations) * per100Km - lateNightShare / 2 - overSpeedShare / 2);
            JsonObject scoreValue = new JsonObject();
            scoreValue.addProperty("overAllDrivingScore", String.valueOf(Math.max(0, Math.min(100, score))));
            summary.add("scoreValue", scoreValue);
            // The app shows totalMilesDriven as km (SmartDriverModel), so it is given in km.
            summary.addProperty("totalMilesDriven", round(km));
            summary.addProperty("averageMiles", round(km / trips.size()));
            summary.addProperty("hardBrakeCount", String.valueOf(hardBrakes));
            summary.addProperty("hardAccelerationCount", String.valueOf(hardAccelerations));
            summary.addProperty("lateNightMilesDriven", round(lateNightShare));
            summary.addProperty("speedOverThreshold", round(overSpeedShare));
            summary.addProperty("averageSpeed", round(hours > 0 ? km / hours : 0));
            summary.addProperty("averageFuelEconomy", round(litres > 0 ? km / litres : 0));
            if (hardBrakes > 0) {
                tips.add(tip(hardBrakes + " hard brakes: keep more distance, and slow down early"));
            }
            if (hardAccelerations > 0) {
                tips.add(tip(hardAccelerations + " hard accelerations: start gently"));
            }
            if (lateNightKm > 0) {
                tips.add(tip("Some driving was late at night: plan trips for earlier hours"));
            }
            if (overSpeedKm > 0) {
                tips.add(tip("Some driving was above 80 mph: keep to the speed limit"));
            }
        }
        JsonObject drivingTips = new JsonObject();
        drivingTips.add("tips", tips);
        summary.add("drivingTips", drivingTips);
        return summary;
    }

    private static JsonObject tip(String description) {
        JsonObject tip = new JsonObject();
        tip.addProperty("description", description);
        return tip;
    }

    private static String round(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    private static JsonObject wrap(String name, JsonObject value) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(name, value);
        return wrapper;
    }

    private static boolean isEnrolled(StandInServer server, String vin, String code) {
        return Boolean.parseBoolean(stateOf(server, vin).get("dataService." + code));
    }

    private static void setEnrolled(StandInServer server, String vin, String code, boolean enrolled) {
        stateOf(server, vin).put("dataService." + code, String.valueOf(enrolled));
        if (enrolled) {
            optInDate(server, vin, code);
        } else {
            datesOf(server, vin).remove(code);
        }
    }

    /**
     * Leaving Smart Driver also ends insurance discounts, which rest on its score.
     */
    private static void unenroll(StandInServer server, String vin, String code, String reason) {
        if (code == null || code.isEmpty()) {
            return;
        }
        setEnrolled(server, vin, code, false);
        reasonsOf(server, vin).put(code, reason == null ? "" : reason);
        if ("SMRT_DVR".equals(code) && isEnrolled(server, vin, "SMRT_DVR_UBI")) {
            setEnrolled(server, vin, "SMRT_DVR_UBI", false);
        }
    }

    /**
     * The date the vehicle was enrolled in the service: when this server first saw it enrolled.
     */
    private static String optInDate(StandInServer server, String vin, String code) {
        Map<String, String> dates = datesOf(server, vin);
        dates.putIfAbsent(code, format(new Date()));
        return dates.get(code);
    }

    /**
     * The day ("yyyy-MM-dd") of a date the app sent or a trip was given with.
     */
    private static String day(String date) {
        return date == null || date.length() < 10 ? "" : date.substring(0, 10);
    }

    private static long millis(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("Not a trip time: " + date, e);
        }
    }

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> stateOf(StandInServer server, String vin) {
        server.store.putIfAbsent(STATE + vin, new ConcurrentHashMap<String, String>());
        return (Map<String, String>) server.store.get(STATE + vin);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> tripsOf(StandInServer server, String vin) {
        server.store.putIfAbsent(TRIPS + vin, new CopyOnWriteArrayList<Map<String, Object>>());
        return (List<Map<String, Object>>) server.store.get(TRIPS + vin);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> datesOf(StandInServer server, String vin) {
        server.store.putIfAbsent(OPT_IN_DATES + vin, new ConcurrentHashMap<String, String>());
        return (Map<String, String>) server.store.get(OPT_IN_DATES + vin);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> reasonsOf(StandInServer server, String vin) {
        server.store.putIfAbsent(REASONS + vin, new ConcurrentHashMap<String, String>());
        return (Map<String, String>) server.store.get(REASONS + vin);
    }
}
