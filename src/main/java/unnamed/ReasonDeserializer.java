package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

/**
 * Custom deserializer to handle the special case of a single IneligibleReason being in a JSON_OBJECT
 * instead of a JSON_ARRAY whenever there is only one item in the list.
 *
 */
public final class ReasonDeserializer implements JsonDeserializer<ServicesResponse.IneligibleReasons> {
    public ReasonDeserializer() {
        super();
    }

    @Override
    public final ServicesResponse.IneligibleReasons deserialize(final JsonElement json,
            final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final ServicesResponse.IneligibleReasons reason = new ServicesResponse.IneligibleReasons();
        final JsonObject obj = json.getAsJsonObject();

        // A missing "reason" key leaves the field at its default rather than an empty list.
        if (obj.has("reason")) {
            final List<ServicesResponse.IneligibilityReason> reasons = new ArrayList<ServicesResponse.IneligibilityReason>();

            final JsonElement reasonElement = obj.get("reason");

            // Null or a primitive gives an empty list instead of a parse error.
            if (reasonElement instanceof JsonNull
                    || reasonElement instanceof JsonPrimitive) {
                // Do nothing if null or primitive
            } else if (reasonElement instanceof JsonObject) {
                // A lone reason sent as an object is wrapped into a one-item list.
                final ServicesResponse.IneligibilityReason element = context.deserialize(
                        reasonElement, ServicesResponse.IneligibilityReason.class);
                reasons.add(element);
            } else if (reasonElement instanceof JsonArray) {
                // The TypeToken keeps the element type so array items become IneligibilityReason.
                reasons.addAll(context.deserialize(reasonElement,
                        new TypeToken<List<ServicesResponse.IneligibilityReason>>() {
                        }.getType()));
            } //else For primitive ignore and do not add
            reason.reason = reasons;
        }
        return reason;
    }
}
