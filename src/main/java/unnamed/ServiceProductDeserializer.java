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
 * Custom deserializer to handle the special case of a single ServiceProduct being in a JSON_OBJECT
 * instead of a JSON_ARRAY whenever there is only one item in the list.
 * Both null and empty, returns an empty list.
 *
 */
public final class ServiceProductDeserializer implements JsonDeserializer<DataUsageResponse.ServiceProductList> {
    public ServiceProductDeserializer() {
        super();
    }

    @Override
    public final DataUsageResponse.ServiceProductList deserialize(final JsonElement json,
            final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final DataUsageResponse.ServiceProductList service = new DataUsageResponse.ServiceProductList();
        final JsonObject obj = json.getAsJsonObject();

        // A missing key leaves serviceProduct at its default, not an empty list.
        if (obj.has("serviceProduct")) {
            final List<DataUsageResponse.ServiceProduct> services = new ArrayList<DataUsageResponse.ServiceProduct>();

            final JsonElement serviceElement = obj.get("serviceProduct");

            // Null or a primitive value gives an empty list instead of failing the parse.
            if (serviceElement instanceof JsonNull
                    || serviceElement instanceof JsonPrimitive) {
                // Do nothing if null or primitive
            } else if (serviceElement instanceof JsonObject) {
                // A single product sent as an object is wrapped into a one-item list.
                final DataUsageResponse.ServiceProduct element = context.deserialize(serviceElement, DataUsageResponse.ServiceProduct.class);
                services.add(element);
            } else if (serviceElement instanceof JsonArray) {
                // The TypeToken keeps the element type so items become ServiceProduct.
                services.addAll(context.deserialize(serviceElement,
                        new TypeToken<List<DataUsageResponse.ServiceProduct>>() {
                        }.getType()));
            } //else For primitive ignore and do not add
            service.serviceProduct = services;
        }
        return service;
    }
}
