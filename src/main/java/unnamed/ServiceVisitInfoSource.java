/*
 * A read-only view of one service visit for the visit screen; besides text it exposes the tracking
 * id, the raw line items and whether the promised completion is delayed.
 */
package unnamed;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

/**
 * What the service-visit screen shows of one visit, as display text.
 */
public interface ServiceVisitInfoSource {
    int getVisitTrackingId();

    String getDealershipName();

    String getTermsUrl();

    String getDealershipPhone();

    String getLastUpdated();

    String getCityStateCountryZip();

    String getStreetAddress();

    String getYearMakeModel();

    String getServiceAdvisorName();

    String getVisitDetailMessage();

    String getEstimatedCompletion();

    int getEstimatedCompletionLabel();

    ServiceVisitResponse.LineItems getLineItems();

    boolean isPromiseDelayed();
}
