/*
 * Builds a SubscriberList from a JSON object, reading its size count and turning the subscriber
 * value into a list, because the service may send one subscriber as a plain object instead of an
 * array. Keys absent from the JSON leave the matching fields at their defaults.
 */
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
 * Custom deserializer to handle the special case of a single Subscriber being in a JSON_OBJECT
 * instead of a JSON_ARRAY whenever there is only one item in the list.
 */
public final class SubscriberDeserializer implements JsonDeserializer<SubscribersResponse.SubscriberList> {
    public SubscriberDeserializer() {
        super();
    }

    @Override
    public final SubscribersResponse.SubscriberList deserialize(final JsonElement json,
            final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final SubscribersResponse.SubscriberList season = new SubscribersResponse.SubscriberList();
        final JsonObject obj = json.getAsJsonObject();
        // size may arrive as a number or a numeric string: 3 and "3" both parse to 3, while text
        // such as "3.5" throws NumberFormatException; the value is not compared with the length of
        // the subscriber list.
        if (obj.has("size")) {
            final JsonElement serviceElement = obj.get("size");
            season.size = Integer.parseInt(serviceElement.getAsString());
        }
        if (obj.has("subscriber")) {
            final List<SubscribersResponse.SubscriberDetail> seasons = new ArrayList<SubscribersResponse.SubscriberDetail>();

            final JsonElement serviceElement = obj.get("subscriber");

            // A present subscriber key always assigns a list: empty for null or a primitive, one
            // entry for an object, and all entries in order for an array.
            if (serviceElement instanceof JsonNull
                    || serviceElement instanceof JsonPrimitive) {
                // Do nothing if null or primitive
            } else if (serviceElement instanceof JsonObject) {
                final SubscribersResponse.SubscriberDetail element = context.deserialize(serviceElement, SubscribersResponse.SubscriberDetail.class);
                seasons.add(element);
            } else if (serviceElement instanceof JsonArray) {
                seasons.addAll(context.deserialize(serviceElement,
                        new TypeToken<List<SubscribersResponse.SubscriberDetail>>() {
                        }.getType()));
            } //else For primitive ignore and do not add
            season.subscriber = seasons;
        }
        return season;
    }
}
