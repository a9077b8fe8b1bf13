/*
 * Adds navigation buttons to the POI send presenter. formatPhoneFromPlace sends the POI, then
 * shows the send buttons with its phone number and this class as their click listener. Both
 * navigation buttons run the same step, which calls onTurnByTurn and then onInDash on the view;
 * cancel does nothing.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;
import com.gm.onstar.fenvovel.pojo.POI;

public final class SendNavPresenter3 extends PoiSendPresenter implements SendNavButtons.ButtonClickListener {
    private SendNavView navView;

    public interface SendNavView extends PoiSendView {
        void onInDash();

        void onTurnByTurn();
    }

    public SendNavPresenter3(PoiDescriber poiSharer, PhoneNumberFormatter phoneNumberFormatter, IntentLauncher intentLauncher, LocaleProvider localeProvider, AccessibilityAnnouncer analytics) {
        super(poiSharer, phoneNumberFormatter, intentLauncher, localeProvider, analytics);
    }

    /**
     * The view must be a SendNavView: any other PoiSendView fails the cast after the superclass
     * has already stored it.
     */
    @Override
    public void setView(PoiSendView view) {
        super.setView(view);
        this.navView = (SendNavView) view;
    }

    public void formatPhoneFromPlace(POI poi) {
        sendPoi(poi);
        this.view.showSendButtons(poi, getPhoneNumber(poi), this);
    }

    @Override
    public void onTurnByTurnButtonClick() {
        sendNavigation();
    }

    @Override
    public void onInDashNavButtonClick() {
        sendNavigation();
    }

    @Override
    public void onCancelClick() {
    }

    private void sendNavigation() {
        this.navView.onTurnByTurn();
        this.navView.onInDash();
    }
}
