/*
 * Finds which model variants apply to the current vehicle and remembers the user's choice for each
 * vehicle. Variants come from a JSON document read from a ConnectionStreams source, nested by
 * normalized year, make and model. The model key holds an array of one-entry objects, each mapping
 * a label to a stored value. fetchList downloads that document over HTTP and writes it into the
 * same source. The parsed label-to-value map is built lazily on first use and then kept, while the
 * chosen value is saved in shared preferences under the string form of the VIN's hashCode. Variant
 * logic applies only in the EU and NA regions.
 */
package unnamed;

import com.activeandroid.util.IOUtils;
import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonStreamParser;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class ModelVariantManager {

    /**
     * Null until first needed. Once parsed, even to an empty map, it is kept for the life of this
     * instance, so JSON that fetchList writes later is not re-read by this instance.
     */
    private Map<String, String> modelVariants;
    /**
     * Read on every call rather than once, so the current vehicle can differ between calls.
     */
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final SharedPreferenceFacade sharedPreferenceFacade;
    private final AppSettings unauthenticatedUserEntitlement;
    private final RegionEntitlement regionEntitlement;
    private final EventBus eventBus;
    private final ConnectionStreams variantDataSource;
    private final OkHttpClient okHttpClient;
    private final OcSdkConfig ocSdkConfig;

    public ModelVariantManager(
            Provider<OptionalValue<Vehicle>> vehicleProvider,
            SharedPreferenceFacade sharedPreferenceFacade,
            AppSettings unauthenticatedUserEntitlement,
            RegionEntitlement regionEntitlement,
            EventBus eventBus,
            ConnectionStreams variantDataSource,
            OkHttpClient okHttpClient,
            OcSdkConfig ocSdkConfig) {

        this.vehicleProvider = vehicleProvider;
        this.sharedPreferenceFacade = sharedPreferenceFacade;
        this.unauthenticatedUserEntitlement = unauthenticatedUserEntitlement;
        this.regionEntitlement = regionEntitlement;
        this.eventBus = eventBus;
        this.variantDataSource = variantDataSource;
        this.okHttpClient = okHttpClient;
        this.ocSdkConfig = ocSdkConfig;
    }

    public boolean isVariantNeeded() {
        // True only in the EU or NA, when nothing is saved for the current VIN and at least one
        // variant was found. The last check may trigger the lazy parse.
        return shouldUseModelVariants() && !hasSavedModelVariant() && hasModelVariants();
    }

    private boolean shouldUseModelVariants() {
        return regionEntitlement.isRegion(Region.EU) || regionEntitlement.isRegion(Region.NA);
    }

    public void onSelectModelVariant(String selectedVariant) {
        if (hasModelVariants()) {
            // Stores the value mapped to the given label, not the label itself, so the argument is
            // expected to be one of the labels from getAvailableVariants.
            sharedPreferenceFacade.putString(
                    getVinHash(),
                    modelVariants.get(selectedVariant));
        }
    }

    public void removeModelVariant() {
        sharedPreferenceFacade.remove(getVinHash());
    }

    public String getModelWithVariant(Vehicle vehicle) {
        String model;

        if (shouldUseModelVariants()) {
            model = getModelVariant();
            // A saved value starting with an underscore is treated as a suffix. For model "Astra
            // Sports" and saved value "_st", the result is "Astra_st".
            if (model.startsWith("_")) {
                model = getFirstWordInModel(vehicle) + model;
            } else if (model.isEmpty()) {
                // When nothing is saved, the full model is kept if unauthenticatedUserEntitlement
                // is enabled or the region is not the EU; otherwise only the first word is used.
                // This mirrors getModel, which builds the JSON lookup key. Any other saved value
                // replaces the model outright.
                if (unauthenticatedUserEntitlement.isEnabled() || !regionEntitlement.isRegion(Region.EU)) {
                    model = vehicle.getModel();
                } else {
                    model = getFirstWordInModel(vehicle);
                }
            }
        } else {
            model = vehicle.getModel();
        }

        return model;
    }

    public String getModelVariant() {
        // Returns an empty string when nothing is saved for the current VIN.
        return hasSavedModelVariant() ? sharedPreferenceFacade.getString(getVinHash(), "") : "";
    }

    /**
     * Same lookup as the method above, but keyed on the given vehicle's VIN instead of the
     * provided current vehicle.
     */
    public String getModelVariant(Vehicle vehicle) {
        return hasSavedModelVariant(vehicle) ? sharedPreferenceFacade.getString(getVinHash(vehicle), "") : "";
    }

    public String[] getAvailableVariants() {
        initializeModelVariants();
        // Labels come out in the JSON array's order because the parsed map is a LinkedHashMap.
        // With no vehicle or no matching model, the array is empty.
        return modelVariants.keySet().toArray(new String[modelVariants.keySet().size()]);
    }

    private boolean hasModelVariants() {
        initializeModelVariants();
        return modelVariants.size() > 0;
    }

    private void initializeModelVariants() {
        if (modelVariants == null) {
            modelVariants = parseModelVariants();
        }
    }

    private Map<String, String> parseModelVariants() {
        // With no current vehicle the result is an empty immutable map, which is then cached like
        // any other result.
        return vehicleProvider.get().isPresent() ? parseModelVariantsFrom(vehicleProvider.get().get())
                : Collections.<String, String>emptyMap();
    }

    private Map<String, String> parseModelVariantsFrom(Vehicle vehicle) {
        JsonObject makeJsonObject = getMakeFromJson(vehicle);

        // The model key is checked first, so a missing model gives an empty map instead of
        // iterating a null array.
        if (makeJsonObject != null && makeJsonObject.has(normalize(getModel(vehicle)))) {
            return parseModelVariantsFrom(vehicle, makeJsonObject);
        } else {
            return Collections.emptyMap();
        }
    }

    private Map<String, String> parseModelVariantsFrom(Vehicle vehicle, JsonObject makeJsonObject) {
        LinkedHashMap<String, String> variants = new LinkedHashMap<>();
        String modelKey = normalize(getModel(vehicle));
        // Each element contributes at most one label. A repeated label keeps its first position
        // but takes the later value.
        for (JsonElement modelObject : makeJsonObject.getAsJsonArray(modelKey)) {
            addVariant(variants, modelObject);
        }
        return variants;
    }

    private String getModel(Vehicle vehicle) {
        // An authenticated EU user is matched on the first model word only, so "Corsa E" is looked
        // up as "corsa" after normalize. In every other case the whole model is used.
        return (unauthenticatedUserEntitlement.isEnabled() || !regionEntitlement.isRegion(Region.EU))
                ? vehicle.getModel() :
                getFirstWordInModel(vehicle);
    }

    private String getFirstWordInModel(Vehicle vehicle) {
        String model = vehicle.getModel();
        // Splits on single spaces after trimming, so "  Corsa E " gives "Corsa". A null model
        // gives an empty string.
        return model != null ? model.trim().split(" ")[0] : "";
    }

    private void addVariant(Map<String, String> variants, JsonElement modelJsonObject) {
        // Each element must be a JSON object. The key of the entry it reads becomes the label, and
        // its value, read as a string, becomes the stored variant value.
        Iterator<Map.Entry<String, JsonElement>> iterator = modelJsonObject.getAsJsonObject().entrySet().iterator();

        // only the first entry of the object is used
        if (iterator.hasNext()) {
            Map.Entry<String, JsonElement> json = iterator.next();
            variants.put(json.getKey(), json.getValue().getAsString());
        }
    }

    private JsonObject getMakeFromJson(Vehicle vehicle) {
        JsonObject modelVariantsJsonObject = null;

        // Without year, model and make, the source is never opened and null is returned, which
        // leads to an empty variant map.
        if (hasMakeModelYear(vehicle)) {
            InputStreamReader variantInputStreamReader = new InputStreamReader(variantDataSource.getInputStream());

            // Any exception while reading or navigating the JSON yields null, and the reader is
            // closed in every case.
            try {
                return getMakeJsonObject(vehicle, variantInputStreamReader);
            } catch (Exception e) {
                getClass().getName();
            } finally {
                IOUtils.closeQuietly(variantInputStreamReader);
            }
        }

        return modelVariantsJsonObject;
    }

    private boolean hasMakeModelYear(Vehicle vehicle) {
        return vehicle.getYear() != null
                && vehicle.getModel() != null
                && vehicle.getMake() != null;
    }

    private JsonObject getMakeJsonObject(Vehicle vehicle, InputStreamReader variantInputStreamReader) {
        JsonStreamParser reader = new JsonStreamParser(variantInputStreamReader);
        // Only the first top-level JSON value is read. It is descended by normalized year and then
        // by normalized make, and a missing key at either level yields null.
        return reader.hasNext() ? getJsonObjectForKey(getJsonObjectForKey(reader.next().getAsJsonObject(), normalize(vehicle.getYear())),
                normalize(vehicle.getMake())) : null;
    }

    private String normalize(String key) {
        // Lowercases with Locale.US before trimming, so keys match regardless of the device
        // locale. Null becomes an empty string.
        return safelyLowercase(key).trim();
    }

    private String safelyLowercase(String key) {
        return key != null ? key.toLowerCase(Locale.US) : "";
    }

    private JsonObject getJsonObjectForKey(JsonObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key) ? jsonObject.getAsJsonObject(key) : null;
    }

    public boolean hasSavedModelVariant() {
        return sharedPreferenceFacade.contains(getVinHash());
    }

    public boolean hasSavedModelVariant(Vehicle vehicle) {
        return sharedPreferenceFacade.contains(getVinHash(vehicle));
    }

    private String getVinHash() {
        if (vehicleProvider.get().isPresent()) {
            Vehicle vehicle = vehicleProvider.get().get();
            if (vehicle.getVin() != null) {
                // The key is the decimal string of the VIN's hashCode, so the same VIN always maps
                // to the same preference entry. Returns null when there is no vehicle or no VIN.
                return String.valueOf(vehicle.getVin().hashCode());
            }
        }
        return null;
    }

    private String getVinHash(Vehicle vehicle) {
        return vehicle.getVin() != null ? String.valueOf(vehicle.getVin().hashCode()) : null;
    }

    public void fetchList() {
        // The call returns at once, and the result arrives later through VariantCallback.
        Request modelVariantRequest = new Request.Builder()
                .url(modelVariantUrl())
                .build();

        okHttpClient.newCall(modelVariantRequest)
                .enqueue(new VariantCallback());
    }

    public void removeInvalidModelVariants() {
        initializeModelVariants();
        // Clears the saved choice when its value is not among the values currently parsed for this
        // vehicle.
        if (!modelVariants.values().contains(getModelVariant())) {
            removeModelVariant();
        }
    }

    private String modelVariantUrl() {
        // Any region other than the EU falls back to the NA URL.
        return regionEntitlement.isRegion(Region.EU) ? ocSdkConfig.getEuModelVariantUrl() : ocSdkConfig.getNaModelVariantUrl();
    }

    /**
     * Each handled path posts exactly one ModelVariantEvent event, success or not. Only
     * notifyFetchResult() can set enabled.
     */
    final class VariantCallback implements Callback {
        @Override
        public final void onResponse(Response response) throws IOException {
            // A non-200 reply only closes the body and leaves the stored JSON as it was.
            if (200 != response.code()) {
                IOUtils.closeQuietly(response.body());
                notifyFetchResult();
                return;
            }

            BufferedSink sink = null;
            BufferedSource ersponseSource = null;

            try {
                try {
                    // The body is streamed straight into the data source's output stream, which
                    // the lazy parse later reads through getInputStream.
                    sink = Okio.buffer(Okio.sink(variantDataSource.getOutputStream()));
                    ersponseSource = response.body().source();
                    sink.writeAll(ersponseSource);
                    sink.flush();
                } finally {
                    IOUtils.closeQuietly(sink);
                    IOUtils.closeQuietly(ersponseSource);
                }

                // Reached only after the copy finished without an IOException. A failure during
                // the copy skips this line and goes to notifyFetchResult instead.
                eventBus.f(new ModelVariantEvent());
            } catch (IOException e) {
                notifyFetchResult();
            }
        }

        @Override
        public final void onFailure(Request request, IOException e) {
            notifyFetchResult();
        }

        private void notifyFetchResult() {
            // A connected source gets a default event. Otherwise the event is handed to eventBus
            // with enabled set to true.
            if (variantDataSource.isConnected()) {
                eventBus.f(new ModelVariantEvent());
            } else {
                EventBus bus = eventBus;
                ModelVariantEvent event = new ModelVariantEvent();
                event.enabled = true;
                bus.f(event);
            }
        }
    }
}
