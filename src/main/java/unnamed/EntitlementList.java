package unnamed;

import java.util.List;

/**
 * The services a vehicle is entitled to, each with why it is not when it is not.
 */
public class EntitlementList {
    public List<Entitlement> entitlement;

    public static class Entitlement {
        public String id;
        public boolean eligible;
        public String ineligibleReasonCode;
        public boolean notificationCapable;
    }
}
