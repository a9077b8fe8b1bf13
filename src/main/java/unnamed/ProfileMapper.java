/*
 * Converts a remote ReadProfile into an AccountResponse, copying the owner's name, one email, one
 * phone and the first address. When several emails or phones exist, each is keyed by its type in
 * an EnumMap, and the entry whose type comes first in enum order is chosen. mapProfile leaves out
 * the country code, which mapCountryCode adds separately to a response that mapProfile built.
 */
package unnamed;

import com.gm.gmoc.profile.client.model.ReadProfile;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Locale;

public final class ProfileMapper {
    /**
     * Declaration order sets email preference: HOME over WORK over UNKNOWN.
     */
    enum EmailType {
        HOME,
        WORK,
        UNKNOWN;

        /**
         * Matching ignores case, and null or any name outside the constants maps to UNKNOWN.
         */
        public static EmailType fromString(String value) {
            if (value == null) {
                return UNKNOWN;
            }
            try {
                return EmailType.valueOf(value.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }
    }

    /**
     * Declaration order sets phone preference: HOME, then MOBILE, WORK, OTHER, and UNKNOWN last.
     * Lookup follows the same rules as EmailType.fromString.
     */
    enum PhoneType2 {
        HOME,
        MOBILE,
        WORK,
        OTHER,
        UNKNOWN;

        public static PhoneType2 fromString(String value) {
            if (value == null) {
                return UNKNOWN;
            }
            try {
                return PhoneType2.valueOf(value.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }
    }

    /**
     * AccountAdapter over a mapped response that also reports the profile's global customer id.
     */
    static final class GlobalCustomerIdDetails extends AccountAdapter {
        private final String globalCustomerId;

        public GlobalCustomerIdDetails(AccountResponse accountResponse, String globalCustomerId) {
            super(accountResponse);
            this.globalCustomerId = globalCustomerId;
        }

        @Override
        public final String getGlobalCustomerIdNumber() {
            return globalCustomerId;
        }
    }

    static AccountResponse mapProfile(ReadProfile profile) {
        AccountResponse response = new AccountResponse();
        // The account, owner and address objects are always created, so later code and
        // mapCountryCode can write into them even when the profile has no address.
        response.account = new AccountResponse.AccountDetail();
        response.account.accountOwner = new AccountResponse.AccountOwner();
        response.account.accountOwner.address = new AccountResponse.OwnerAddress();

        response.account.accountOwner.fname = profile.owner.firstName;
        response.account.accountOwner.lname = profile.owner.lastName;

        if (profile.emails != null && profile.emails.length != 0) {
            AccountResponse.AccountOwner owner = response.account.accountOwner;
            ReadProfile.Email[] emails = profile.emails;
            EnumMap<EmailType, ReadProfile.Email> emailMap = new EnumMap(EmailType.class);

            for (ReadProfile.Email email : emails) {
                // Duplicate types overwrite each other: with two WORK emails, only the later one
                // stays in the map.
                emailMap.put(EmailType.fromString(email.emailType), email);
            }

            // EnumMap iterates in declaration order, so the highest-ranked email type wins
            Iterator iterator = emailMap.keySet().iterator();
            // The array is non-empty, so the map holds at least one key. For example, emails typed
            // WORK and home yield the home address.
            owner.email = iterator.hasNext() ? ((ReadProfile.Email) emailMap.get(iterator.next())).emailAddress : null;
        }

        if (profile.phones != null && profile.phones.length != 0) {
            response.account.accountOwner.setPhone(selectPhoneNumber(profile.phones));
        }

        // Only the first address is used, and any further addresses are ignored.
        if (profile.addresses != null && profile.addresses.length != 0) {
            response.account.accountOwner.address.addressLine1 = profile.addresses[0].addressLine1;
            response.account.accountOwner.address.addressLine2 = profile.addresses[0].addressLine2;
            response.account.accountOwner.address.city = profile.addresses[0].cityName;
            response.account.accountOwner.address.postalCode = profile.addresses[0].postalCode;
            response.account.accountOwner.address.provinceOrStateCode = profile.addresses[0].countrySubdivisionCode;
        }

        return response;
    }

    /**
     * Expects a response from mapProfile, which guarantees the address object exists. Without
     * addresses, the country code is left untouched.
     */
    static void mapCountryCode(ReadProfile profile, AccountResponse response) {
        if (profile.addresses != null && profile.addresses.length != 0) {
            response.account.accountOwner.address.countryCode = profile.addresses[0].countryCode;
        }
    }

    private static String selectPhoneNumber(ReadProfile.Phone[] phones) {
        EnumMap<PhoneType2, ReadProfile.Phone> phoneMap = new EnumMap(PhoneType2.class);

        for (ReadProfile.Phone phone : phones) {
            phoneMap.put(PhoneType2.fromString(phone.phoneType), phone);
        }

        // Same rule as for emails: given phones typed OTHER and mobile, the mobile number is
        // returned.
        Iterator iterator = phoneMap.keySet().iterator();
        return iterator.hasNext() ? ((ReadProfile.Phone) phoneMap.get(iterator.next())).phoneNumber : null;
    }
}
