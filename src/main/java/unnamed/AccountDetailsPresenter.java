/*
 * Turns an AccountResponse into text for the account details view. bindData reads the owner,
 * composes the name, and passes each value to the view with a spoken form for accessibility. Each
 * phone number is formatted for the locale's country. clearData resets every field to the dashes
 * text. The edit button is revealed at most once for the lifetime of a presenter, and only when
 * OnStar is enabled and the region is North America.
 */
package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.gm.gemini.model.Region;

/**
 * Shows the account holder's name, e-mail, account number and four phone numbers, each falling
 * back to the dashes placeholder. The account is fetched again each time the block starts. In
 * North America an OnStar account can edit its phone numbers.
 */
public final class AccountDetailsPresenter extends BasePresenter<AccountDetailsPresenter.View> {
    private final PhoneNumberFormatter phoneNumberFormatter;
    private final LocaleProvider localeProvider;
    private final RegionEntitlement regionEntitlement;
    private final OnStarEnabledCondition onStarEnabled;
    private final ServiceConnector serviceConnector;
    /**
     * Set on the first bind that meets the edit conditions and never cleared, so later binds and
     * clearData do not call showEditButton again.
     */
    private boolean editButtonShown;

    public AccountDetailsPresenter(EventBus eventBus, VehicleDataService dataSource, ResourceUtil resourceUtil, Navigator router,
                                   PhoneNumberFormatter phoneNumberFormatter, LocaleProvider localeProvider,
                                   RegionEntitlement regionEntitlement, OnStarEnabledCondition onStarEnabled,
                                   AccessibilityAnnouncer accessibilityAnnouncer, ServiceConnector serviceConnector) {
        super(eventBus, router, resourceUtil);
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.localeProvider = localeProvider;
        this.regionEntitlement = regionEntitlement;
        this.onStarEnabled = onStarEnabled;
        this.serviceConnector = serviceConnector;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the base start logic so the base presenter is set up before the connector is
        // asked to connect.
        serviceConnector.connect();
    }

    @Override
    protected void bindData(AccountResponse response) {
        // A missing account and an account with no owner both lead to the not-available state, and
        // nothing else is bound.
        AccountResponse.AccountOwner owner = response.account == null ? null : response.account.accountOwner;
        if (owner == null) {
            showNotAvailable();
            return;
        }
        // A null part counts as empty, and trim removes the joining space: fname null and lname
        // "Smith" gives " Smith", which becomes "Smith"; both null gives "", which orDashes
        // handles.
        String name = ((owner.fname == null ? "" : owner.fname) + " " + (owner.lname == null ? "" : owner.lname)).trim();
        view.setNameText(orDashes(name));
        view.setEmailText(orDashes(owner.email));
        String accountNumber = orDashes(response.account.accountNo);
        // The view gets the shown text plus a separate spoken form, so a screen reader reads the
        // number as a code rather than as one large number.
        view.setAccountNumber(accountNumber, AccessibilityAnnouncer.formatSpokenCode(accountNumber));
        String phone = phone(owner.getPhone());
        // Each phone is formatted first and then spaced digit by digit for speech, so the spoken
        // form follows whatever phone() returned, dashes included.
        view.setPhone(phone, AccessibilityAnnouncer.spaceDigits(phone));
        String mobilePhone = phone(owner.getMobilePhone());
        view.setMobilePhone(mobilePhone, AccessibilityAnnouncer.spaceDigits(mobilePhone));
        String workPhone = phone(owner.getWorkPhone());
        view.setWorkPhone(workPhone, AccessibilityAnnouncer.spaceDigits(workPhone));
        String otherPhone = phone(owner.getOtherPhone());
        view.setOtherPhone(otherPhone, AccessibilityAnnouncer.spaceDigits(otherPhone));
        // The flag is checked first, so the OnStar and region checks are skipped once the button
        // is showing.
        if (!editButtonShown && onStarEnabled.isSatisfied() && regionEntitlement.isRegion(Region.NA)) {
            editButtonShown = true;
            view.showEditButton();
        }
    }

    @Override
    protected void clearData() {
        // Both the shown text and the accessibility text are set to dashes, so a screen reader
        // does not announce stale values.
        view.setNameText(dashesText);
        view.setEmailText(dashesText);
        view.setAccountNumber(dashesText, dashesText);
        view.setPhone(dashesText, dashesText);
        view.setMobilePhone(dashesText, dashesText);
        view.setWorkPhone(dashesText, dashesText);
        view.setOtherPhone(dashesText, dashesText);
    }

    public final void onEditClicked() {
        // Goes to the edit screen by route string; this is reached only through the button that
        // bindData reveals.
        router.navigateTo("account/editAccount");
    }

    /**
     * The number in the national format of the locale's country, as stored when it cannot be
     * read, or dashes when there is none.
     */
    private String phone(OptionalValue<String> number) {
        // Absent covers both null and empty, because AccountOwner's getters wrap those as empty.
        if (!number.isPresent()) {
            return dashesText;
        }
        try {
            // Uses the country of the current locale as the region; for example, a locale of en_US
            // passes "US".
            return phoneNumberFormatter.formatNationalNumber(number.get(), localeProvider.getLocale().getCountry());
        } catch (NumberParseException e) {
            // A number the parser rejects is shown exactly as stored, not replaced with dashes.
            return number.get();
        }
    }

    /**
     * Each phone and account-number setter takes the display text and its accessibility text as a
     * pair.
     */
    public interface View extends BasePresenter.View2 {
        void setNameText(String text);

        void setEmailText(String text);

        void setAccountNumber(String value, String accessibilityValue);

        void setPhone(String value, String accessibilityValue);

        void setMobilePhone(String value, String accessibilityValue);

        void setWorkPhone(String value, String accessibilityValue);

        void setOtherPhone(String value, String accessibilityValue);

        void showEditButton();
    }
}
