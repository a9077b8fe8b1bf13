package standin;

import static standin.StandInServer.escape;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stands in for the content services of the recall, owner manual and how-to video screens: the
 * European recall service (GET /recall/{vin}), the owner-centre digital asset search
 * (POST /OCRestServicesUnAuth/cms/digitalAssets/search/v1) with the manual files it lists
 * (GET /manuals/{file}) and the model variant lists (GET /modelvariants/{EU|NA}, none known), and
 * the video library search (GET /services/library?command=search_videos), and the recall and
 * accessory web pages that the country config links with the VIN (GET /pages/recalls/{vin},
 * /pages/accessories/search/{vin}, no accessories known). It answers from the recalls, manuals and
 * videos given to it with the add methods.
 */
public final class ContentRoutes implements StandInServer.Routes {
    private static final Gson GSON = new Gson();
    private static final String RECALLS = "content.recalls.";
    private static final String MANUALS = "content.manuals";
    private static final String VIDEOS = "content.videos";

    /**
     * The vehicle has these open recalls.
     */
    public static void addRecalls(StandInServer server, String vin, String... titles) {
        server.store.put(RECALLS + vin, Arrays.asList(titles));
    }

    /**
     * A manual file for the vehicle: a ZIP (HTML pages and index.json) or a PDF, by the file
     * name's ending. Lights and Indicators ZIPs are named li_{density}_....zip.
     */
    public static void addManual(StandInServer server, String make, String model, String year, String fileName, byte[] content) {
        manuals(server).add(new Object[] {make, model, year, fileName, content, new Date()});
    }

    /**
     * A video of the library, found by searches for all of its tags.
     */
    public static void addVideo(StandInServer server, String name, String url, long lengthMillis, String... tags) {
        videos(server).add(new Object[] {name, url, lengthMillis, Arrays.asList(tags)});
    }

    @Override
    public void addTo(final StandInServer server) {
        server.route("/recall/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerRecalls(server, exchange);
            }
        });
        server.route("/pages/recalls/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String vin = exchange.getRequestURI().getPath().substring("/pages/recalls/".length());
                answerPage(exchange, "Recalls for " + vin, (List<?>) server.store.get(RECALLS + vin), "No open recalls.");
            }
        });
        server.route("/pages/accessories/search/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String vin = exchange.getRequestURI().getPath().substring("/pages/accessories/search/".length());
                answerPage(exchange, "Accessories for " + vin, null, "No accessories found for this vehicle.");
            }
        });
        server.route("/OCRestServicesUnAuth/cms/digitalAssets/search/v1", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerManualSearch(server, exchange);
            }
        });
        server.route("/manuals/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerManualFile(server, exchange);
            }
        });
        server.route("/modelvariants/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StandInServer.answer(exchange, 200, "{}");
            }
        });
        server.route("/services/library", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerVideos(server, exchange);
            }
        });
    }

    /**
     * {"recalls": [...]}: the titles given for the VIN, none for another VIN.
     */
    @SuppressWarnings("unchecked")
    private static void answerRecalls(StandInServer server, HttpExchange exchange) throws IOException {
        String vin = exchange.getRequestURI().getPath().substring("/recall/".length());
        List<String> recalls = (List<String>) server.store.get(RECALLS + vin);
        JsonObject answer = new JsonObject();
        answer.add("recalls", GSON.toJsonTree(recalls == null ? new ArrayList<String>() : recalls));
        StandInServer.answer(exchange, 200, GSON.toJson(answer));
    }

    /**
     * A plain web page with the title and the items as a list, or the text for none.
     */
    private static void answerPage(HttpExchange exchange, String title, List<?> items, String none) throws IOException {
        StringBuilder body = new StringBuilder("<h3>").append(escape(title)).append("</h3>");
        if (items == null || items.isEmpty()) {
            body.append("<p>").append(escape(none)).append("</p>");
        } else {
            body.append("<ul>");
            for (Object item : items) {
                body.append("<li>").append(escape(String.valueOf(item))).append("</li>");
            }
            body.append("</ul>");
        }
        StandInServer.page(exchange, 200, body.toString());
    }

    /**
     * Lists the files given for the request's make, model and year (any letter case), each with
     * its address, date and size. The answer may be reused for an hour.
     */
    private static void answerManualSearch(StandInServer server, HttpExchange exchange) throws IOException {
        JsonObject request = GSON.fromJson(StandInServer.body(exchange), JsonObject.class);
        JsonObject vehicle = request == null ? null : request.getAsJsonObject("assetVehicle");
        if (vehicle == null) {
            JsonObject error = new JsonObject();
            error.add("errorInfo", new JsonObject());
            StandInServer.answer(exchange, 400, GSON.toJson(error));
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonArray assets = new JsonArray();
        for (Object[] manual : manuals(server)) {
            if (matches(vehicle, "make", manual[0]) && matches(vehicle, "model", manual[1])
                    && matches(vehicle, "year", manual[2])) {
                JsonObject asset = new JsonObject();
                asset.addProperty("url", server.url() + "/manuals/" + manual[3]);
                asset.addProperty("lastModifiedDate", format.format((Date) manual[5]));
                asset.addProperty("fileSize", String.valueOf(((byte[]) manual[4]).length));
                assets.add(asset);
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("assets", assets);
        JsonObject answer = new JsonObject();
        answer.add("payload", payload);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=3600");
        StandInServer.answer(exchange, 200, GSON.toJson(answer));
    }

    private static boolean matches(JsonObject vehicle, String field, Object value) {
        return vehicle.has(field) && vehicle.get(field).getAsString().equalsIgnoreCase((String) value);
    }

    private static void answerManualFile(StandInServer server, HttpExchange exchange) throws IOException {
        String fileName = exchange.getRequestURI().getPath().substring("/manuals/".length());
        for (Object[] manual : manuals(server)) {
            if (manual[3].equals(fileName)) {
                StandInServer.send(exchange, 200, fileName.endsWith(".pdf") ? "application/pdf" : "application/zip",
                        (byte[]) manual[4]);
                return;
            }
        }
        StandInServer.answer(exchange, 404, null);
    }

    /**
     * {"items": [...]}: the videos carrying every "all=tag:..." value of the search, by name.
     * Other commands and searches without a token are refused.
     */
    @SuppressWarnings("unchecked")
    private static void answerVideos(StandInServer server, HttpExchange exchange) throws IOException {
        List<String> wanted = new ArrayList<>();
        String command = null;
        String token = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            if ("command".equals(name)) {
                command = value;
            } else if ("token".equals(name)) {
                token = value;
            } else if ("all".equals(name) && value.startsWith("tag:")) {
                wanted.add(value.substring("tag:".length()).toLowerCase(Locale.US));
            }
        }
        if (!"search_videos".equals(command) || token == null || token.isEmpty()) {
            StandInServer.answer(exchange, 400, null);
            return;
        }
        JsonArray items = new JsonArray();
        for (Object[] video : videos(server)) {
            List<String> tags = new ArrayList<>();
            for (String tag : (List<String>) video[3]) {
                tags.add(tag.toLowerCase(Locale.US));
            }
            if (tags.containsAll(wanted)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", (String) video[0]);
                item.addProperty("FLVURL", (String) video[1]);
                item.addProperty("length", (Long) video[2]);
                items.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        StandInServer.answer(exchange, 200, GSON.toJson(answer));
    }

    private static String decode(String value) throws UnsupportedEncodingException {
        return URLDecoder.decode(value, "UTF-8");
    }

    private static List<Object[]> manuals(StandInServer server) {
        return server.list(MANUALS);
    }

    private static List<Object[]> videos(StandInServer server) {
        return server.list(VIDEOS);
    }
}
