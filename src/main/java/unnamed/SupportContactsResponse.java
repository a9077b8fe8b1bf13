package unnamed;

import com.gm.onstar.sdk.enums.SupportContactType;

import java.util.List;

/**
 * The contacts a user can reach for help with a vehicle, such as the advisor's phone number.
 */
public class SupportContactsResponse extends OptInResponse {
    public SupportContactsBody supportContacts;

    public static class SupportContactsBody {
        public List<SupportContactRecord> supportContact;
    }

    public static class SupportContactRecord {
        public SupportContactType name;
        public String type;
        public String value;
    }
}
