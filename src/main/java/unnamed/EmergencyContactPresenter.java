/*
 * Shows the current account's emergency contact. bindData looks up the account and its contact
 * through VehicleDataService and writes the name and phone to the view, or shows not available
 * when either is missing; clearData writes placeholder dashes to both. Phone numbers are formatted
 * for the locale's country, and each is sent with a spaced-digit accessibility label.
 */
package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.gm.gemini.model.Account;
import com.gm.gemini.model.EmergencyContact;

public final class EmergencyContactPresenter extends BasePresenter<EmergencyContactPresenter.EmergencyContactView>
{
    private final LocaleProvider regionProvider;
    private final AccessibilityAnnouncer phoneFormatter;
    private final PhoneNumberFormatter countryFormatter;
    private final VehicleDataService accountManager;

    /**
     * Each argument is routed by type: the VehicleDataService becomes accountManager, the
     * PhoneNumberFormatter becomes countryFormatter, the LocaleProvider becomes regionProvider and
     * the AccessibilityAnnouncer becomes phoneFormatter. The EventBus, Navigator and ResourceUtil
     * go to the base class.
     */
    public EmergencyContactPresenter(EventBus accountManager, VehicleDataService currentPlanProvider,
                                     ResourceUtil eventBus, Navigator vehicleDataService,
                                     PhoneNumberFormatter phoneFormat, LocaleProvider countryFormatter,
                                     AccessibilityAnnouncer regionProvider)
    {
        super(accountManager, vehicleDataService, eventBus);
        this.accountManager = currentPlanProvider;
        this.countryFormatter = phoneFormat;
        this.regionProvider = countryFormatter;
        this.phoneFormatter = regionProvider;
    }

    @Override
    protected final void clearData()
    {
        showName(null, null);
        showPhone(null);
    }

    @Override
    protected final void bindData(AccountResponse account)
    {
        Account currentAccount = accountManager.getAccount();
        if (currentAccount != null)
        {
            EmergencyContact emergencyContact = accountManager.getEmergencyContact(currentAccount);
            if (emergencyContact != null)
            {
                showName(emergencyContact.getFirstName(), emergencyContact.getLastName());
                showPhone(emergencyContact.getPhone());
            }
            else
            {
                showNotAvailable();
            }
        }
        else
        {
            showNotAvailable();
        }
    }

    private void showName(String firstName, String lastName)
    {
        // Missing parts are dropped rather than printed: both null gives dashes, one null gives
        // the other alone, and first "A" with last "B" gives "A B".
        if (firstName == null && lastName == null)
        {
            view.setNameText(dashesText);
        }
        else if (firstName == null)
        {
            view.setNameText(lastName);
        }
        else if (lastName == null)
        {
            view.setNameText(firstName);
        }
        else
        {
            view.setNameText(firstName + " " + lastName);
        }
    }

    private void showPhone(String phoneNumber)
    {
        if (phoneNumber == null)
        {
            view.setPhoneText(dashesText, dashesText);
        }
        else
        {
            try
            {
                // If parsing fails with NumberParseException, the raw number is shown instead,
                // still with a spaced-digit accessibility label.
                String formattedNumber = countryFormatter.formatNationalNumber(phoneNumber, regionProvider.getLocale().getCountry());
                view.setPhoneText(formattedNumber, AccessibilityAnnouncer.spaceDigits(formattedNumber));
            }
            catch (NumberParseException e)
            {
                view.setPhoneText(phoneNumber, AccessibilityAnnouncer.spaceDigits(phoneNumber));
            }
        }
    }

    public interface EmergencyContactView extends BasePresenter.View2
    {
        void setPhoneText(String phoneNumber, String accessibilityLabel);

        void setNameText(String name);
    }
}
