package unnamed;

import java.util.List;

/**
 * What the diagnostic alerts block shows: the e-mail address, the phones a text can go to and the
 * vehicle, each with whether alerts go there.
 */
public final class DiagnosticAlertState {
    String email;
    boolean emailEnabled;
    List<AccountPhoneFormatter.PhoneEntry> phones;
    int selectedPhoneIndex;
    boolean smsEnabled;
    String vehicleName;
    boolean inVehicleEnabled;
}
