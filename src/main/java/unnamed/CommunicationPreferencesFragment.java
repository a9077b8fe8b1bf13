/*
 * Lists buttons for the enabled communication preference categories and routes their clicks to
 * CommunicationPreferencesPresenter. onActivityCreated injects the presenter and makes this
 * fragment its listener. onResume then clears the bar and adds one button per enabled category
 * through that listener.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommunicationPreferencesFragment extends Fragment implements CommunicationPreferencesPresenter.Listener {

    CommunicationPreferencesPresenter presenter;
    private ActionButtonBar infoBlockButtons;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_communication_preferences, root, false);
        infoBlockButtons = (ActionButtonBar) v.findViewById(R.id.info_block_buttons);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppInfoPlugin.component.injectCommunicationPreferencesFragment(this);
        // Must happen before onResume, which calls back through presenter.listener.
        presenter.listener = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        CommunicationPreferencesPresenter  presenter = this.presenter;
        // Clearing first keeps repeated resumes from stacking duplicate buttons.
        presenter.listener.refresh();
        if (presenter.preferences.wifi.isEnabled()) {
            // The presenter itself is the click listener, and the id is the label resource that
            // infoBlockButtonClicked later matches.
            presenter.listener.showInfoBlock(presenter, CommunicationPreferencesPresenter.wifiButtonId);
        }
        if (presenter.preferences.theft.isEnabled()) {
            presenter.listener.showInfoBlock(presenter, CommunicationPreferencesPresenter.theftButtonId);
        }
        if (presenter.preferences.isDiagnosticsEnabled()) {
            presenter.listener.showInfoBlock(presenter, CommunicationPreferencesPresenter.diagnosticsButtonId);
        }

        // Notifications need both the route to exist and the preference to be enabled.
        if(presenter.featureToggles.hasRoute("vehiclestatus/showNotificationSettings")  && presenter.preferences.notifications.isEnabled()){
            presenter.listener.showInfoBlock(presenter, CommunicationPreferencesPresenter.notificationsButtonId);
        }
    }

    @Override
    public final void showInfoBlock(InfoBlockButtonClickListener listener, int resId) {
        this.infoBlockButtons.addListButtons(listener, resId);
    }

    @Override
    public final void refresh() {
        this.infoBlockButtons.clearButtons();
    }

}
