/*
 * Collects vehicle readings under a fixed set of keys and serializes them as one JSON object. The
 * keys present in the map decide which fields can be filled: one constructor takes a subset named
 * in a JSON array, the other takes every key. putValue and putLocation only fill keys that are
 * already present, and each Key turns raw diagnostic text into a typed value through its parser.
 * UtilsCommon reads getKeys to decide which diagnostics to fetch.
 */
package com.gm.energyassistant.datamodels;

import android.text.TextUtils;

import com.gm.gemini.model.DiagnosticsElementKey;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChargeState;
import unnamed.PlugState;

public class JsonVehicleData extends Jsonable {
    /**
     * Returns null instead of throwing for text that is not a number; "12.5" becomes 12.5, and
     * "abc" becomes null.
     */
    private static final Key.Parser<Double>      DOUBLE_PARSER = new Key.Parser<Double>() {
        @Override
        public final Double parse(String value) {
            Double ret = null;
            try {
                ret = Double.parseDouble(value);
            } catch (NumberFormatException ignore) {
            }
            return ret;
        }
    };
    /**
     * An EnumMap iterates in Key declaration order, so the JSON output lists keys in that order.
     */
    private              EnumMap<Key, Object>    keyValueMap   = new EnumMap<Key, Object>(Key.class);

    /**
     * Reads a JSON array of key names, such as ["soc","range"], and keeps only the keys it knows.
     * Each kept key starts with no value. If parsing fails, the map keeps whatever keys were added
     * before the failure.
     */
    public JsonVehicleData(String message) {
        try {
            JSONArray jsonArray = new JSONArray(message);
            for (int i = 0; i < jsonArray.length(); i += 1) {
                Key key = Key.getKey(jsonArray.getString(i));
                if (key != null) {
                    keyValueMap.put(key, null);
                }
            }
        } catch (JSONException ignore) {
        }
    }

    /**
     * Includes every key, and fixes source to vehicle.
     */
    public JsonVehicleData() {
        for (Key key : Key.values()) {
            keyValueMap.put(key, null);
        }
        keyValueMap.put(Key.Source, "vehicle");
    }

    /**
     * Each key links a JSON field name to an optional diagnostics element and an optional parser.
     * Keys with no element key are never filled from diagnostics.
     */
    public enum Key {
        Bearing("bearing", null),
        DriveCycleDistance("driveCycleDistance", DiagnosticsElementKey.ODOMETER_TRIP_A, DOUBLE_PARSER),
        DriveCycleMpge("driveCycleMpge", DiagnosticsElementKey.LAST_TRIP_ELECTRIC_ECON, DOUBLE_PARSER),
        LifetimeEnergyUsed("lifetimeEnergyUsed", null),
        LifetimeMpge("lifetimeMpge", DiagnosticsElementKey.LIFETIME_MPGE, DOUBLE_PARSER),
        Location("location", null),
        Odometer("odometer", DiagnosticsElementKey.ODOMETER, DOUBLE_PARSER),
        PowerMode("powerMode", null),
        Range("range", DiagnosticsElementKey.EV_RANGE, DOUBLE_PARSER),
        Soc("soc", DiagnosticsElementKey.EV_BATTERY_LEVEL, DOUBLE_PARSER),
        Source("source", null),
        Speed("speed", null),
        Timestamp("timestamp", null),
        ChargingPlugState("chargingPlugState", DiagnosticsElementKey.EV_PLUG_STATE,
                new Parser<String>() {
                    @Override
                    public final String parse(String value) {
                        String ret;
                        // Plug states other than plugged and unplugged become null.
                        switch (PlugState.fromString(value)) {
                            case PLUGGED:
                                ret = "plugged";
                                break;
                            case UNPLUGGED:
                                ret = "unplugged";
                                break;
                            default:
                                ret = null;
                                break;
                        }
                        return ret;
                    }
                }),
        ChargingState("chargingState", DiagnosticsElementKey.EV_CHARGE_STATE,
                new Parser<String>() {
                    @Override
                    public final String parse(String value) {
                        String ret;
                        // Charge states outside the four listed become null.
                        switch (ChargeState.fromString(value)) {
                            case CHARGING:
                                ret = "charging";
                                break;
                            case NOT_CHARGING:
                                ret = "not charging";
                                break;
                            case CHARGING_ABORTED:
                                ret = "charging aborted";
                                break;
                            case CHARGING_COMPLETE:
                                ret = "charging completed";
                                break;
                            default:
                                ret = null;
                                break;
                        }
                        return ret;
                    }
                }),
        TirePressureLF("tirePressureLF", DiagnosticsElementKey.TIRE_PRESSURE_LF_VALUE, DOUBLE_PARSER),
        TirePressureLR("tirePressureLR", DiagnosticsElementKey.TIRE_PRESSURE_LR_VALUE, DOUBLE_PARSER),
        TirePressureRF("tirePressureRF", DiagnosticsElementKey.TIRE_PRESSURE_RF_VALUE, DOUBLE_PARSER),
        TirePressureRR("tirePressureRR", DiagnosticsElementKey.TIRE_PRESSURE_RR_VALUE, DOUBLE_PARSER);

        interface Parser<T> {
            T parse(String value);
        }

        private DiagnosticsElementKey elementKey;
        private String                keyName;
        private Parser                parser;

        Key(String keyName, DiagnosticsElementKey elementKey) {
            this(keyName, elementKey, null);
        }

        Key(String keyName, DiagnosticsElementKey elementKey, Parser parser) {
            this.keyName = keyName;
            this.elementKey = elementKey;
            this.parser = parser;
        }

        /**
         * Searches all constants by their JSON name and returns null when nothing matches; the
         * match is case-sensitive.
         */
        public static Key getKey(String key) {
            Key ret = null;

            for (Key k : Key.values()) {
                if (k.getKeyName().equals(key)) {
                    ret = k;
                    break;
                }
            }

            return ret;
        }

        /**
         * A null value stays null, and a key with no parser keeps the raw string; otherwise the
         * parser's result is stored, and that result may itself be null.
         */
        public final Object parseValue(String value) {
            Object ret = value;
            if (null != parser && null != value) {
                ret = parser.parse(value);
            }
            return ret;
        }

        public final String getKeyName() {
            return keyName;
        }

        public final DiagnosticsElementKey getElementKey() {
            return elementKey;
        }
    }


    /**
     * Does nothing for keys that were not chosen at construction.
     */
    public void putValue(Key key, String value) {
        if (keyValueMap.keySet().contains(key)) {
            keyValueMap.put(key, key.parseValue(value));
        }
    }

    /**
     * Stores [latitude, longitude] as numbers only when both are non-empty. A non-numeric
     * coordinate makes Double.valueOf throw NumberFormatException out of this method.
     */
    public void putLocation(String latitude, String longitude) {
        if (keyValueMap.keySet().contains(Key.Location)) {
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                JSONArray array = new JSONArray();
                array.put(Double.valueOf(latitude));
                array.put(Double.valueOf(longitude));
                keyValueMap.put(Key.Location, array);
            }
        }
    }

    /**
     * Returns the map's live key view, not a copy.
     */
    public Set<Key> getKeys() {
        return keyValueMap.keySet();
    }

    /**
     * Missing values are written as JSONObject.NULL, because putting a Java null into a JSONObject
     * removes the key instead of writing it.
     */
    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        for (Map.Entry<Key, Object> entry : keyValueMap.entrySet()) {
            try {
                Key key = entry.getKey();
                Object value = entry.getValue();
                json.put(key.getKeyName(), null == value ? JSONObject.NULL : value);
            } catch (JSONException ignore) {
            }
        }
        return json.toString();
    }

    /**
     * Equality and hashCode both depend only on the key-value map, so two records match when they
     * hold the same keys and the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        JsonVehicleData that = (JsonVehicleData) o;

        if (keyValueMap != null ? !keyValueMap.equals(that.keyValueMap) : that.keyValueMap != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return keyValueMap != null ? keyValueMap.hashCode() : 0;
    }
}
