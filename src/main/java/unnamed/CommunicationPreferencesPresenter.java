/*
 * Turns clicks on the communication preference buttons into navigation. Button ids are string
 * resource ids, used both as button labels and as the keys compared in infoBlockButtonClicked; an
 * id matching none of the four does nothing. The fragment reads listener, preferences and
 * featureToggles directly.
 */
package unnamed;

public final class CommunicationPreferencesPresenter implements InfoBlockButtonClickListener {
    static final int wifiButtonId;
    static final int theftButtonId;
    static final int diagnosticsButtonId;
    static final int notificationsButtonId;
    Listener listener;
    final Navigator featureToggles;
    final CommunicationPreferences preferences;

    static {
            wifiButtonId = R.string.communication_label_wifi;
            theftButtonId = R.string.communication_label_theft;
            diagnosticsButtonId = R.string.communication_label_diagnostics;
            notificationsButtonId = R.string.app_info_label_notifications;
    }

    public interface Listener {
        void showInfoBlock(InfoBlockButtonClickListener buttonListener, int text);
        void refresh();
    }

    @Override
    public final void infoBlockButtonClicked(int a) {
        if (wifiButtonId == a) {
            featureToggles.navigateTo("appinfo/showWifiDataNotifications");
        } else if (theftButtonId == a) {
            featureToggles.navigateTo("appinfo/showTheftNotifications");
        } else if (diagnosticsButtonId == a) {
            featureToggles.navigateTo("appinfo/showAdvancedDiagnostics");
        } else if(notificationsButtonId == a) {
            featureToggles.navigateTo("vehiclestatus/showNotificationSettings");
        }
    }

    public CommunicationPreferencesPresenter(Navigator featureToggles, CommunicationPreferences preferences) {
        this.featureToggles = featureToggles;
        this.preferences = preferences;
    }
}
