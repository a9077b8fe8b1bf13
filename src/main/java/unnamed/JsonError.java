package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error handed back to a web page's callback, as JSON with its message.
 */
public class JsonError {
    private final String message;

    public JsonError(String message) {
        this.message = message;
    }

    public String toJson() {
        try {
            return new JSONObject().put("message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
