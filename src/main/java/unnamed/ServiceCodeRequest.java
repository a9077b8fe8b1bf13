package unnamed;

import java.util.List;

/**
 * The body of a data service enrollment: the service's code and the notifications wanted for it.
 */
public class ServiceCodeRequest {
    public DataServicesWrapper dataServices;

    public static class DataServicesWrapper {
        public DataServiceEntry dataService;
    }

    public static class DataServiceEntry {
        public String serviceCode;
        public List<NotificationItem> notification;
    }

    public static class NotificationItem {
        public String type;
    }
}
