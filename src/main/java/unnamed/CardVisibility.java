package unnamed;

/**
 * Whether the offer alert card may show: the offers service is on for the user and vehicle, the
 * offer service has not asked to stop alerts, and the user has not closed the card since the
 * main screen last came back.
 */
public class CardVisibility {
    /** Set true by the main screen on every resume; cleared when the user closes the card. */
    public static final String SHOULD_SHOW_AYS_ALERT_CARD = "should_show_ays_alert_card";
    /** Kept from the offer service's start data. */
    public static final String STOP_ALERT_SWITCH = "stop_alert_switch";

    private final VehicleDataService dataSource;
    private final AtYourServiceSettings offerPolicy;
    private final SharedPreferenceFacade preferences;

    public CardVisibility(VehicleDataService dataSource, AtYourServiceSettings offerPolicy, SharedPreferenceFacade preferences) {
        this.dataSource = dataSource;
        this.offerPolicy = offerPolicy;
        this.preferences = preferences;
    }

    /** Whether offers are on for the user and vehicle and the offer service wants alerts. */
    public boolean isEnabled() {
        return offerPolicy.isEnabled() && !preferences.getBoolean(STOP_ALERT_SWITCH, false);
    }

    public boolean isVisible() {
        return isEnabled() && preferences.getBoolean(SHOULD_SHOW_AYS_ALERT_CARD, true);
    }

    /** Hides the card until the main screen comes back, and drops the alert it showed. */
    public void hide(SmartAlert alert) {
        preferences.putBoolean(SHOULD_SHOW_AYS_ALERT_CARD, false);
        if (alert != null) {
            dataSource.removeActiveVehicle(alert);
        }
    }
}
