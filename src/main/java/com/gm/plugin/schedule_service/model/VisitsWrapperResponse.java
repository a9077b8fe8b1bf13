package com.gm.plugin.schedule_service.model;

import java.util.Collections;
import java.util.List;

/**
 * The service-lane query's answer: the customer's visits, each with its dealership.
 */
public class VisitsWrapperResponse {
    private List<VisitsWrapper> visitsWrapper;

    /**
     * Never null: an answer without visits gives an empty list.
     */
    public List<VisitsWrapper> getVisitsWrapper() {
        return visitsWrapper != null ? visitsWrapper : Collections.<VisitsWrapper>emptyList();
    }
}
