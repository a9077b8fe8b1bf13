package unnamed;

import java.util.List;

/**
 * The services a vehicle offers: for each, whether the vehicle is capable of it and entitled to
 * it, and why not.
 */
public class ServicesResponse extends OptInResponse {
    public ServiceList services;

    public static class ServiceList {
        public List<ServiceRecord> service;
    }

    public static class ServiceRecord {
        public String id;
        public String name;
        public String description;
        public String longDescription;
        public boolean isCapable;
        public boolean isEntitled;
        public IneligibleReasons ineligibleReasons;
        public boolean isNotificationCapable;
    }

    public static class IneligibleReasons {
        public List<IneligibilityReason> reason;
    }

    public static class IneligibilityReason {
        public String code;
        public String description;
    }
}
