package com.gm.gemini.model;

import java.util.List;

import unnamed.OptionalValue;

/**
 * A signed-in (or unauthenticated, per country) user account with its subscribers, vehicles and
 * legal acceptances, and the VIN of the vehicle selected in it.
 */
public interface Account extends ModelBaseIface {
    List<? extends Subscriber> subscribers();

    List<? extends Vehicle> vehicles();

    List<? extends LegalAcceptance> legalAcceptances();

    String getUsername();

    String getEmail();

    OptionalValue<String> getPhone();

    OptionalValue<String> getMobilePhone();

    OptionalValue<String> getWorkPhone();

    OptionalValue<String> getOtherPhone();

    String getAccountNumber();

    String getRemoteUserId();

    String getGlobalCustomerIdNumber();

    String getSelectedVin();

    AccountKey getAccountKey();

    String getFname();

    String getLname();

    String getPreferredLanguageCode();

    String getCountryCode();

    void setAccountKey(AccountKey accountKey);

    /**
     * Copies the profile details (names, contact data, country, ...) of the given account.
     */
    void setAccountDetails(Account account);

    String getSubscriberId();

    void setUserName(String userName);
}
