package com.gm.gmoc.service_visit.model;

import java.util.List;

/**
 * The owner's answer on the extra work of a visit: each item with its new action state
 * (ACCEPTED or DECLINED).
 */
public class PendingApprovalRequest {
    public String email;
    public String vin;
    public int visitTrackingId;
    public LineItems lineItems;

    public static class LineItems {
        public List<Item> lineItems;

        public static class Item {
            public String id;
            public String actionState;
        }
    }
}
