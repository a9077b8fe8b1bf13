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
 * Custom deserializer to handle the special case of a single dealer record being in a JSON_OBJECT
 * instead of a JSON_ARRAY whenever there is only one item in the list.
 *
 */
public final class DealerListDeserializer implements JsonDeserializer<Vehicle2.DealerList> {
    @Override
    public final Vehicle2.DealerList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final Vehicle2.DealerList dealerList = new Vehicle2.DealerList();
        // Throws IllegalStateException if the payload is not a JSON object.
        final JsonObject obj = json.getAsJsonObject();

        //if the vehicle has a dealer list, add it
        if (obj.has("dealer")) {
            final List<Vehicle2.DealerRecord> dealerRecords = new ArrayList<>();
            final JsonElement dealerElement = obj.get("dealer");
            // Null or a primitive leaves the list empty instead of failing the whole vehicle
            // response.
            if (dealerElement instanceof JsonNull || dealerElement instanceof JsonPrimitive) {
                // Do nothing if null or primitive
            } else if (dealerElement instanceof JsonObject) {
                // A single record sent as an object is wrapped into a one-item list.
                Vehicle2.DealerRecord dealerRecord = context.deserialize(dealerElement, Vehicle2.DealerRecord.class);
                dealerRecords.add(dealerRecord);
            } else if (dealerElement instanceof JsonArray) {
                dealerRecords.addAll((List<Vehicle2.DealerRecord>) context.deserialize(dealerElement, new TypeToken<List<Vehicle2.DealerRecord>>() {
                }.getType()));
            }
            // Set only when "dealer" exists; otherwise dealer keeps its default.
            dealerList.dealer = dealerRecords;
        }

        return dealerList;
    }

}
