/*
 * Holds an event bus and a public, settable push data field; one static PoiSerializer is shared by
 * all instances.
 */
package unnamed;

import com.gm.gemini.sdk.service.ServiceVisitPushResponseData;

public final class ServiceVisitPusher {
    public static final PoiSerializer lock = new PoiSerializer();
    public final EventBus bus;
    public ServiceVisitPushResponseData pushData;

    ServiceVisitPusher(EventBus eventBus) {
        bus = eventBus;
    }
}
