/*
 * Builds a DiagnosticGroup from a JSON object, copying its name and turning diagnosticElement into
 * a list whether the service sent one object or an array. Fields whose keys are missing stay
 * unset.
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
 * Custom deserializer to handle the special case of a single DiagnosticElement being in a JSON_OBJECT 
 * instead of a JSON_ARRAY whenever there is only one item in the list.
 */
public final class DiagnosticDeserializer implements JsonDeserializer<CommandResponse.DiagnosticGroup> {

	@Override
	public final CommandResponse.DiagnosticGroup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		final CommandResponse.DiagnosticGroup diagnosticGroup = new CommandResponse.DiagnosticGroup();
		final JsonObject obj = json.getAsJsonObject();
		if (obj.has("name")) {
		    // getAsString also accepts a number and returns its text, but throws for a JSON null
		    // or a nested object.
		    diagnosticGroup.name = obj.get("name").getAsString();
		}
		// When the key is present the list is always assigned: empty for null or a primitive, one
		// element for an object, every element for an array; for example
		// {"diagnosticElement":{...}} yields a list of size 1.
		if (obj.has("diagnosticElement")) {
		    final List<CommandResponse.Diagnostic> diagnosticElements = new ArrayList<CommandResponse.Diagnostic>();
		    final JsonElement diagnosticElement = obj
		            .get("diagnosticElement");
		    if (diagnosticElement instanceof JsonNull
		            || diagnosticElement instanceof JsonPrimitive) {
		        // Do nothing if null or primitive
		    } else if (diagnosticElement instanceof JsonObject) {
		        CommandResponse.Diagnostic element = context.deserialize(diagnosticElement,
		                CommandResponse.Diagnostic.class);
		        diagnosticElements.add(element);
		    } else if (diagnosticElement instanceof JsonArray) {
		        // The TypeToken keeps the Diagnostic element type, so Gson builds Diagnostic
		        // objects rather than generic maps.
		        diagnosticElements
		                .addAll((List<CommandResponse.Diagnostic>) context.deserialize(
		                        diagnosticElement,
		                        new TypeToken<List<CommandResponse.Diagnostic>>() {
		                        }.getType()));
		    }
		    diagnosticGroup.diagnosticElement = diagnosticElements;
		}
		return diagnosticGroup;
	}

}
