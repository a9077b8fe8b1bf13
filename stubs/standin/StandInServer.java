package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DevPreferences;
import unnamed.ServiceEndpoint;

/**
 * Stands in for the vehicle maker's back-end services (sign-in, account, vehicles and their
 * commands, dealers, service, offers, search), which are not reachable here. One HTTP server on
 * 127.0.0.1: each part adds the paths its API interfaces name through a {@link Routes} entry in
 * {@link #ROUTES}; handlers compute their answers from the requests and keep what is saved in
 * {@link #store}.
 */
public final class StandInServer {
    /**
     * The port tried first; the page links in raw/country_config.json name it. Another free port
     * is used when it is taken.
     */
    public static final int USUAL_PORT = 8765;

    /**
     * Adds one part's paths to the server.
     */
    public interface Routes {
        void addTo(StandInServer server);
    }

    private static final Routes[] ROUTES = {
            new AuthRoutes(), new AccountRoutes(), new GarageRoutes(), new ChargingRoutes(), new VehicleRoutes(),
            new DealerRoutes(), new ServiceRoutes(), new ContentRoutes(), new OfferRoutes(), new AssistRoutes(), new ProfileRoutes(),
            new NavRoutes(),
    };

    /**
     * What the handlers saved, by key, for later requests to read back.
     */
    public final Map<String, Object> store = new ConcurrentHashMap<>();

    private final HttpServer server;

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts the server with every part's routes.
     */
    public static StandInServer start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpServer httpServer;
        try {
            httpServer = HttpServer.create(new InetSocketAddress(loopback, USUAL_PORT), 0);
        } catch (BindException e) {
            httpServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        }
        StandInServer standIn = new StandInServer(httpServer);
        for (Routes routes : ROUTES) {
            routes.addTo(standIn);
        }
        httpServer.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Answers requests to the path and everything below it with the handler.
     */
    public void route(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /**
     * The server's address, without a trailing slash, e.g. "http://127.0.0.1:8765".
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Points the app at this server through its developer settings: the custom endpoint, its URL
     * and client credentials.
     */
    public void pointAppAt(Context context) {
        new DevPreferences(context, ServiceEndpoint.Custom).preferences.edit()
                .putString("endpointPreference", ServiceEndpoint.Custom.name())
                .putString("urlPreference", url())
                .putString("clientIdPreference", "stand-in-client")
                .putString("clientSecretPreference", "stand-in-secret")
                .commit();
    }

    public static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Sends a JSON answer with the status; a null JSON sends an empty body.
     */
    public static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
        }
        exchange.close();
    }
}
