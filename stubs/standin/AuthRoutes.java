package standin;

import static standin.StandInServer.form;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the sign-in service (the paths of RemoteAPIAuthService and RemoteAPISsoService,
 * below "/v1"). It signs in the users given to it with {@link #addUser}, refuses other user names,
 * passwords and PINs, and issues tokens that last as long as {@link #setTokenLifetime} asks.
 * Issued access and id tokens are kept in the server's store and checked on later requests.
 */
public final class AuthRoutes implements StandInServer.Routes {
    private static final String USER = "auth.user.";
    /** Where the user each access token was issued to is kept. */
    static final String ACCESS = "auth.access.";
    private static final String SESSION = "auth.session.";
    private static final String LIFETIME = "auth.lifetime";
    private static final String PUSH = "auth.push.";
    private static final int DEFAULT_LIFETIME_SECONDS = 30 * 60;
    private static final String DEFAULT_SCOPES = "onstar gmoc";

    /**
     * Lets the user sign in with the password, and renew or upgrade tokens with the PIN.
     */
    public static void addUser(StandInServer server, String username, String password, String pin) {
        server.store.put(USER + username.toLowerCase(), new String[] {username, password, pin});
    }

    /**
     * The scopes (space separated) the user's account holds, e.g. "onstar gmoc commerce" once the
     * user's plan includes offers; tokens grant the asked scopes the account holds.
     */
    public static void setScopes(StandInServer server, String username, String scopes) {
        server.store.put(SESSION + "scope." + username, scopes);
    }

    /**
     * The country (ISO code) of the user's account, which the account and its tokens give from
     * now on (US until set).
     */
    public static void setCountry(StandInServer server, String username, String country) {
        address(server, username).addProperty("countryCode", country);
    }

    /**
     * How many seconds the tokens issued from now on last.
     */
    public static void setTokenLifetime(StandInServer server, int seconds) {
        server.store.put(LIFETIME, seconds);
    }

    @Override
    public void addTo(final StandInServer server) {
        server.route("/v1/oauth/token", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (exchange.getRequestURI().getPath().equals("/v1/oauth/token/upgrade")) {
                    upgrade(server, exchange);
                } else {
                    token(server, exchange);
                }
            }
        });
        server.route("/v1/oauth/radio_token", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = form(StandInServer.body(exchange));
                String username = (String) server.store.get(SESSION + form.get("id_token"));
                if (username == null) {
                    StandInServer.answer(exchange, 401, error("invalid_token"));
                } else {
                    StandInServer.answer(exchange, 200, tokenJson(server, username, null, scopesOf(server, username)));
                }
            }
        });
        server.route("/v1/devices/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String deviceId = exchange.getRequestURI().getPath().replaceAll("^/v1/devices/([^/]+)/push$", "$1");
                server.store.put(PUSH + deviceId, StandInServer.body(exchange));
                StandInServer.answer(exchange, 204, null);
            }
        });
        server.route("/v1/sso", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String url = form(exchange.getRequestURI().getRawQuery()).get("url");
                if (server.user(exchange) == null || url == null) {
                    StandInServer.answer(exchange, 401, error("invalid_token"));
                } else {
                    exchange.getResponseHeaders().set("Location", url);
                    exchange.sendResponseHeaders(302, -1);
                    exchange.close();
                }
            }
        });
    }

    /**
     * A password sign-in, or a renewal with a session's id token (and the PIN when one is sent).
     */
    private static void token(StandInServer server, HttpExchange exchange) throws IOException {
        Map<String, String> form = form(StandInServer.body(exchange));
        String[] user;
        if ("password".equals(form.get("grant_type"))) {
            user = user(server, form.get("username"));
            if (user == null || !user[1].equals(form.get("password"))) {
                StandInServer.answer(exchange, 401, error("invalid_user_credentials"));
                return;
            }
        } else {
            String username = (String) server.store.get(SESSION + form.get("id_token"));
            if (username == null) {
                StandInServer.answer(exchange, 401, error("invalid_token"));
                return;
            }
            user = user(server, username);
            String pin = form.get("pin");
            if (pin != null && !pin.equals(user[2])) {
                StandInServer.answer(exchange, 401, error("invalid_user_credentials"));
                return;
            }
        }
        String scope = scopesOf(server, user[0]);
        String asked = form.get("scope");
        if (asked != null && !asked.trim().isEmpty()) {
            List<String> held = Arrays.asList(scope.split(" "));
            StringBuilder granted = new StringBuilder();
            for (String one : asked.trim().split("\\s+")) {
                if (held.contains(one)) {
                    granted.append(granted.length() == 0 ? "" : " ").append(one);
                }
            }
            scope = granted.toString();
        }
        String idToken = UUID.randomUUID().toString();
        server.store.put(SESSION + idToken, user[0]);
        StandInServer.answer(exchange, 200, tokenJson(server, user[0], idToken, scope));
    }

    /**
     * Upgrades the bearer's token when the PIN is the user's.
     */
    private static void upgrade(StandInServer server, HttpExchange exchange) throws IOException {
        Map<String, String> form = form(StandInServer.body(exchange));
        String username = server.user(exchange);
        if (username == null) {
            StandInServer.answer(exchange, 401, error("invalid_token"));
        } else if (!user(server, username)[2].equals(form.get("pin"))) {
            StandInServer.answer(exchange, 401, error("invalid_user_credentials"));
        } else {
            StandInServer.answer(exchange, 200, tokenJson(server, username, null, scopesOf(server, username)));
        }
    }

    private static String[] user(StandInServer server, String username) {
        return username == null ? null : (String[]) server.store.get(USER + username.toLowerCase());
    }

    private static String scopesOf(StandInServer server, String username) {
        String scope = (String) server.store.get(SESSION + "scope." + username);
        return scope == null ? DEFAULT_SCOPES : scope;
    }

    /**
     * A new access token for the user, which the server takes from then on.
     */
    public static String issueToken(StandInServer server, String username) {
        String accessToken = UUID.randomUUID().toString();
        server.store.put(ACCESS + accessToken, username);
        return accessToken;
    }

    /**
     * A new access token for the user; the id token is included when a session was opened.
     */
    private static String tokenJson(StandInServer server, String username, String idToken, String scope) {
        Object lifetime = server.store.get(LIFETIME);
        int expiresIn = lifetime == null ? DEFAULT_LIFETIME_SECONDS : (Integer) lifetime;
        String accessToken = issueToken(server, username);
        String number = Integer.toString(Math.abs(username.toLowerCase().hashCode()));
        return "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"Bearer\",\"expires_in\":" + expiresIn
                + ",\"scope\":\"" + scope + "\""
                + (idToken == null ? "" : ",\"id_token\":\"" + idToken + "\"")
                + ",\"onstar_account_info\":{\"account_no\":\"" + number + "\",\"country_code\":\""
                + address(server, username).get("countryCode").getAsString() + "\"}"
                + ",\"user_info\":{\"remote_user_id\":\"" + number + "\"}}";
    }

    /** The address of the user's account (AccountRoutes keeps the account). */
    private static JsonObject address(StandInServer server, String username) {
        return AccountRoutes.accountOf(server, username, AccountRoutes.accountNumberOf(username))
                .getAsJsonObject("account").getAsJsonObject("accountOwner").getAsJsonObject("address");
    }

    private static String error(String code) {
        return "{\"error\":\"" + code + "\"}";
    }
}
