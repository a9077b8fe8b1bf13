/*
 * A send presenter that also listens to the send buttons. A turn-by-turn, in-dash or cancel click
 * tells the view it is finished.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;

public final class SendNavPresenter2 extends PoiSendPresenter implements SendNavButtons.ButtonClickListener {

    private SendNavListener listener;

    public SendNavPresenter2(PoiDescriber infoFactory,
                             PhoneNumberFormatter phoneFormatter,
                             IntentLauncher callHandler,
                             LocaleProvider countryProvider,
                             AccessibilityAnnouncer sendHelper) {
        super(infoFactory, phoneFormatter, callHandler, countryProvider, sendHelper);
    }

    @Override
    public final void setView(PoiSendPresenter.PoiSendView view) {
        super.setView(view);
        // The view must implement SendNavListener, or this cast throws ClassCastException. Until
        // this runs, listener is null and a button click would fail.
        this.listener = (SendNavListener) view;
    }

    @Override
    public final void onTurnByTurnButtonClick() {
        this.listener.onFinished();
    }

    @Override
    public final void onInDashNavButtonClick() {
        this.listener.onFinished();
    }

    @Override
    public final void onCancelClick() {
        this.listener.onFinished();
    }


    public interface SendNavListener extends PoiSendPresenter.PoiSendView {
        void onFinished();
    }


}
