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
 * Custom deserializer to handle the special case of a single DataUsagePackage being in a JSON_OBJECT
 * instead of a JSON_ARRAY whenever there is only one item in the list.
 * Both null and empty, returns an empty list.
 *
 */
public final class PackageDeserializer implements JsonDeserializer<DataUsageResponse.DataUsageContent> {
    public PackageDeserializer() {
        super();
    }

    @Override
    public final DataUsageResponse.DataUsageContent deserialize(final JsonElement json,
            final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final DataUsageResponse.DataUsageContent dataUsageContent = new DataUsageResponse.DataUsageContent();
        final JsonObject obj = json.getAsJsonObject();

        // A missing "package" key leaves packageObj at its default rather than an empty list.
        if (obj.has("package")) {
            final List<DataUsageResponse.DataUsagePackage> dataUsagePackage = new ArrayList<DataUsageResponse.DataUsagePackage>();

            final JsonElement datausagepackageElement = obj.get("package");

            // Null or a primitive value gives an empty list, matching the class contract.
            if (datausagepackageElement instanceof JsonNull
                    || datausagepackageElement instanceof JsonPrimitive) {
                // Do nothing if null or primitive
            } else if (datausagepackageElement instanceof JsonObject) {
                // One package sent as an object becomes a one-item list.
                final DataUsageResponse.DataUsagePackage element = context.deserialize(datausagepackageElement, DataUsageResponse.DataUsagePackage.class);
                dataUsagePackage.add(element);
            } else if (datausagepackageElement instanceof JsonArray) {
                // The TypeToken keeps the element type so each item becomes DataUsagePackage.
                dataUsagePackage.addAll(context.deserialize(datausagepackageElement,
                        new TypeToken<List<DataUsageResponse.DataUsagePackage>>() {
                        }.getType()));
            } //else For primitive ignore and do not add
            dataUsageContent.packageObj = dataUsagePackage;
        }
        return dataUsageContent;
    }
}
