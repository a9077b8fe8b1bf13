package standin;

import static standin.StandInServer.escape;
import static standin.StandInServer.form;
import static standin.StandInServer.value;

import com.gm.gmoc.service_visit.model.PendingApprovalRequest;
import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stands in for the owner-centre service back end: the schedule-service booking pages (web form
 * and dealer page), the service-lane appointments they book (listed by customer, changed on the
 * change page, cancelled), the service offers given to {@link #addOffer} and their PDF documents,
 * service reminders computed from the mileage, and the service visits given to {@link #addVisit},
 * whose recommended work the owner approves or declines.
 */
public final class ServiceRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    /** Kilometres a vehicle is taken to cover per day, to date the reminders. */
    private static final int KM_PER_DAY = 50;
    private static final int INSPECTION_INTERVAL_KM = 30000;
    private static final int DRIVE_BELT_INTERVAL_KM = 100000;

    private static final String OFFERS = "service.offers";
    private static final String VISITS = "service.visits";
    private static final String APPOINTMENTS = "service.appointments";

    /** A service visit and the owner and vehicle it belongs to. */
    private static final class Visit {
        final String email;
        final String vin;
        final ServiceVisitResponse response;

        Visit(String email, String vin, ServiceVisitResponse response) {
            this.email = email;
            this.vin = vin;
            this.response = response;
        }
    }

    /**
     * An offer the offer queries find: for the country, and for one dealer (CADC) or, with a null
     * dealer code, for every dealer. Offers with a price are the priced offers.
     */
    public static void addOffer(StandInServer server, String country, String dealerCode, String header, String description,
                                Double price, String currencyCode) {
        JsonObject offer = new JsonObject();
        offer.addProperty("id", String.valueOf(offers(server).size() + 1));
        offer.addProperty("country", country);
        offer.addProperty("dealerCode", dealerCode);
        offer.addProperty("offerHeader", header);
        offer.addProperty("offerDescription", description);
        if (price != null) {
            offer.addProperty("price", price);
            offer.addProperty("currencyCode", currencyCode);
        }
        offers(server).add(offer);
    }

    /**
     * A visit of the owner (by e-mail) with the vehicle, as the dealer tracks it.
     */
    public static void addVisit(StandInServer server, String email, String vin, ServiceVisitResponse visit) {
        visits(server).add(new Visit(email, vin, visit));
    }

    private static List<JsonObject> offers(StandInServer server) {
        return server.list(OFFERS);
    }

    private static List<Visit> visits(StandInServer server) {
        return server.list(VISITS);
    }

    @Override
    public void addTo(final StandInServer server) {
        server.route("/o/f/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerBookingPage(exchange, exchange.getRequestURI().getPath().substring("/o/f/".length()));
            }
        });
        server.route("/o/d/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerBookingPage(exchange, null);
            }
        });
        server.route("/o/book", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerBooking(server, exchange);
            }
        });
        server.route("/customers/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerAppointments(server, exchange);
            }
        });
        server.route("/dealerships/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerCancel(server, exchange);
            }
        });
        server.route("/oss/dealership/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerChangePage(server, exchange);
            }
        });
        server.route("/serviceoffers/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerOffers(server, exchange, false);
            }
        });
        server.route("/pricedoffers/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerOffers(server, exchange, true);
            }
        });
        server.route("/offerdocuments/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerOfferDocument(server, exchange);
            }
        });
        server.route("/servicereminder/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerReminders(exchange);
            }
        });
        server.route("/v1/account/retrieveServiceVisits/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerVisits(server, exchange);
            }
        });
        server.route("/v1/account/remoteServiceApproval", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerApproval(server, exchange);
            }
        });
    }

    /**
     * GET of a booking page: a form with what the app filled in carried along, asking for the day,
     * the time and the work wanted. A web form (formId) lets the owner name the dealer's BAC; a
     * dealer page (/o/d/{country}/{bac}) books at that dealer.
     */
    private static void answerBookingPage(HttpExchange exchange, String formId) throws IOException {
        Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
        if (formId == null) {
            String[] segments = exchange.getRequestURI().getPath().substring("/o/d/".length()).split("/");
            if (segments.length < 2) {
                StandInServer.page(exchange, 404, "No such dealer page");
                return;
            }
            fields.put("country", segments[0]);
            fields.put("dealerBAC", segments[1]);
        }
        StringBuilder form = new StringBuilder("<form method=\"post\" action=\"/o/book\">");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            form.append("<input type=\"hidden\" name=\"").append(escape(field.getKey())).append("\" value=\"")
                    .append(escape(field.getValue())).append("\">");
        }
        String dealer = fields.containsKey("dealerBAC") ? fields.get("dealerBAC") : fields.get("dealerID");
        form.append("<p>Dealer: <input name=\"dealer\" value=\"").append(escape(dealer == null ? "" : dealer)).append("\"></p>")
                .append("<p>Vehicle: ").append(escape(value(fields, "vehicle:buy:year", ""))).append(' ')
                .append(escape(value(fields, "vehicle:buy:make", ""))).append(' ')
                .append(escape(value(fields, "vehicle:buy:model", ""))).append("</p>")
                .append("<p>Day: <input type=\"date\" name=\"date\"></p>")
                .append("<p>Time: <input type=\"time\" name=\"time\"></p>")
                .append("<p>Work wanted (comma separated): <input name=\"services\" value=\"")
                .append(escape(value(fields, "service:lineitems", "").replace('|', ','))).append("\"></p>")
                .append("<p>Comments: <textarea name=\"comments\">").append(escape(value(fields, "service:description", "")))
                .append("</textarea></p><button type=\"submit\">Book</button></form>");
        StandInServer.page(exchange, 200, form.toString());
    }

    /**
     * POST of a booking page: a SCHEDULED appointment for the customer (global customer id, when
     * the app gave one) with the vehicle, at the dealer, on the day and time asked for.
     */
    private static void answerBooking(StandInServer server, HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(StandInServer.body(exchange));
        String dealer = value(fields, "dealer", "");
        String date = value(fields, "date", "");
        String time = value(fields, "time", "");
        if (dealer.isEmpty() || !date.matches("\\d{4}-\\d{2}-\\d{2}") || !time.matches("\\d{2}:\\d{2}")) {
            StandInServer.page(exchange, 400, "Please give the dealer, the day and the time.");
            return;
        }
        String locator = "A" + server.next("service.locators", 1001);
        JsonObject visit = new JsonObject();
        JsonObject customer = new JsonObject();
        customer.addProperty("gcin", value(fields, "customer:gcin", ""));
        visit.add("customer", customer);
        visit.addProperty("appointmentDate", date);
        JsonObject span = new JsonObject();
        span.addProperty("start", time + ":00.000");
        span.addProperty("end", time + ":00.000");
        visit.add("appointmentTime", span);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("vin", value(fields, "vehicle:buy:vin", ""));
        JsonObject description = new JsonObject();
        JsonObject make = new JsonObject();
        make.addProperty("make", value(fields, "vehicle:buy:make", ""));
        description.add("make", make);
        JsonObject model = new JsonObject();
        model.addProperty("model", value(fields, "vehicle:buy:model", ""));
        description.add("model", model);
        String year = value(fields, "vehicle:buy:year", "0");
        description.addProperty("year", year.matches("\\d+") ? Integer.parseInt(year) : 0);
        vehicle.add("vehicle", description);
        visit.add("vehicle", vehicle);
        visit.addProperty("appointmentStatus", "SCHEDULED");
        visit.addProperty("recordLocator", locator);
        JsonArray lineItems = new JsonArray();
        for (String service : value(fields, "services", "").split(",")) {
            if (!service.trim().isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "SERVICE");
                item.addProperty("name", service.trim().toUpperCase(Locale.US).replace(' ', '_'));
                lineItems.add(item);
            }
        }
        visit.add("lineItems", lineItems);
        JsonObject dealership = new JsonObject();
        dealership.addProperty("name", "Dealer " + dealer);
        dealership.addProperty("bac", dealer);
        JsonObject address = new JsonObject();
        address.addProperty("countrySubentity", value(fields, "country", ""));
        dealership.add("address", address);
        JsonArray departments = new JsonArray();
        dealership.add("departments", departments);
        JsonObject appointment = new JsonObject();
        appointment.add("serviceLaneVisit", visit);
        appointment.add("dealership", dealership);
        server.<JsonObject>list(APPOINTMENTS).add(appointment);
        StandInServer.page(exchange, 200, "Your appointment " + locator + " on " + date + " at " + time + " is booked.");
    }

    /**
     * GET /customers/{gcin}/visits?fromDate=: the appointments of the customer, and those booked
     * without a customer id (through the web form), on or after the day.
     */
    private static void answerAppointments(StandInServer server, HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getPath().substring("/customers/".length()).split("/");
        String fromDate = value(form(exchange.getRequestURI().getRawQuery()), "fromDate", "");
        JsonArray visits = new JsonArray();
        for (JsonObject appointment : server.<JsonObject>list(APPOINTMENTS)) {
            JsonObject visit = appointment.getAsJsonObject("serviceLaneVisit");
            String gcin = visit.getAsJsonObject("customer").get("gcin").getAsString();
            if ((gcin.isEmpty() || gcin.equals(segments[0]))
                    && visit.get("appointmentDate").getAsString().compareTo(fromDate) >= 0) {
                visits.add(appointment);
            }
        }
        JsonObject response = new JsonObject();
        response.add("visitsWrapper", visits);
        StandInServer.answer(exchange, 200, response.toString());
    }

    /**
     * DELETE /dealerships/{bac}/appointments/{locator}: the appointment becomes CANCELLED.
     */
    private static void answerCancel(StandInServer server, HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getPath().substring("/dealerships/".length()).split("/");
        JsonObject appointment = segments.length == 3 ? findAppointment(server, segments[0], segments[2]) : null;
        if (!"DELETE".equals(exchange.getRequestMethod()) || appointment == null) {
            StandInServer.answer(exchange, 404, null);
            return;
        }
        appointment.getAsJsonObject("serviceLaneVisit").addProperty("appointmentStatus", "CANCELLED");
        StandInServer.answer(exchange, 204, null);
    }

    /**
     * /oss/dealership/{bac}/appointment/{locator}: GET shows the day and time to change, POST
     * stores the new ones.
     */
    private static void answerChangePage(StandInServer server, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] segments = path.substring("/oss/dealership/".length()).split("/");
        JsonObject appointment = segments.length == 3 ? findAppointment(server, segments[0], segments[2]) : null;
        if (appointment == null) {
            StandInServer.page(exchange, 404, "No such appointment");
            return;
        }
        JsonObject visit = appointment.getAsJsonObject("serviceLaneVisit");
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> fields = form(StandInServer.body(exchange));
            String date = value(fields, "date", "");
            String time = value(fields, "time", "");
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || !time.matches("\\d{2}:\\d{2}")) {
                StandInServer.page(exchange, 400, "Please give the day and the time.");
                return;
            }
            visit.addProperty("appointmentDate", date);
            visit.getAsJsonObject("appointmentTime").addProperty("start", time + ":00.000");
            StandInServer.page(exchange, 200, "Your appointment is now on " + date + " at " + time + ".");
            return;
        }
        String start = visit.getAsJsonObject("appointmentTime").get("start").getAsString();
        StandInServer.page(exchange, 200, "<form method=\"post\" action=\"" + escape(path) + "\">"
                + "<p>Day: <input type=\"date\" name=\"date\" value=\"" + escape(visit.get("appointmentDate").getAsString()) + "\"></p>"
                + "<p>Time: <input type=\"time\" name=\"time\" value=\"" + escape(start.substring(0, Math.min(5, start.length()))) + "\"></p>"
                + "<button type=\"submit\">Change</button></form>");
    }

    private static JsonObject findAppointment(StandInServer server, String bac, String locator) {
        for (JsonObject appointment : server.<JsonObject>list(APPOINTMENTS)) {
            if (appointment.getAsJsonObject("dealership").get("bac").getAsString().equals(bac)
                    && appointment.getAsJsonObject("serviceLaneVisit").get("recordLocator").getAsString().equals(locator)) {
                return appointment;
            }
        }
        return null;
    }

    /**
     * GET /serviceoffers/{vin} or /pricedoffers/{vin} with country and dealerCode: the offers for
     * the country and for every dealer or the given one (priced or not). None is a 404 whose error
     * code 025 means "no offers".
     */
    private static void answerOffers(StandInServer server, HttpExchange exchange, boolean priced) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String country = value(query, "country", "");
        String dealerCode = value(query, "dealerCode", "");
        String documents = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/offerdocuments/";
        JsonArray found = new JsonArray();
        for (JsonObject offer : offers(server)) {
            boolean dealerMatches = offer.get("dealerCode").isJsonNull() || offer.get("dealerCode").getAsString().equals(dealerCode);
            if (offer.get("country").getAsString().equalsIgnoreCase(country) && dealerMatches && offer.has("price") == priced) {
                JsonObject answer = offer.deepCopy();
                answer.addProperty("offerLink", documents + offer.get("id").getAsString() + ".pdf");
                found.add(answer);
            }
        }
        if (found.size() == 0) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "OFR-025 No offers found");
            StandInServer.answer(exchange, 404, error.toString());
            return;
        }
        StandInServer.answer(exchange, 200, found.toString());
    }

    /**
     * GET /offerdocuments/{id}.pdf: a one-page PDF with the offer's header.
     */
    private static void answerOfferDocument(StandInServer server, HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/offerdocuments/".length()).replace(".pdf", "");
        JsonObject offer = null;
        for (JsonObject candidate : offers(server)) {
            if (candidate.get("id").getAsString().equals(id)) {
                offer = candidate;
            }
        }
        if (offer == null) {
            StandInServer.answer(exchange, 404, null);
            return;
        }
        String text = offer.get("offerHeader").getAsString().replace("\\", "").replace("(", "").replace(")", "");
        String content = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n"
                + "3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>> endobj\n"
                + "4 0 obj <</Length " + content.length() + ">> stream\n" + content + "\nendstream endobj\n"
                + "5 0 obj <</Type/Font/Subtype/Type1/BaseFont/Helvetica>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n";
        StandInServer.send(exchange, 200, "application/pdf", pdf.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * GET /servicereminder/{vin}/{mileage}?country=: the inspection (every 30,000 km) and the
     * drive belt (every 100,000 km) due within the rest of their interval, dated at 50 km a day,
     * and in Great Britain the yearly MOT test, taking the vehicle's age from the same rate.
     */
    private static void answerReminders(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getPath().substring("/servicereminder/".length()).split("/");
        if (segments.length != 2 || !segments[1].matches("\\d+")) {
            StandInServer.answer(exchange, 400, null);
            return;
        }
        long mileage = Long.parseLong(segments[1]);
        String country = value(form(exchange.getRequestURI().getRawQuery()), "country", "");
        JsonObject reminders = new JsonObject();
        reminders.add("inspection", reminder(mileage, INSPECTION_INTERVAL_KM));
        reminders.add("driveBelt", reminder(mileage, DRIVE_BELT_INTERVAL_KM));
        if ("GB".equalsIgnoreCase(country)) {
            JsonObject mot = new JsonObject();
            mot.addProperty("dueDate", daysFromToday(365 - (int) (mileage / KM_PER_DAY % 365)));
            reminders.add("mot", mot);
        }
        StandInServer.answer(exchange, 200, reminders.toString());
    }

    private static JsonObject reminder(long mileage, int intervalKm) {
        long left = intervalKm - mileage % intervalKm;
        JsonObject reminder = new JsonObject();
        reminder.addProperty("dueDate", daysFromToday((int) (left / KM_PER_DAY)));
        JsonObject distance = new JsonObject();
        distance.addProperty("value", left);
        reminder.add("distance", distance);
        return reminder;
    }

    private static String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /**
     * GET /v1/account/retrieveServiceVisits/{vin}/{email} (the owner's visits with the vehicle) or
     * /v1/account/retrieveServiceVisits/{visitTrackingId} (one visit). No visit is a bad request.
     */
    private static void answerVisits(StandInServer server, HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getPath().substring("/v1/account/retrieveServiceVisits/".length()).split("/");
        if (segments.length == 2) {
            String email = URLDecoder.decode(segments[1], "UTF-8");
            ServiceVisitListResponse list = new ServiceVisitListResponse();
            list.serviceVisits = new ArrayList<>();
            for (Visit visit : visits(server)) {
                if (visit.vin.equals(segments[0]) && visit.email.equalsIgnoreCase(email)) {
                    list.serviceVisits.add(visit.response);
                }
            }
            StandInServer.answer(exchange, list.serviceVisits.isEmpty() ? 400 : 200, list.serviceVisits.isEmpty() ? null : GSON.toJson(list));
        } else {
            Visit visit = segments.length == 1 && segments[0].matches("\\d+") ? findVisit(server, Integer.parseInt(segments[0])) : null;
            StandInServer.answer(exchange, visit == null ? 400 : 200, visit == null ? null : GSON.toJson(visit.response));
        }
    }

    /**
     * POST /v1/account/remoteServiceApproval: each item answered takes its new state; once no item
     * waits, the visit goes back into service.
     */
    private static void answerApproval(StandInServer server, HttpExchange exchange) throws IOException {
        PendingApprovalRequest request = GSON.fromJson(StandInServer.body(exchange), PendingApprovalRequest.class);
        Visit visit = request == null ? null : findVisit(server, request.visitTrackingId);
        if (visit == null || request.lineItems == null || request.lineItems.lineItems == null) {
            StandInServer.answer(exchange, 400, null);
            return;
        }
        ServiceVisitResponse response = visit.response;
        boolean waiting = false;
        if (response.lineItems != null && response.lineItems.lineItems != null) {
            for (ServiceVisitResponse.LineItems.Item item : response.lineItems.lineItems) {
                for (PendingApprovalRequest.LineItems.Item answer : request.lineItems.lineItems) {
                    if (item.id != null && item.id.equals(answer.id)) {
                        item.actionState = answer.actionState;
                    }
                }
                waiting |= "PENDING".equals(item.actionState) || "SELECTED".equals(item.actionState);
            }
        }
        if (!waiting && response.trackingStatus != null) {
            response.trackingStatus.code = "IN_SERVICE";
            response.trackingStatus.message = "Your answer was received.";
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            response.trackingStatus.timestamp = iso.format(new Date());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("visitTrackingId", response.visitTrackingId);
        answer.addProperty("status", waiting ? "PENDING" : "RECEIVED");
        StandInServer.answer(exchange, 200, answer.toString());
    }

    private static Visit findVisit(StandInServer server, int visitTrackingId) {
        for (Visit visit : visits(server)) {
            if (visit.response.visitTrackingId == visitTrackingId) {
                return visit;
            }
        }
        return null;
    }
}
