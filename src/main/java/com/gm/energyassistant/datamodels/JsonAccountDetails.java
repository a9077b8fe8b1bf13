/*
 * Gathers the account holder's identity and the device's locale formatting into one JSON-ready
 * object for the web layer. Both public constructors first run the private one. It fills the date
 * and time patterns from the Android context, the decimal and grouping separators and the locale
 * code from the default locale, and the unit set. The public constructors then copy identity
 * fields from either a model account or an account response, and wrap the name and phone into a
 * one-element contact array.
 */
package com.gm.energyassistant.datamodels;

import android.content.Context;
import android.text.format.DateFormat;

import com.gm.gemini.model.Account;

import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import unnamed.AccountResponse;
import unnamed.JsonKey;

/**
 * Account and locale details exposed to the web layer as JSON.
 */
public class JsonAccountDetails extends Jsonable {
  @JsonKey(value = "accountNumber") private String accountNumber;
  @JsonKey(value = "firstName") private String firstName;
  @JsonKey(value = "lastName") private String lastName;
  @JsonKey(value = "email") private String email;
  @JsonKey(value = "countryCode") private String countryCode;
  @JsonKey(value = "languageCode") private String languageCode;
  @JsonKey(value = "phone") private JsonPersonContact[] phone;
  @JsonKey(value = "dateFormat") private String dateFormat;
  @JsonKey(value = "timeFormat") private String timeFormat;
  @JsonKey(value = "decimalSeparator") private String decimalSeparator;
  @JsonKey(value = "thousandSeparator") private String thousandSeparator;
  @JsonKey(value = "localeCode") private String localeCode;
  @JsonKey(value = "defaultUnitSet") private String defaultUnitSet;

    private JsonAccountDetails(Context context, String defaultUnitSet) {
        // The casts give access to the pattern string of the formats Android returns for this
        // context's settings.
        dateFormat = ((SimpleDateFormat) DateFormat.getDateFormat(context)).toLocalizedPattern();
        timeFormat = ((SimpleDateFormat) DateFormat.getTimeFormat(context)).toLocalizedPattern();

        // Uses the default locale's symbols, for example "." and "," for en_US.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();

        decimalSeparator = Character.toString(symbols.getDecimalSeparator());
        thousandSeparator = Character.toString(symbols.getGroupingSeparator());
        // Holds the locale's string form, for example "en_US".
        localeCode = Locale.getDefault().toString();

        this.defaultUnitSet = defaultUnitSet;
  }

    public JsonAccountDetails(Account account, String defaultUnitSet, Context context) {
        this(context, defaultUnitSet);
        accountNumber = account.getAccountNumber();
        firstName = account.getFname();
        lastName = account.getLname();
        email = account.getEmail();
        countryCode = account.getCountryCode();
        // Built from the device locale rather than the account, for example "en_US". The response
        // constructor takes the owner's preferred language code instead.
        languageCode = Locale.getDefault().getLanguage()+"_"+Locale.getDefault().getCountry();
        // An absent phone becomes a contact with a null number, so the array still has one entry.
        phone = createJsonPersonContact(firstName, lastName, account.getPhone().isPresent() ? (String)account.getPhone().get():null);
    }

    public JsonAccountDetails(AccountResponse accountResponse, String defaultUnitSet, Context context) {
        this(context, defaultUnitSet);
        AccountResponse.AccountDetail account = accountResponse.account;

        // With no account detail, only the locale fields and the unit set are filled, and the
        // identity fields and phone stay null.
        if (account != null) {
            accountNumber = account.accountNo;
            firstName = account.accountOwner.fname;
            lastName = account.accountOwner.lname;
            email = account.accountOwner.email;
            // countryCode is filled from the owner's type field.
            countryCode = account.accountOwner.type;
            languageCode = account.accountOwner.preferredLanguageCode;

            phone = createJsonPersonContact(firstName, lastName,
                    account.accountOwner.getPhone().isPresent() ? (String)account.accountOwner.getPhone().get():null);
        }
    }

  /**
   * Always builds exactly one person with one phone-type contact. The number goes in the label
   * slot and the description is null.
   */
  private JsonPersonContact[] createJsonPersonContact(String firstName, String lastName, String phoneNumber) {
    // Single person has contact.
    JsonPersonContact jsonPersonContact = new JsonPersonContact(firstName, lastName);
    List<JsonContact> contacts = new LinkedList<>();
    contacts.add(new JsonContact(null, phoneNumber, JsonContact.PHONE_CONTACT_TYPE));
    jsonPersonContact.setContacts(contacts);
    return new JsonPersonContact[] {
            jsonPersonContact
    };
  }
}
