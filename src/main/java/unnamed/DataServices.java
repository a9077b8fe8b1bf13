package unnamed;

import java.util.List;

/**
 * A vehicle's data services and whether each is active, as the vehicle service answers an
 * opt-in or enrollment.
 */
public class DataServices {
    public List<ServiceOptInRecord> dataServicesList;

    /**
     * One data service by its code; active is "true" or "false".
     */
    public static class ServiceOptInRecord {
        public String serviceCode;
        public String active;
    }
}
