package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.core_plugins.account.ui.fullscreen.PhoneNumberEditInfoBlock;
import com.gm.gemini.plugin_common_resources.GeminiHeader;

/**
 * The edit account screen: how to change the e-mail address, and the four phone numbers. Save is
 * enabled while a number was changed to one that can be saved; saving checks all four and sends
 * them to the account service.
 */
public class EditAccountFragment extends Fragment implements PhoneNumberEditPresenter.Navigator, PhonePresenter.View, View.OnClickListener {
    PhonePresenter presenter;
    AnalyticsTracker progressController;
    private GeminiHeader header;
    private PhoneNumberEditInfoBlock phoneBlock;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.fragment_edit_account, container, false);
        header = (GeminiHeader) view.findViewById(AppResources.id.header);
        phoneBlock = (PhoneNumberEditInfoBlock) view.findViewById(AppResources.id.phone_number_edit_block);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountPlugin.component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.view = this;
        header.bind(this);
        header.setSaveButtonEnabled(false);
        phoneBlock.setSaveViewHandler(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressController.hide();
    }

    /**
     * The answer is still awaited while the PIN screen covers this one; it stops when the screen
     * goes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.id.header_save_button) {
            // Each result is handled in turn: errors go to their fields, valid numbers are sent.
            PhoneNumberEditPresenter phonePresenter = phoneBlock.presenter;
            Observable.create(new PhoneNumberValidationAction(phonePresenter.validator,
                    EmailAddressEditPresenter.PhoneNumbers.fromForm(phonePresenter.view)))
                    .subscribe(new PhoneNumberEditPresenter$1(phonePresenter));
        } else if (view.getId() == AppResources.id.header_cancel_button) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public final void onDone() {
        presenter.onSaveSent();
    }

    @Override
    public final void onSaveEnabledChanged(boolean enabled) {
        header.setSaveButtonEnabled(enabled);
    }

    @Override
    public final void showSaving() {
        progressController.show(R.string.global_dynamic_text_please_wait);
    }

    @Override
    public final void hideSaving() {
        progressController.hide();
    }
}
