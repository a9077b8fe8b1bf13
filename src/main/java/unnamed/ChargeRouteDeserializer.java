/*
 * Turns a trip-plan JSON object into a TripPlanApiInterface by copying each known key it finds and
 * handing nested objects to the Gson context. Keys absent from the JSON leave the matching field
 * at its default. The routeGeometry value is turned into a list, since the service may send a lone
 * node object instead of an array.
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
 * Custom deserializer to handle the special case of a single RouteNodeDto being in a JSON_OBJECT 
 * instead of a JSON_ARRAY whenever there is only one item in the route geometry list.
 */
public final class ChargeRouteDeserializer implements JsonDeserializer<ChargeRouteResponse.TripPlanApiInterface> {
    
    /**
     * JSON key names looked up on the incoming object; each must match the service's spelling
     * exactly, or that field is skipped without error.
     */
    private final String MIN_START_CHARGING_LEVEL = "minStartChargingLevel";
    private final String EST_CHARGING_TIME = "estChargingTime";
    private final String TOTAL_ROUTE_TIME = "totalRouteTime";
    private final String TOTAL_ROUTE_DISTANCE = "totalRouteDistance";
    private final String START_LOCATION = "startLocation";
    private final String END_LOCATION = "endLocation";
    private final String ROUTE_GEOMETRY = "routeGeometry";

    @Override
    public final ChargeRouteResponse.TripPlanApiInterface deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final ChargeRouteResponse.TripPlanApiInterface result = new ChargeRouteResponse.TripPlanApiInterface();
        // getAsJsonObject throws IllegalStateException when the top-level element is an array, a
        // primitive or null, so only object payloads get past this line.
        final JsonObject obj = json.getAsJsonObject();
        if(obj.has(MIN_START_CHARGING_LEVEL)){
            result.minStartChargingLevel = context.deserialize(obj.get(MIN_START_CHARGING_LEVEL), ChargeRouteResponse.ChargingLevel.class);
        }
        if(obj.has(EST_CHARGING_TIME)){
          result.estChargingTime = context.deserialize(obj.get(EST_CHARGING_TIME), ChargeRouteResponse.ChargingTime.class);
        }
        if(obj.has(TOTAL_ROUTE_TIME)){
          // Read as a string, so a numeric value such as 125 becomes "125"; a JSON null under this
          // key makes getAsString throw.
          result.totalRouteTime = obj.get(TOTAL_ROUTE_TIME).getAsString();
        }
        if(obj.has(TOTAL_ROUTE_DISTANCE)){
          result.totalRouteDistance = context.deserialize(obj.get(TOTAL_ROUTE_DISTANCE), ChargeRouteResponse.RouteDistance.class);
        }
        if(obj.has(START_LOCATION)){
          result.startLocation = context.deserialize(obj.get(START_LOCATION), ChargeRouteResponse.StartLocation.class);
        }
        if(obj.has(END_LOCATION)){
          result.endLocation = context.deserialize(obj.get(END_LOCATION), ChargeRouteResponse.EndLocation.class);
        }
        if(obj.has(ROUTE_GEOMETRY)){
              // A present routeGeometry key always yields a non-null list: null or a primitive
              // gives an empty list, a single object gives one node, and an array gives all nodes
              // in order.
              final List<ChargeRouteResponse.RouteNodeDto> routeGeometryList = new ArrayList<>();
              final JsonElement routeDetails = obj.get(ROUTE_GEOMETRY);
              if (routeDetails instanceof JsonNull || routeDetails instanceof JsonPrimitive) {
                  // Do nothing if null or primitive
              } else if (routeDetails instanceof JsonObject) {
                  ChargeRouteResponse.RouteNodeDto routeNode = context.deserialize(routeDetails, ChargeRouteResponse.RouteNodeDto.class);
                  routeGeometryList.add(routeNode);
              } else if (routeDetails instanceof JsonArray) {
                  // The TypeToken carries the generic element type, which a plain List.class would
                  // lose, so Gson builds RouteNodeDto instances rather than generic maps.
                  routeGeometryList.addAll((List<ChargeRouteResponse.RouteNodeDto>) context.deserialize(routeDetails, new TypeToken<List<ChargeRouteResponse.RouteNodeDto>>() {
                  }.getType()));
              }
              result.routeGeometry = routeGeometryList;
        }
      return result;
    }
 
}
