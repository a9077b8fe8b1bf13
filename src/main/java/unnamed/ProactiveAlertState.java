package unnamed;

import java.util.List;

/**
 * What the proactive alerts block shows: the e-mail address and the phones a text can go to, each
 * with whether alerts go there.
 */
public final class ProactiveAlertState {
    String email;
    boolean emailEnabled;
    List<AccountPhoneFormatter.PhoneEntry> phones;
    int selectedPhoneIndex;
    boolean smsEnabled;
}
