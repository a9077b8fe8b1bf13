package unnamed;

/**
 * Registers this device with the sign-in service for push notifications to the user.
 */
public final class DevicePushRequest {
    public String client_id;
    public String device_name;
    public String device_type;
    public String user_name;
    public PushConfig push_config;

    /**
     * Where and how the notifications are sent.
     */
    public static final class PushConfig {
        public String notification_id;
        public String protocol;
    }
}
