/*
 * Turns an account's stored phone numbers into display entries, each pairing a PhoneType with
 * localized text. buildPhoneEntries checks the four optional numbers in a fixed order. Each
 * present number goes through formatPhoneNumber, which first normalizes it to national format for
 * the current locale's country and then places it in that type's string resource template. The
 * static helpers map a type name back to a PhoneType and find a type's position in a built list.
 */
package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.gm.gemini.model.Account;
import com.gm.gemini.model.PhoneType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class AccountPhoneFormatter {

    /**
     * Fallback returned by phoneTypeFromName when no constant's name matches.
     */
    private static final PhoneType DEFAULT_PHONE_TYPE = PhoneType.HOME;
    private final String tag = this.getClass().getSimpleName();

    private final PhoneNumberFormatter phoneNumberUtil;
    private final LocaleProvider localeSource;
    private final ResourceUtil stringResources;

    public AccountPhoneFormatter(PhoneNumberFormatter phoneNumberUtil, LocaleProvider localeSource,
                                 ResourceUtil stringResources) {
        this.phoneNumberUtil = phoneNumberUtil;
        this.localeSource = localeSource;
        this.stringResources = stringResources;
    }

    /**
     * The result order is home, mobile, work (as BUSINESS), then other (as ALTERNATE1), and absent
     * numbers are skipped. An account with only a mobile number yields a one-element list with
     * MOBILE at index 0, and one with no numbers yields an empty list.
     */
    public List<AccountPhoneFormatter.PhoneEntry> buildPhoneEntries(Account account) {
        List<AccountPhoneFormatter.PhoneEntry> phoneEntries = new ArrayList<>();
        if (account.getPhone().isPresent()) {
            phoneEntries.add(new AccountPhoneFormatter.PhoneEntry(PhoneType.HOME,
                    formatPhoneNumber(PhoneType.HOME, account.getPhone().get())));
        }

        if (account.getMobilePhone().isPresent()) {
            phoneEntries.add(new AccountPhoneFormatter.PhoneEntry(PhoneType.MOBILE,
                    formatPhoneNumber(PhoneType.MOBILE, account.getMobilePhone().get())));
        }

        if (account.getWorkPhone().isPresent()) {
            phoneEntries.add(new AccountPhoneFormatter.PhoneEntry(PhoneType.BUSINESS,
                    formatPhoneNumber(PhoneType.BUSINESS, account.getWorkPhone().get())));
        }

        if (account.getOtherPhone().isPresent()) {
            phoneEntries.add(new AccountPhoneFormatter.PhoneEntry(PhoneType.ALTERNATE1,
                    formatPhoneNumber(PhoneType.ALTERNATE1, account.getOtherPhone().get())));
        }

        return phoneEntries;
    }

    private String formatPhoneNumber(PhoneType phoneType, String phoneNumber) {
        // The resource for the type is used as a format template with the normalized number as its
        // single argument, so the template decides any text placed around the number.
        return String.format(stringResources.getString(phoneType.formattingStringResId),
                normalizePhoneNumber(phoneNumber));
    }

    private String normalizePhoneNumber(String rawNumber) {
        try {
            // Formats for the country of the current locale, so the same raw number can render
            // differently depending on the device region. A number that cannot be parsed skips
            // formatting, and the raw input is returned unchanged.
            return phoneNumberUtil.formatNationalNumber(rawNumber, localeSource.getLocale().getCountry());
        } catch (NumberParseException e) {
            // fall back to the unformatted number
        }
        return rawNumber;
    }

    /**
     * Matching is exact and case-sensitive on the enum constant name. A lowercase name, a null
     * name or an unknown name all yield HOME.
     */
    public static PhoneType phoneTypeFromName(String name) {
        EnumSet<PhoneType> phoneTypeEnumSet = EnumSet.allOf(PhoneType.class);
        for (PhoneType phoneType : phoneTypeEnumSet) {
            if (phoneType.name().equals(name)) {
                return phoneType;
            }
        }

        return DEFAULT_PHONE_TYPE;
    }

    /**
     * Returns the first matching position. When nothing matches, including on an empty list, it
     * returns 0, the same value as a match at the first entry.
     */
    public static int indexOfPhoneType(List<PhoneEntry> phoneEntries, PhoneType phoneType) {
        for (int i = 0; i < phoneEntries.size(); i++) {
            if (phoneEntries.get(i).phoneType.equals(phoneType)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Holds a phone type and its formatted number.
     */
    public static final class PhoneEntry {
        public final PhoneType phoneType;
        private final String formattedNumber;

        public PhoneEntry(PhoneType phoneType, String formattedNumber) {
            this.phoneType = phoneType;
            this.formattedNumber = formattedNumber;
        }

        @Override
        public final String toString() {
            // Only the formatted text is returned, so anything that renders an entry by its string
            // form shows exactly that text.
            return formattedNumber;
        }
    }
}
