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
 * Custom deserializer to handle the special case of a single DiagnosticElement being in a JSON_OBJECT 
 * instead of a JSON_ARRAY whenever there is only one item in the list.
 */
public final class DiagnosticDeserializer implements JsonDeserializer<DiagnosticsResponse.DiagnosticGroup> {

	@Override
	public final DiagnosticsResponse.DiagnosticGroup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		final DiagnosticsResponse.DiagnosticGroup diagnosticGroup = new DiagnosticsResponse.DiagnosticGroup();
		final JsonObject obj = json.getAsJsonObject();
		if (obj.has("name")) {
		    // getAsString throws if "name" is present but JSON null or an object.
		    diagnosticGroup.name = obj.get("name").getAsString();
		}
		if (obj.has("diagnosticElement")) {
		    final List<DiagnosticsResponse.DiagnosticElement> diagnosticElements = new ArrayList<DiagnosticsResponse.DiagnosticElement>();
		    final JsonElement diagnosticElement = obj
		            .get("diagnosticElement");
		    // Null or a primitive yields an empty list, so callers never see a partly parsed
		    // group.
		    if (diagnosticElement instanceof JsonNull
		            || diagnosticElement instanceof JsonPrimitive) {
		        // Do nothing if null or primitive
		    } else if (diagnosticElement instanceof JsonObject) {
		        // One element sent as an object becomes a one-item list.
		        DiagnosticsResponse.DiagnosticElement element = context.deserialize(diagnosticElement,
		                DiagnosticsResponse.DiagnosticElement.class);
		        diagnosticElements.add(element);
		    } else if (diagnosticElement instanceof JsonArray) {
		        // The TypeToken keeps the element type so each array item becomes
		        // DiagnosticElement.
		        diagnosticElements
		                .addAll((List<DiagnosticsResponse.DiagnosticElement>) context.deserialize(
		                        diagnosticElement,
		                        new TypeToken<List<DiagnosticsResponse.DiagnosticElement>>() {
		                        }.getType()));
		    }
		    // Assigned only when the key exists; a missing key leaves the field at its default.
		    diagnosticGroup.diagnosticElement = diagnosticElements;
		}
		return diagnosticGroup;
	}

}
