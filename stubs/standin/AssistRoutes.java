package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the roadside assistance partner's online request page, which the assistance
 * screen and the roadside card open with the vehicle's VIN (the country config's
 * allstate_assistance_url and its test twin). The page offers a request form; a sent request is
 * kept under the VIN and listed on later visits, first as received and then as dispatched.
 */
public final class AssistRoutes implements StandInServer.Routes {
    private final AtomicInteger nextRequest = new AtomicInteger(5001);

    @Override
    public void addTo(final StandInServer server) {
        HttpHandler page = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answerRequestPage(server, exchange);
            }
        };
        server.route("/pages/roadside-assistance", page);
        server.route("/pages/roadside-assistance-test", page);
    }

    private void answerRequestPage(StandInServer server, HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String vin = value(query, "VIN", "");
        String action = exchange.getRequestURI().getPath();
        StringBuilder body = new StringBuilder("<h3>Roadside assistance</h3>");
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = parse(StandInServer.body(exchange));
            vin = value(form, "VIN", vin);
            String request = "Request " + nextRequest.getAndIncrement() + ": " + value(form, "problem", "")
                    + " at " + value(form, "location", "");
            requests(server, vin).add(request);
            body.append("<p>").append(escape(request)).append(" received. Help is on the way.</p>");
        }
        List<String> earlier = requests(server, vin);
        for (int i = 0; i < earlier.size(); i++) {
            // The newest request is still being handled; the earlier ones have been dispatched.
            String status = i == earlier.size() - 1 ? "received" : "dispatched";
            body.append("<p>").append(escape(earlier.get(i))).append(" (").append(status).append(")</p>");
        }
        body.append("<form method=\"post\" action=\"").append(escape(action)).append("\">")
                .append("<p>VIN <input name=\"VIN\" value=\"").append(escape(vin)).append("\"></p>")
                .append("<p>What happened <select name=\"problem\">")
                .append("<option>Flat tyre</option><option>Battery</option><option>Locked out</option>")
                .append("<option>Out of fuel</option><option>Towing</option></select></p>")
                .append("<p>Where <input name=\"location\"></p>")
                .append("<p><input type=\"submit\" value=\"Request assistance\"></p></form>");
        byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        exchange.close();
    }

    @SuppressWarnings("unchecked")
    private static List<String> requests(StandInServer server, String vin) {
        String key = "roadside-requests:" + vin;
        Object saved = server.store.get(key);
        if (saved == null) {
            saved = new CopyOnWriteArrayList<String>();
            Object earlier = server.store.putIfAbsent(key, saved);
            if (earlier != null) {
                saved = earlier;
            }
        }
        return (List<String>) saved;
    }

    private static Map<String, String> parse(String text) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return values;
    }

    private static String value(Map<String, String> values, String key, String otherwise) {
        String value = values.get(key);
        return value == null ? otherwise : value;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
