package unnamed;

import java.util.List;

/**
 * The account service's list of an account's subscribers (the people who may use its vehicles).
 * SubscriberDeserializer reads the list whether the service sends one subscriber or several.
 */
public class SubscribersResponse {
    public SubscriberList subscribers;

    /**
     * The subscribers and how many there are.
     */
    public static class SubscriberList {
        public int size;
        public List<SubscriberDetail> subscriber;
    }

    /**
     * One subscriber.
     */
    public static class SubscriberDetail {
        public String id;
        public String type;
        public String email;
        public String phone;
        public String fname;
        public String lname;
    }
}
