/*
 * Hosts the edit-contact-details screen. It inflates a layout holding a header and an edit-contact
 * info block, and wires the header's cancel and save buttons to logic that works through the info
 * block's presenter. onActivityCreated injects dependencies and points the fragment's presenter
 * back at this fragment. onResume then sets up the header through that presenter and copies the
 * manager's stored email and phone into the info block. Cancel compares the fields with the stored
 * values and warns before discarding edits. Save validates both fields, records the previous
 * values, stores the new ones and sends an update action to the vehicle service.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationEditContactDetailsInfoBlock;

import java.util.regex.Pattern;

public final class EditContactDetailsFragment extends Fragment implements EditContactDetailsPresenter.EditContactDetailsView {
    /**
     * Package-private so the members injector can assign it; it stays null until onActivityCreated
     * runs injection.
     */
    EditContactDetailsPresenter presenter;
    private EvNotificationEditContactDetailsInfoBlock contactInfoBlock;
    private GeminiHeader header;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragmment_notification_edit_contact_details, viewGroup, false);
        // These lookups happen in onCreateView, so setUpHeader and onResume rely on it having run
        // first.
        this.contactInfoBlock = (EvNotificationEditContactDetailsInfoBlock) view.findViewById(R.id.contact_notification_info_block);
        this.header = (GeminiHeader) view.findViewById(R.id.header);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        VehicleStatusCardPlugin.component.inject(this);
        // The presenter keeps this fragment as its view, which is how onResume reaches
        // setUpHeader.
        this.presenter.view = this;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This goes through the presenter's view field, so onActivityCreated must have assigned it
        // first.
        this.presenter.view.setUpHeader();
        EditContactDetailsInfoBlockPresenter editContactDetailsInfoBlockPresenter = this.contactInfoBlock.presenter;
        // On every resume the info block fields are overwritten with the manager's stored values.
        editContactDetailsInfoBlockPresenter.infoBlock.setEmailAddressView(editContactDetailsInfoBlockPresenter.manager.getEmailAddress());
        editContactDetailsInfoBlockPresenter.infoBlock.setPhoneNumberView(editContactDetailsInfoBlockPresenter.manager.getPhoneNumber());
    }

    @Override
    public final void setUpHeader() {
        this.header.setTitleIsVisible(false);
        this.header.setCancelButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditContactDetailsInfoBlockPresenter editContactDetailsInfoBlockPresenter = EditContactDetailsFragment.this.contactInfoBlock.presenter;
                // z means there are unsaved edits; it becomes false only when both fields match
                // the stored values. A null stored value matches only an empty field, so no stored
                // phone plus an empty phone field counts as unchanged.
                boolean z = true;
                String emailAddress = editContactDetailsInfoBlockPresenter.manager.getEmailAddress();
                if (emailAddress != null ? editContactDetailsInfoBlockPresenter.infoBlock.getEmailAddressView().equals(emailAddress) : editContactDetailsInfoBlockPresenter.infoBlock.getEmailAddressView().isEmpty()) {
                    String phoneNumber = editContactDetailsInfoBlockPresenter.manager.getPhoneNumber();
                    if (phoneNumber != null ? editContactDetailsInfoBlockPresenter.infoBlock.getPhoneNumberView().equals(phoneNumber) : editContactDetailsInfoBlockPresenter.infoBlock.getPhoneNumberView().isEmpty()) {
                        z = false;
                    }
                }
                // With edits, the user is warned and nothing else happens. Without edits, errors
                // are cleared and the header is set up again.
                if (z) {
                    editContactDetailsInfoBlockPresenter.infoBlock.showDiscardWarning();
                    return;
                }
                editContactDetailsInfoBlockPresenter.infoBlock.clearErrors();
                editContactDetailsInfoBlockPresenter.view.setUpHeader();
            }
        });
        this.header.setSaveButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditContactDetailsInfoBlockPresenter editContactDetailsInfoBlockPresenter = EditContactDetailsFragment.this.contactInfoBlock.presenter;
                // z flags a validation failure. The email is checked first, and the phone is
                // checked only if the email passed.
                boolean z = false;
                String emailInput = editContactDetailsInfoBlockPresenter.getEmailInput();
                // An empty email is accepted. Otherwise the text must contain a local part, an @,
                // a domain and a final dot with two to six letters, matched case-insensitively;
                // for example, text with no @ fails.
                if (!emailInput.isEmpty() && !Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE).matcher(emailInput).find()) {
                    z = true;
                }
                if (z) {
                    editContactDetailsInfoBlockPresenter.infoBlock.showEmailError();
                    return;
                }
                String phoneInput = editContactDetailsInfoBlockPresenter.getPhoneInput();
                // An empty phone is accepted. Otherwise matches requires the whole text to be 10
                // to 15 digits, or a plus sign followed by 11 to 14 digits. For example, 12 digits
                // pass, 9 digits fail, and a plus with 10 digits fails.
                if (!(phoneInput.isEmpty() || phoneInput.matches("[0-9]{10,15}|^[+][0-9]{11,14}"))) {
                    z = true;
                }
                if (z) {
                    editContactDetailsInfoBlockPresenter.infoBlock.showPhoneError();
                    return;
                }
                // Reached only when both fields passed; the save indicator is shown before the
                // stored values change.
                editContactDetailsInfoBlockPresenter.infoBlock.clearErrors();
                editContactDetailsInfoBlockPresenter.infoBlock.showSaving();
                // The manager's current values are recorded before setPreference overwrites them.
                editContactDetailsInfoBlockPresenter.savedEmail = editContactDetailsInfoBlockPresenter.manager.getEmailAddress();
                editContactDetailsInfoBlockPresenter.savedPhone = editContactDetailsInfoBlockPresenter.manager.getPhoneNumber();
                // The phone text is normalized before storing, while the email is stored exactly
                // as typed.
                String normalizePhone = editContactDetailsInfoBlockPresenter.normalizePhone(editContactDetailsInfoBlockPresenter.getPhoneInput());
                editContactDetailsInfoBlockPresenter.manager.setPreference(editContactDetailsInfoBlockPresenter.getEmailInput(), normalizePhone);
                // After the preference is set on the manager, the update-notification-address
                // action is sent through the vehicle service.
                editContactDetailsInfoBlockPresenter.manager.vehicleService.sendAction(MyGMVehicleService.VehicleAction.UPDATE_NOTIFICATION_ADDRESS);
            }
        });
    }
}
