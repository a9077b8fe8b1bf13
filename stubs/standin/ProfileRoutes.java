package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * Stands in for the owner-centre profile service that GmOcProfileService names: a user's profile
 * is read from the account that AccountRoutes keeps for that user (the user's id is the account
 * number), so changes saved to the account show in the profile.
 */
public final class ProfileRoutes implements StandInServer.Routes {
    /** Where AccountRoutes keeps each account by its number. */
    private static final String ACCOUNT = "account.";
    /** The owner's phone fields and the profile's phone types. */
    private static final String[][] PHONES = {
            {"phone", "HOME"}, {"mobilePhone", "MOBILE"}, {"workPhone", "WORK"}, {"otherPhone", "OTHER"}};

    @Override
    public void addTo(final StandInServer server) {
        server.route("/ownercenter/profiles/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(server, exchange);
            }
        });
    }

    /**
     * GET /ownercenter/profiles/{userId}; a user without an account has no profile, except the
     * signed-in user, whose account is made then.
     */
    private static void answer(StandInServer server, HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "ownercenter", "profiles", userId
        JsonObject account = parts.length == 4 ? (JsonObject) server.store.get(ACCOUNT + parts[3]) : null;
        String username = server.user(exchange);
        if (account == null && parts.length == 4 && username != null && parts[3].equals(AccountRoutes.accountNumberOf(username))) {
            // The signed-in user's own account, made as the account service makes it.
            account = AccountRoutes.accountOf(server, username, parts[3]);
        }
        if (account == null || !"GET".equals(exchange.getRequestMethod())) {
            StandInServer.answer(exchange, 404, null);
            return;
        }
        JsonObject owner = account.getAsJsonObject("account").getAsJsonObject("accountOwner");
        JsonObject profile = new JsonObject();
        profile.addProperty("gcin", parts[3]);
        JsonObject name = new JsonObject();
        name.add("firstName", owner.get("fname"));
        name.add("lastName", owner.get("lname"));
        profile.add("owner", name);
        JsonArray emails = new JsonArray();
        if (owner.has("email")) {
            JsonObject email = new JsonObject();
            email.add("emailAddress", owner.get("email"));
            email.addProperty("emailType", "HOME");
            emails.add(email);
        }
        profile.add("emails", emails);
        JsonArray phones = new JsonArray();
        for (String[] field : PHONES) {
            if (owner.has(field[0])) {
                JsonObject phone = new JsonObject();
                phone.add("phoneNumber", owner.get(field[0]));
                phone.addProperty("phoneType", field[1]);
                phones.add(phone);
            }
        }
        profile.add("phones", phones);
        JsonArray addresses = new JsonArray();
        JsonElement stored = owner.get("address");
        if (stored != null && stored.isJsonObject()) {
            JsonObject from = stored.getAsJsonObject();
            JsonObject address = new JsonObject();
            address.add("addressLine1", from.get("addressLine1"));
            address.add("addressLine2", from.get("addressLine2"));
            address.add("cityName", from.get("city"));
            address.add("postalCode", from.get("postalCode"));
            address.add("countrySubdivisionCode", from.get("provinceOrStateCode"));
            address.add("countryCode", from.get("countryCode"));
            addresses.add(address);
        }
        profile.add("addresses", addresses);
        StandInServer.answer(exchange, 200, profile.toString());
    }
}
