package com.gm.gmoc.profile.client.model;

/**
 * A user's profile as the owner-centre profile service answers it.
 */
public final class ReadProfile {
    /** The global customer id. */
    public String gcin;
    public Owner owner;
    public Email[] emails;
    public Phone[] phones;
    public Address[] addresses;

    /** The owner's name. */
    public static final class Owner {
        public String firstName;
        public String lastName;
    }

    /** An e-mail address and its type (HOME, WORK). */
    public static final class Email {
        public String emailAddress;
        public String emailType;
    }

    /** A phone number and its type (HOME, MOBILE, WORK, OTHER). */
    public static final class Phone {
        public String phoneNumber;
        public String phoneType;
    }

    /** A postal address. */
    public static final class Address {
        public String addressLine1;
        public String addressLine2;
        public String cityName;
        public String postalCode;
        public String countrySubdivisionCode;
        public String countryCode;
    }
}
