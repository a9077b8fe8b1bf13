package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DevPreferences;
import unnamed.ServiceEndpoint;

/**
 * Stands in for the vehicle maker's back-end services (sign-in, account, vehicles and their
 * commands, dealers, service, offers, search), which are not reachable here. One HTTP server on
 * 127.0.0.1: each part adds the paths its API interfaces name through a {@link Routes}, made anew
 * for each start; handlers compute their answers from the requests and keep what is saved in
 * {@link #store}.
 */
public final class StandInServer {
    /**
     * The port tried first; the page links in raw/country_config.json name it. Another free port
     * is used when it is taken.
     */
    public static final int USUAL_PORT = 8765;
    private static final double EARTH_RADIUS_KM = 6371;

    /**
     * Adds one part's paths to the server.
     */
    public interface Routes {
        void addTo(StandInServer server);
    }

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
        return start(USUAL_PORT);
    }

    /**
     * Starts the server with every part's routes on the port, or on another free one when it is
     * taken; 0 takes any free port.
     */
    public static StandInServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpServer httpServer;
        try {
            httpServer = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        } catch (BindException e) {
            httpServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        }
        StandInServer standIn = new StandInServer(httpServer);
        for (Routes routes : new Routes[] {
                new AuthRoutes(), new AccountRoutes(), new GarageRoutes(), new ChargingRoutes(), new VehicleRoutes(),
                new DealerRoutes(), new ServiceRoutes(), new ContentRoutes(), new OfferRoutes(), new AssistRoutes(), new ProfileRoutes(),
                new NavRoutes()}) {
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
        send(exchange, status, "application/json; charset=utf-8", json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends an HTML page with the body.
     */
    public static void page(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends the bytes as the content type with the status; no bytes send an empty body.
     */
    public static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    /**
     * The values of a form body or query ("a=1&b=2"), decoded; none for null.
     */
    public static Map<String, String> form(String encoded) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return values;
    }

    public static String value(Map<String, String> values, String key, String otherwise) {
        String value = values.get(key);
        return value == null ? otherwise : value;
    }

    /**
     * The text as HTML text or attribute value.
     */
    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The kilometres between two points (latitude and longitude in degrees) on the earth's surface.
     */
    public static double kmBetween(double latitude, double longitude, double toLatitude, double toLongitude) {
        double dLat = Math.toRadians(toLatitude - latitude);
        double dLon = Math.toRadians(toLongitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(toLatitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }

    /**
     * The user the request's bearer token was issued to (by AuthRoutes), or null.
     */
    public String user(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return (String) store.get(AuthRoutes.ACCESS + authorization.substring("Bearer ".length()));
    }

    /**
     * The list kept in the store under the key, empty at first.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> list(String key) {
        store.putIfAbsent(key, new CopyOnWriteArrayList<T>());
        return (List<T>) store.get(key);
    }

    /**
     * The next number the store's counter under the key gives: first, then one more each time.
     */
    public long next(String key, long first) {
        store.putIfAbsent(key, new AtomicLong(first));
        return ((AtomicLong) store.get(key)).getAndIncrement();
    }
}
