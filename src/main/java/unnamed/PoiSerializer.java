package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * The app's JSON serializer: Gson under the name the code uses (toJson/serialize write JSON,
 * fromJson/deserialize read it; a is toJson with an explicit type).
 */
public class PoiSerializer {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String a(Object value, Type type) {
        return gson.toJson(value, type);
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Throws SerializationException for text that is not JSON of the type.
     */
    public <T> T deserialize(String json, Class<T> type) throws SerializationException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new SerializationException("cannot read " + type.getName(), e);
        }
    }
}
