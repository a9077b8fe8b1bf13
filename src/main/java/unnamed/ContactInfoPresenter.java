/*
 * Presents the contact part of the notification settings: the stored email address and phone
 * number, plus the email and SMS delivery switches, shown on a ContactInfoView. Values are read
 * from the NotificationSettingsManager. Switch changes are written only into the manager's state
 * object, and a toggled flag is flipped on each change. The base class drives the lifecycle: start
 * shows the edit button with false, loads the contact details and then lets the base create state
 * and call onStart. onResume reloads the details, passes true for the edit button and refreshes
 * the switches.
 */
package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.gm.onstar.sdk.enums.DeliveryType;

public final class ContactInfoPresenter extends NotificationSettingsBasePresenter<ContactInfoPresenter.ContactInfoView> {
    public Navigator contactPreferences;
    private final UsOrCanadaElectricRule featureChecker;
    private final PhoneNumberFormatter phoneNumberFormatter;
    private final LocaleProvider regionProvider;
    private final ResourceUtil stringResources;

    public interface ContactInfoView extends BasePresenterView {
        void setEditButton(String str, boolean z);

        void setEmailAddressView(String str);

        void setEmailSwitchChecked(boolean z);

        void setEmailSwitchEnabled(boolean z);

        void setPhoneNumberView(String str);

        void setPhoneSwitchChecked(boolean z);

        void setPhoneSwitchEnabled(boolean z);

        void showMessages(int... iArr);
    }

    public ContactInfoPresenter(Navigator navigator, ResourceUtil resourceUtil, NotificationSettingsManager notificationSettingsManager, PhoneNumberFormatter phoneNumberFormatter, LocaleProvider localeProvider, UsOrCanadaElectricRule usOrCanadaElectricRule) {
        super(notificationSettingsManager);
        this.contactPreferences = navigator;
        this.stringResources = resourceUtil;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.regionProvider = localeProvider;
        this.featureChecker = usOrCanadaElectricRule;
    }

    @Override
    public final void start() {
        this.view.showMessages(R.string.vehicle_status_ev_notifications_label_button_edit_contact_info);
        showEditButton(false);
        // loadContactInfo runs before super.start, so it must not touch manager.state; it only
        // reads the address and number.
        loadContactInfo();
        super.start();
    }

    @Override
    public final void onResume() {
        loadContactInfo();
        // The edit button gets false from start and true from every resume.
        showEditButton(true);
        super.onResume();
    }

    @Override
    protected final void updateView() {
        boolean isEmailAvailable = this.manager.isEmailAvailable();
        boolean isPhoneAvailable = this.manager.isPhoneAvailable();
        // Each switch is enabled only when its own channel is available.
        this.view.setEmailSwitchEnabled(isEmailAvailable);
        this.view.setPhoneSwitchEnabled(isPhoneAvailable);
        this.view.showProgress();
        ContactInfoView contactInfoView = this.view;
        // The delivery setting is only read, and stored in the state, when the channel is available
        boolean z = isEmailAvailable && (this.manager.state.emailEnabled = this.manager.isDeliveryEnabled(DeliveryType.EMAIL));
        contactInfoView.setEmailSwitchChecked(z);
        ContactInfoView contactInfoView2 = this.view;
        boolean z2 = isPhoneAvailable && (this.manager.state.smsEnabled = this.manager.isDeliveryEnabled(DeliveryType.SMS));
        contactInfoView2.setPhoneSwitchChecked(z2);
        this.view.showError();
    }

    @Override
    protected final void onStart() {
        // When featureChecker is not satisfied, the block is shown as unavailable; otherwise
        // nothing changes here.
        if (!this.featureChecker.isSatisfied()) {
            this.view.showUnavailable();
        }
    }

    public final void onEmailToggled(boolean z) {
        this.manager.state.emailEnabled = z;
        // The flag is inverted on every change, so it records whether the number of changes is
        // odd. For example, turning the switch on and then off flips it twice and leaves it where
        // it started.
        this.manager.state.emailToggled = !this.manager.state.emailToggled;
        this.view.showContent();
    }

    public final void onSmsToggled(boolean z) {
        this.manager.state.smsEnabled = z;
        this.manager.state.smsToggled = !this.manager.state.smsToggled;
        this.view.showContent();
    }

    private void loadContactInfo() {
        String emailAddress = this.manager.getEmailAddress();
        // A null or empty address shows the shared dashes string instead.
        if (UrlUtils.isNullOrEmpty(emailAddress)) {
            this.view.setEmailAddressView(this.stringResources.getString(R.string.global_dynamic_dashes));
        } else {
            this.view.setEmailAddressView(emailAddress);
        }
        // The same local variable is reused to hold the phone number.
        emailAddress = this.manager.getPhoneNumber();
        if (UrlUtils.isNullOrEmpty(emailAddress)) {
            this.view.setPhoneNumberView(this.stringResources.getString(R.string.global_dynamic_dashes));
            return;
        }
        try {
            // The number is formatted for the country of the current locale. If parsing throws
            // NumberParseException, the raw stored number is shown instead.
            this.view.setPhoneNumberView(this.phoneNumberFormatter.formatNationalNumberAlt(emailAddress, this.regionProvider.getLocale().getCountry()));
        } catch (NumberParseException e) {
            this.view.setPhoneNumberView(emailAddress);
        }
    }

    private void showEditButton(boolean z) {
        // Uses the same label resource that start passes to showMessages; the flag is passed
        // through to the view unchanged.
        this.view.setEditButton(this.stringResources.getString(R.string.vehicle_status_ev_notifications_label_button_edit_contact_info), z);
    }
}
