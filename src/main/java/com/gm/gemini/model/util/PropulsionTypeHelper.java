/*
 * Finds a vehicle's propulsion type in a JSON table read from a raw resource, where each key is a
 * type and its value an array of objects with make and model. The table is parsed on the first
 * lookup and kept in the helper. The provider overloads take the current vehicle's make and model
 * into the same lookup.
 */
package com.gm.gemini.model.util;

import android.content.Context;

import com.gm.gemini.R;
import com.gm.gemini.model.Vehicle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.inject.Provider;

import unnamed.OptionalValue;

/**
 * Tells a vehicle's propulsion type ("BEV" battery electric, "EREV" extended range electric, else
 * "ICE") from its make and model, as listed in the raw resource propulsion_types.json; makes and
 * models match ignoring case.
 */
public class PropulsionTypeHelper {
    /**
     * Returned for any pair the table does not list, including a null make or model, since
     * equalsIgnoreCase(null) is false.
     */
    private static final String COMBUSTION = "ICE";

    private final Context context;
    private JSONObject types;

    public PropulsionTypeHelper(Context context) {
        this.context = context;
    }

    /**
     * Scans the types one by one and returns the first one whose array lists the pair, so a pair
     * listed under two keys gets whichever key the iterator reaches first.
     */
    public String getPropulsionType(String make, String model) {
        JSONObject table = types();
        for (Iterator<String> it = table.keys(); it.hasNext(); ) {
            String type = it.next();
            // A key whose value is not an array gives null and is skipped; array items that are
            // not objects are skipped too.
            JSONArray vehicles = table.optJSONArray(type);
            for (int i = 0; vehicles != null && i < vehicles.length(); i++) {
                JSONObject entry = vehicles.optJSONObject(i);
                if (entry != null && entry.optString("make").equalsIgnoreCase(make)
                        && entry.optString("model").equalsIgnoreCase(model)) {
                    return type;
                }
            }
        }
        return COMBUSTION;
    }

    /**
     * The type of the provided vehicle; an empty string when there is none.
     */
    public String getPropulsionType(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        OptionalValue<Vehicle> vehicle = vehicleProvider.get();
        return vehicle.isPresent() ? getPropulsionType(vehicle.get().getMake(), vehicle.get().getModel()) : "";
    }

    /**
     * With no vehicle the lookup yields the empty string, so a non-empty type gives false; a null
     * propulsionType throws.
     */
    public boolean isOfPropulsionType(Provider<OptionalValue<Vehicle>> vehicleProvider, String propulsionType) {
        return propulsionType.equalsIgnoreCase(getPropulsionType(vehicleProvider));
    }

    /**
     * Synchronized so that threads racing on the first call parse the resource only once. A failed
     * read leaves types null, so every later call retries and throws again.
     */
    private synchronized JSONObject types() {
        if (types == null) {
            try (InputStream in = context.getResources().openRawResource(R.raw.propulsion_types)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
                types = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read propulsion_types", e);
            }
        }
        return types;
    }
}
