package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * Stands in for the vehicle maker's data plan service and the vehicle's Wi-Fi hotspot answers,
 * which are not reachable here. The vehicle routes hand this class the vehicle paths it answers:
 * /account/vehicles/{vin}/dataAllocation answers the data plan set for the vehicle
 * ({@link #setDataPlan}) with the data left computed from what was used, and the hotspot
 * commands getHotspotInfo and getHotspotStatus are answered with the diagnostics group
 * ({@link #hotspotGroup}) that keeps the name, password and status the hotspot commands set.
 * The vehicle's hands-free calling figures are diagnostics too ({@link #setHandsFreeCalling}), and
 * its data and Wi-Fi services are among the entitlements in its details ({@link #setEntitlement}).
 */
public final class WifiRoutes {
    private static final Gson GSON = new Gson();
    private static final String PLAN = "wifi.dataPlan.";

    private WifiRoutes() {
    }

    /**
     * Sets the vehicle's data plan: its name, the gigabytes it gives and those used, and either
     * the date it renews or the date it ends (the other null).
     */
    public static void setDataPlan(StandInServer server, String vin, String name, double availableGb, double usedGb,
                                   String replenishDate, String goodThruDate) {
        JsonObject plan = new JsonObject();
        plan.addProperty("name", name);
        plan.addProperty("replenishDate", replenishDate);
        plan.addProperty("goodThruDate", goodThruDate);
        plan.add("available", quantity(availableGb));
        plan.add("used", quantity(usedGb));
        plan.add("remaining", quantity(Math.max(0, availableGb - usedGb)));
        server.store.put(PLAN + vin, plan);
    }

    /**
     * Sets whether the vehicle is entitled to a service (such as "DATA" or "WIFI"), which the
     * vehicle's details then list among its entitlements; one not entitled can still be bought.
     */
    public static void setEntitlement(StandInServer server, String vin, String service, boolean entitled) {
        server.store.putIfAbsent("vehicle.details." + vin, new JsonObject());
        JsonObject vehicle = (JsonObject) server.store.get("vehicle.details." + vin);
        if (!vehicle.has("entitlements")) {
            JsonObject entitlements = new JsonObject();
            entitlements.add("entitlement", new JsonArray());
            vehicle.add("entitlements", entitlements);
        }
        JsonObject entitlement = new JsonObject();
        entitlement.addProperty("id", service);
        entitlement.addProperty("eligible", entitled);
        if (!entitled) {
            entitlement.addProperty("ineligibleReasonCode", "PACKAGE");
        }
        vehicle.getAsJsonObject("entitlements").getAsJsonArray("entitlement").add(entitlement);
    }

    /**
     * Sets the vehicle's hands-free calling figures, which its "HANDS FREE CALLING" diagnostics
     * then report: the minutes left, the date the calling plan ends and the vehicle's phone number.
     */
    public static void setHandsFreeCalling(StandInServer server, String vin, int minutes, String planEnds, String phoneNumber) {
        VehicleRoutes.setDiagnostic(server, vin, "HANDS FREE CALLING", "HFC MINUTES REMAINING", String.valueOf(minutes));
        VehicleRoutes.setDiagnostic(server, vin, "HANDS FREE CALLING", "HFC PLAN EXPIRATION DATE", planEnds);
        VehicleRoutes.setDiagnostic(server, vin, "HANDS FREE CALLING", "HFC VEHICLE PHONE NUMBER", phoneNumber);
    }

    /**
     * GET answers the plan set for the vehicle as its active plan, with the total left; a vehicle
     * without a plan has an allocation with nothing in it.
     */
    public static void answerDataAllocation(StandInServer server, HttpExchange exchange, String vin) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            StandInServer.answer(exchange, 405, null);
            return;
        }
        JsonObject allocation = new JsonObject();
        JsonObject plan = (JsonObject) server.store.get(PLAN + vin);
        if (plan != null) {
            allocation.add("activePlan", plan);
            JsonArray plans = new JsonArray();
            plans.add(plan);
            allocation.add("dataPlans", plans);
            allocation.add("totalRemaining", plan.get("remaining"));
        }
        JsonObject response = new JsonObject();
        response.add("dataAllocation", allocation);
        StandInServer.answer(exchange, 200, GSON.toJson(response));
    }

    /**
     * The diagnostics group a hotspot command is answered with: "HOTSPOT CONFIG" (name and
     * password) for getHotspotInfo, "HOTSPOT STATUS" for getHotspotStatus; null for other
     * commands.
     */
    public static String hotspotGroup(String command) {
        if ("getHotspotInfo".equals(command)) {
            return "HOTSPOT CONFIG";
        }
        return "getHotspotStatus".equals(command) ? "HOTSPOT STATUS" : null;
    }

    private static JsonObject quantity(double gigabytes) {
        JsonObject quantity = new JsonObject();
        quantity.addProperty("value", gigabytes);
        quantity.addProperty("uom", "GB");
        return quantity;
    }
}
