package unnamed;

import java.util.Map;

/**
 * A data service enrollment or unenrollment: the service's code, the reason for leaving it, and
 * the notification settings (under "notification_type").
 */
public class SmartDriverEnrollmentData {
    public String serviceCode;
    public String reasonCode;
    public Map<String, String> notificationDataMap;
}
