/*
 * Holds the state for editing account phone numbers. The account and country code are captured
 * once in the constructor, and formatPhoneNumber normalises input to E.164 for that country. The
 * view and navigator interfaces define what the edit screen and its host must provide. The
 * PhoneNumberEditPresenter$1 and $2 actions read these fields directly, so view and navigator must
 * be assigned before those actions run.
 */
package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.gm.gemini.model.Account;

public final class PhoneNumberEditPresenter {
    public final EmailAddressEditPresenter validator;
    public PhoneNumberEditView view;
    public Account account;
    public Navigator navigator;
    /**
     * Rebuilt by the validation action on every valid save, then read back when the intent is
     * built.
     */
    AccountUpdateRequest accountUpdate;
    final ServiceConnector serviceConnector;
    final ResourceUtil resourceProvider;
    final int errorLabelId1 = R.string.account_info_label_error_1;
    final int errorLabelId2 = R.string.account_info_label_error_2;
    private final String logTag = getClass().getSimpleName();
    private final PhoneNumberFormatter phoneNumberFormatter;
    /**
     * Taken from the locale at construction, so a later locale change is not picked up by this
     * instance.
     */
    private String countryCode;

    public PhoneNumberEditPresenter(VehicleDataService dataService, LocaleProvider localeProvider, ServiceConnector serviceConnector, PhoneNumberFormatter phoneNumberFormatter, ResourceUtil resourceProvider, EmailAddressEditPresenter emailAddressEditPresenter) {
        this.serviceConnector = serviceConnector;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.resourceProvider = resourceProvider;
        // Read once here. The save path uses this account's number, so a different account needs a
        // new presenter or an update to this field.
        account = dataService.getAccount();
        countryCode = localeProvider.getLocale().getCountry();
        this.validator = emailAddressEditPresenter;
    }

    /**
     * The formatter turns the input into E.164 for countryCode. If parsing throws
     * NumberParseException, the original string is returned, so callers never receive null from a
     * failed parse.
     */
    public final String formatPhoneNumber(String str) {
        try {
            return this.phoneNumberFormatter.formatE164(str, this.countryCode);
        } catch (NumberParseException unused) {
            // the message is built but not logged; the unparsed input is returned
            new StringBuilder("Unable to parse ").append(str).append(" Returning unparsed.");
            return str;
        }
    }

    public interface Navigator {
        void onDone();

        void onSaveEnabledChanged(boolean enabled);
    }

    public interface PhoneNumberEditView {
        String getPhoneNumberFromEditText();

        String getMobileNumberFromEditText();

        String getWorkNumberFromEditText();

        String getOtherNumberFromEditText();

        void setPhoneNumberEditText(String str);

        void setMobilePhoneNumberEditText(String str);

        void setWorkPhoneNumberEditText(String str);

        void setOtherPhoneNumberEditText(String str);

        /**
         * retryable comes from the validation result and tells the view whether the error can be
         * retried.
         */
        void showValidationError(PhoneNumberValidationResult.PhoneNumberType phoneNumberType, String message, boolean retryable);

        void onSaveSuccess();
    }
}
