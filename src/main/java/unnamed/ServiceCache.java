/*
 * In-memory cache of service responses, one HashMap per kind, with no expiry. Notification
 * subscriptions are stored and read by key. Notification addresses are only read here, through a
 * public map. Hotspot info and status can only be cleared.
 */
package unnamed;

import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DepartureTime;
import com.gm.gemini.model.IHotspotInfo;
import com.gm.gemini.model.IHotspotStatus;
import com.gm.onstar.fenvovel.pojo.POI;

import java.util.HashMap;
import java.util.Map;

public final class ServiceCache {
    private Map<String, SubscribedNotificationsResponse> subscribedNotificationsByKey = new HashMap();
    public Map<String, NotificationAddressResponse> notificationAddressesByKey = new HashMap();
    private Map<String, IHotspotInfo> hotspotInfoByKey = new HashMap();
    private Map<String, IHotspotStatus> hotspotStatusByKey = new HashMap();
    private Map<String, POI> poiByKey = new HashMap();
    private Map<DayOfWeek, DepartureTime> departureTimeByDay = new HashMap();

    public void putSubscribedNotifications(String key, SubscribedNotificationsResponse subscribedNotificationsResponse) {
        this.subscribedNotificationsByKey.put(key, subscribedNotificationsResponse);
    }

    /**
     * Null when nothing was stored under the key.
     */
    public NotificationAddressResponse getNotificationAddress(String key) {
        return (NotificationAddressResponse) this.notificationAddressesByKey.get(key);
    }

    public SubscribedNotificationsResponse getSubscribedNotifications(String key) {
        return (SubscribedNotificationsResponse) this.subscribedNotificationsByKey.get(key);
    }

    /**
     * Stores null instead of removing the entry, so the key stays present in the map after
     * clearing.
     */
    public void clearHotspotInfo(String key) {
        this.hotspotInfoByKey.put(key, null);
    }

    public void clearHotspotStatus(String key) {
        this.hotspotStatusByKey.put(key, null);
    }
}
