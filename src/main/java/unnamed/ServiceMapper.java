/*
 * Static helpers that turn response records and plain arguments into model objects: property
 * entries into a PropertyMap, data quantities into Quantity, and service records into
 * ServiceModel. They also build anonymous CommandCompletionTime and DepartureTimeElement views.
 * DataPlanCategory and MarketingCategoryAdapter build their property maps through newPropertyEntry
 * and toPropertyMap.
 */
package unnamed;

import com.gm.gemini.model.CommandCompletionTime;
import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DepartureTimeElement;
import com.gm.gemini.model.PropertyMap;
import com.gm.gemini.model.PropertyValue;
import com.gm.gemini.model.Quantity;
import com.gm.gemini.model.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataPlansResponse.DataQuantity;
import unnamed.MarketingCategories.PropertyEntry;
import unnamed.ServicesResponse.IneligibilityReason;
import unnamed.ServicesResponse.ServiceRecord;

public final class ServiceMapper {
    /**
     * Leaves uom unset, so an entry made here carries only a key and a value.
     */
    static PropertyEntry newPropertyEntry(String key, String value) {
        PropertyEntry entry = new PropertyEntry();
        entry.key = key;
        entry.value = value;
        return entry;
    }

    /**
     * A null list gives a null map and an empty list gives an empty map. Entries are keyed by
     * entry.key, so a repeated key keeps the last entry: [(A,1),(A,2)] maps A to 2. Each element
     * is cast to PropertyEntry as it is iterated, so the list must hold only PropertyEntry
     * objects.
     */
    static PropertyMap toPropertyMap(List list) {
        PropertyMap propertyMap;
        if (list != null) {
            HashMap<String, PropertyValue> wrappedProperties = new HashMap<>();
            for (PropertyEntry entry : (List<PropertyEntry>) list) {
                wrappedProperties.put(entry.key, new PropertyValue(entry.value, entry.uom));
            }
            propertyMap = new PropertyMap(wrappedProperties);
        } else {
            propertyMap = null;
        }
        return propertyMap;
    }

    // A missing quantity maps to Quantity.nullQuantity() rather than null
    static Quantity toQuantity(DataQuantity quantity) {
        return quantity != null ? new Quantity(quantity.value, quantity.uom) : Quantity.nullQuantity();
    }

    /**
     * Copies the record's scalar fields and flattens its ineligibility reasons into a list of
     * codes in order. With no reasons the list is empty rather than null.
     */
    public static Service toService(ServiceRecord cehVo)
    {
        ServiceModel modelObj = new ServiceModel();
        modelObj.id = cehVo.id;
        modelObj.name = cehVo.name;
        modelObj.description = cehVo.description;
        modelObj.longDescription = cehVo.longDescription;
        modelObj.isCapable = cehVo.isCapable;
        modelObj.isEntitled = cehVo.isEntitled;
        List<String> reasonCodes = new ArrayList();
        if(cehVo.ineligibleReasons != null && cehVo.ineligibleReasons.reason != null)
        {
            for(IneligibilityReason reasons : cehVo.ineligibleReasons.reason)
            {
                reasonCodes.add(reasons.code);
            }
        }
        modelObj.ineligibleReasonCodes = reasonCodes;
        modelObj.isNotificationCapable = cehVo.isNotificationCapable;
        return modelObj;
    }

    public static CommandCompletionTime newCommandCompletionTime(final long completeTime, final String requestType) {
        return new CommandCompletionTime() {
            public final String getRequestType() {
                return requestType;
            }

            public final long getRequestCompleteTime() {
                return completeTime;
            }

            // Creation and update times are read from the clock on each call, so two calls can
            // return different values; newDepartureTimeElement behaves the same way.
            public final Long getCreated() {
                return Long.valueOf(System.currentTimeMillis());
            }

            public final Long getUpdated() {
                return Long.valueOf(System.currentTimeMillis());
            }
        };
    }

    public static DepartureTimeElement newDepartureTimeElement(final DayOfWeek dayOfWeek, final String time, final String channel) {
        return new DepartureTimeElement() {
            public final DayOfWeek getDayOfWeek() {
                return dayOfWeek;
            }

            public final String getTime() {
                // The time is parsed with DateUtils.timeFormat and re-emitted with
                // timeSecondsFormat on every call, so the input string is only checked when
                // getTime runs.
                return DateUtils.timeSecondsFormat.format(DateUtils.timeFormat.parse(time));
            }

            public final String getChannel() {
                return channel;
            }

            public final Integer getPosition() {
                // The position is the ordinal of dayOfWeek, so it follows DayOfWeek's declaration
                // order.
                return Integer.valueOf(dayOfWeek.ordinal());
            }

            public final Long getCreated() {
                return Long.valueOf(System.currentTimeMillis());
            }

            public final Long getUpdated() {
                return Long.valueOf(System.currentTimeMillis());
            }
        };
    }

}
