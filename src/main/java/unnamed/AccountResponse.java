package unnamed;

import java.io.Serializable;

/**
 * The account service's answer for one account: its number, type and status, the owner with
 * address, phones and emergency contact, and the payment method on file. Absent parts stay null.
 */
public class AccountResponse implements Serializable {
    public AccountDetail account;

    /**
     * The account itself.
     */
    public static class AccountDetail implements Serializable {
        public String accountNo;
        public AccountType accountType;
        public AccountStatus accountStatus;
        public AccountOwner accountOwner;
        public PaymentMethod paymentMethodOnFile;
    }

    /**
     * The kind of account, by code.
     */
    public static class AccountType implements Serializable {
        public String code;
    }

    /**
     * Whether the account is active, by code.
     */
    public static class AccountStatus implements Serializable {
        public String code;
    }

    /**
     * The account holder. A phone that is null or empty counts as absent.
     */
    public static class AccountOwner implements Serializable {
        public String id;
        public String type;
        public String fname;
        public String lname;
        public String email;
        public String preferredLanguageCode;
        public OwnerAddress address;
        public EmergencyContact emergencyContact;
        private String phone;
        private String mobilePhone;
        private String workPhone;
        private String otherPhone;

        public OptionalValue<String> getPhone() {
            return present(phone);
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public OptionalValue<String> getMobilePhone() {
            return present(mobilePhone);
        }

        public OptionalValue<String> getWorkPhone() {
            return present(workPhone);
        }

        public OptionalValue<String> getOtherPhone() {
            return present(otherPhone);
        }

        private static OptionalValue<String> present(String value) {
            return value == null || value.isEmpty() ? OptionalValue.<String>empty() : OptionalValue.of(value);
        }
    }

    /**
     * The owner's postal address.
     */
    public static class OwnerAddress implements Serializable {
        public String addressLine1;
        public String addressLine2;
        public String city;
        public String provinceOrStateCode;
        public String postalCode;
        public String countryCode;
    }

    /**
     * The person to call in an emergency.
     */
    public static class EmergencyContact implements Serializable {
        public String fname;
        public String lname;
        public String phone;
    }

    /**
     * How the account pays.
     */
    public static class PaymentMethod implements Serializable {
        public CreditCard creditCard;
    }

    /**
     * The card on file; the number is the masked form the service sends.
     */
    public static class CreditCard implements Serializable {
        public String type;
        public String number;
        public String expiryDate;
    }
}
