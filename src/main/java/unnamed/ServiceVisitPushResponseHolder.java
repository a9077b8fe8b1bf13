/*
 * Holds one service-visit push response in a public final field set at construction; null is
 * accepted.
 */
package unnamed;

import com.gm.gemini.sdk.service.ServiceVisitPushResponseData;

public final class ServiceVisitPushResponseHolder {
    public final ServiceVisitPushResponseData response;

    public ServiceVisitPushResponseHolder(ServiceVisitPushResponseData serviceVisitPushResponseData) {
        this.response = serviceVisitPushResponseData;
    }
}
