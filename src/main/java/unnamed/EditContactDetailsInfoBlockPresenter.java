package unnamed;

import com.gm.gemini.model.VehicleRequestState;

/**
 * Presenter of the block that edits where EV notifications are sent: it reads the stored email
 * and phone number, gives the entered ones (the phone number reduced to its digits and a leading
 * +), and once the vehicle service sent them leaves the screen, or on failure puts the earlier
 * address back and says so.
 */
public final class EditContactDetailsInfoBlockPresenter {
    final NotificationSettingsManager manager;
    private final Navigator navigator;
    private final EventBus eventBus;
    /**
     * The screen's header, which the edit contact details screen shows.
     */
    final EditContactDetailsPresenter.EditContactDetailsView view;
    InfoBlockView infoBlock;
    /**
     * The address stored before the one being sent, put back if sending fails.
     */
    String savedEmail;
    String savedPhone;

    /**
     * The contact details block.
     */
    public interface InfoBlockView {
        void setEmailAddressView(String email);

        void setPhoneNumberView(String phoneNumber);

        String getEmailAddressView();

        String getPhoneNumberView();

        void showDiscardWarning();

        void clearErrors();

        void showEmailError();

        void showPhoneError();

        void showSaving();

        void showSaveFailed();
    }

    public EditContactDetailsInfoBlockPresenter(NotificationSettingsManager manager, Navigator navigator, EventBus eventBus, final EditContactDetailsPresenter screen) {
        this.manager = manager;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.view = new EditContactDetailsPresenter.EditContactDetailsView() {
            @Override
            public void setUpHeader() {
                screen.view.setUpHeader();
            }
        };
    }

    public final void setInfoBlock(InfoBlockView infoBlock) {
        this.infoBlock = infoBlock;
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public final void release() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public final String storedEmail() {
        return manager.getEmailAddress();
    }

    public final String storedPhone() {
        return manager.getPhoneNumber();
    }

    final String getEmailInput() {
        return infoBlock.getEmailAddressView().trim();
    }

    final String getPhoneInput() {
        return infoBlock.getPhoneNumberView().trim();
    }

    /**
     * Keeps the digits and a leading +, e.g. "+1 (555) 123-4567" gives "+15551234567".
     */
    final String normalizePhone(String phoneNumber) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            char c = phoneNumber.charAt(i);
            if (Character.isDigit(c) || c == '+' && digits.length() == 0) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    public final void onEventMainThread(UpdateNotificationAddressRecord record) {
        if (record.details == null) {
            return;
        }
        if (record.details.vehicleRequestState == VehicleRequestState.SUCCEEDED) {
            infoBlock.clearErrors();
            navigator.handleBackPressed();
        } else if (record.details.vehicleRequestState == VehicleRequestState.FAILED) {
            manager.setPreference(savedEmail, savedPhone);
            infoBlock.showSaveFailed();
        }
    }
}
