/*
 * Maps an account to one row in the accounts table and serves the account's related rows by
 * querying the other tables for that row's id. The copy constructor takes the key, username and
 * selected VIN outright, then merges the rest through setAccountDetails. That merge only
 * overwrites a field when the incoming value is present, so a partial update keeps details stored
 * earlier. Phone getters wrap possibly null columns in OptionalValue so callers never see null
 * there.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;

import java.util.ArrayList;
import java.util.List;

import unnamed.OptionalValue;

/**
 * Table of the stored accounts, keyed by the account key's digest. Subscribers, vehicles and
 * legal acceptances are rows of their own tables that point at the account.
 */
@Table(name = "accounts")
public class PersistedAccount extends PersistedBase implements Account {
    /**
     * The key is stored as its string form; with REPLACE, saving a second row with the same key
     * deletes the earlier row and inserts this one, so at most one row exists for each key.
     */
    @Column(name = "accountKey", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private String accountKey;

    @Column(name = "username")
    private String username;

    @Column(name = "email")
    private String email;

    @Column(name = "phone")
    private String phone;

    @Column(name = "mobile_phone")
    private String mobilePhone;

    @Column(name = "work_phone")
    private String workPhone;

    @Column(name = "other_phone")
    private String otherPhone;

    @Column(name = "account_number")
    private String accountNumber;

    @Column(name = "remote_user_id")
    private String remoteUserId;

    @Column(name = "global_customer_id")
    private String globalCustomerIdNumber;

    /**
     * Public and not covered by setAccountDetails, so it changes only through direct assignment or
     * the copy constructor.
     */
    @Column(name = "selected_vin")
    public String selectedVin;

    @Column(name = "fname")
    private String fname;

    @Column(name = "lname")
    private String lname;

    @Column(name = "preferred_language")
    private String preferredLanguageCode;

    @Column(name = "country_code")
    private String countryCode;

    @Column(name = "subscriber_id")
    private String subscriberId;

    /**
     * Not set by either constructor or by setAccountDetails.
     */
    @Column(name = "preferred_unit_set")
    public PersistedUnitSet preferredUnitSet;

    public PersistedAccount() {
    }

    public PersistedAccount(Account account) {
        // Goes through the setter, which turns a null key into a null column and otherwise stores
        // the key's string form.
        setAccountKey(account.getAccountKey());
        username = account.getUsername();
        selectedVin = account.getSelectedVin();
        setAccountDetails(account);
    }

    @Override
    public List<PersistedSubscriber> subscribers() {
        // An unsaved row has no id and no children yet, so a new empty list is returned instead of
        // running a query for a null id.
        return getId() == null ? new ArrayList<PersistedSubscriber>()
                : new Select().from(PersistedSubscriber.class).where("account = ?", getId()).<PersistedSubscriber>execute();
    }

    @Override
    public List<PersistedVehicle> vehicles() {
        return getId() == null ? new ArrayList<PersistedVehicle>()
                : new Select().from(PersistedVehicle.class).where("account = ?", getId()).<PersistedVehicle>execute();
    }

    @Override
    public List<PersistedLegalAcceptance> legalAcceptances() {
        return getId() == null ? new ArrayList<PersistedLegalAcceptance>()
                : new Select().from(PersistedLegalAcceptance.class).where("account = ?", getId()).<PersistedLegalAcceptance>execute();
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public OptionalValue<String> getPhone() {
        return optional(phone);
    }

    @Override
    public OptionalValue<String> getMobilePhone() {
        return optional(mobilePhone);
    }

    @Override
    public OptionalValue<String> getWorkPhone() {
        return optional(workPhone);
    }

    @Override
    public OptionalValue<String> getOtherPhone() {
        return optional(otherPhone);
    }

    private static OptionalValue<String> optional(String value) {
        // Maps null to the empty value; for example, an unset mobile phone column yields an empty
        // OptionalValue, not null.
        return value == null ? OptionalValue.<String>empty() : OptionalValue.of(value);
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public String getRemoteUserId() {
        return remoteUserId;
    }

    public void setRemoteUserId(String remoteUserId) {
        this.remoteUserId = remoteUserId;
    }

    @Override
    public String getGlobalCustomerIdNumber() {
        return globalCustomerIdNumber;
    }

    @Override
    public String getSelectedVin() {
        return selectedVin;
    }

    @Override
    public AccountKey getAccountKey() {
        // Rebuilds the key from the stored string with accountKeyFromDigest, which pairs with the
        // toString call in setAccountKey.
        return accountKey == null ? null : AccountKey.accountKeyFromDigest(accountKey);
    }

    @Override
    public void setAccountKey(AccountKey accountKey) {
        this.accountKey = accountKey == null ? null : accountKey.toString();
    }

    @Override
    public String getFname() {
        return fname;
    }

    @Override
    public String getLname() {
        return lname;
    }

    @Override
    public String getPreferredLanguageCode() {
        return preferredLanguageCode;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Takes over the details the given account has; details it lacks (null or absent) are kept.
     */
    @Override
    public void setAccountDetails(Account account) {
        // For example, stored email "a@b" with an incoming null email keeps "a@b"; an incoming
        // "c@d" replaces it. Username, selected VIN, key and unit set are not touched here.
        email = keep(account.getEmail(), email);
        phone = keep(account.getPhone(), phone);
        mobilePhone = keep(account.getMobilePhone(), mobilePhone);
        workPhone = keep(account.getWorkPhone(), workPhone);
        otherPhone = keep(account.getOtherPhone(), otherPhone);
        accountNumber = keep(account.getAccountNumber(), accountNumber);
        remoteUserId = keep(account.getRemoteUserId(), remoteUserId);
        globalCustomerIdNumber = keep(account.getGlobalCustomerIdNumber(), globalCustomerIdNumber);
        fname = keep(account.getFname(), fname);
        lname = keep(account.getLname(), lname);
        preferredLanguageCode = keep(account.getPreferredLanguageCode(), preferredLanguageCode);
        countryCode = keep(account.getCountryCode(), countryCode);
        subscriberId = keep(account.getSubscriberId(), subscriberId);
    }

    private static String keep(String value, String current) {
        // A null incoming value never clears a stored one, so a field can't be blanked through
        // this merge.
        return value != null ? value : current;
    }

    private static String keep(OptionalValue<String> value, String current) {
        // A null OptionalValue and an empty one are handled the same way: the current value is
        // kept.
        return value != null && value.isPresent() ? value.get() : current;
    }

    @Override
    public String getSubscriberId() {
        return subscriberId;
    }

    @Override
    public void setUserName(String userName) {
        this.username = userName;
    }
}
