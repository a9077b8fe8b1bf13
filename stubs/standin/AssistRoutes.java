package standin;

import static standin.StandInServer.escape;
import static standin.StandInServer.form;
import static standin.StandInServer.value;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the roadside assistance partner's online request page, which the assistance
 * screen and the roadside card open with the vehicle's VIN (the country config's
 * allstate_assistance_url and its test twin). The page offers a request form; a sent request is
 * kept under the VIN and listed on later visits, first as received and then as dispatched.
 */
public final class AssistRoutes implements StandInServer.Routes {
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

    private static void answerRequestPage(StandInServer server, HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String vin = value(query, "VIN", "");
        String action = exchange.getRequestURI().getPath();
        StringBuilder body = new StringBuilder("<h3>Roadside assistance</h3>");
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = form(StandInServer.body(exchange));
            vin = value(form, "VIN", vin);
            String request = "Request " + server.next("roadside-requests", 5001) + ": " + value(form, "problem", "")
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
        StandInServer.page(exchange, 200, body.toString());
    }

    private static List<String> requests(StandInServer server, String vin) {
        return server.list("roadside-requests:" + vin);
    }
}
