/*
 * Queries the device's contacts provider for one contact id and turns its rows into JSON model
 * objects. getContacts merges phone rows and then e-mail rows into one list of JsonContact, and
 * getAddresses maps each postal row to a JsonAddress. Both methods run their queries synchronously
 * through the context's ContentResolver and return an empty list when the provider gives no cursor
 * or no rows.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.gm.energyassistant.datamodels.JsonAddress;
import com.gm.energyassistant.datamodels.JsonContact;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads one address-book contact's phone numbers, e-mail addresses and postal addresses for the
 * energy assistant web app.
 */
public final class ContactsHelper {
    /**
     * Type tag for e-mail entries; phone entries use JsonContact.PHONE_CONTACT_TYPE instead.
     */
    private static final String EMAIL_CONTACT_TYPE = "email";

    /**
     * Private, so the class is used only through its static methods.
     */
    private ContactsHelper() {
    }

    /**
     * Phone numbers and e-mail addresses of the contact; the type label (home, mobile, ...) is the
     * description and the number or address the label, as in JsonAccountDetails.
     */
    public static List<JsonContact> getContacts(String contactId, Context context) {
        List<JsonContact> contacts = new LinkedList<>();
        ContentResolver resolver = context.getContentResolver();
        // The contact id is bound as a selection argument rather than spliced into the selection
        // text, so its characters are matched literally.
        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the row lacks the
                // column.
                int type = phones.getInt(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE));
                String label = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.LABEL));
                String number = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // getTypeLabel returns the custom label when the type is custom and a label is
                // set, and otherwise the localized name of the type; String.valueOf turns that
                // CharSequence into a String.
                contacts.add(new JsonContact(String.valueOf(ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, label)),
                        number, JsonContact.PHONE_CONTACT_TYPE));
            }
            phones.close();
        }
        Cursor emails = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (emails != null) {
            while (emails.moveToNext()) {
                int type = emails.getInt(emails.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.TYPE));
                String label = emails.getString(emails.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.LABEL));
                String address = emails.getString(emails.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS));
                // These are appended after all phone entries, so the list holds phones first and
                // then e-mail addresses, each in the provider's row order.
                contacts.add(new JsonContact(String.valueOf(ContactsContract.CommonDataKinds.Email.getTypeLabel(context.getResources(), type, label)),
                        address, EMAIL_CONTACT_TYPE));
            }
            emails.close();
        }
        // Empty, not null, when neither query yields a cursor or a row.
        return contacts;
    }

    /**
     * Postal addresses of the contact.
     */
    public static List<JsonAddress> getAddresses(String contactId, Context context) {
        List<JsonAddress> addresses = new LinkedList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The arguments follow JsonAddress's constructor order (city, country, region,
                // street, postcode); a column that is null in the row is passed on as null.
                addresses.add(new JsonAddress(
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.CITY)),
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)),
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.REGION)),
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.STREET)),
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE))));
            }
            cursor.close();
        }
        return addresses;
    }
}
