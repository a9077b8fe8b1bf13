package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the postal address the user picked from the contacts: the contact's name as title, the
 * formatted address as subtitle and address, and the address parts (street, city, region, postal
 * code, country) as tags.
 */
public final class ContactResolver {
    private static final String[] PARTS = {StructuredPostal.STREET, StructuredPostal.CITY,
            StructuredPostal.REGION, StructuredPostal.POSTCODE, StructuredPostal.COUNTRY};

    private final Context context;

    public ContactResolver(Context context) {
        this.context = context;
    }

    /**
     * The picked address, or null when the result names no address.
     */
    public PlaceDetails resolve(Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            PlaceDetails details = new PlaceDetails();
            details.title = column(cursor, StructuredPostal.DISPLAY_NAME);
            details.address = column(cursor, StructuredPostal.FORMATTED_ADDRESS);
            details.subtitle = details.address;
            details.tags = new ArrayList<>();
            for (String part : PARTS) {
                String value = column(cursor, part);
                if (value != null) {
                    details.tags.add(value);
                }
            }
            return details;
        } finally {
            cursor.close();
        }
    }

    /** The column's text; null when the column is missing or blank. */
    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        String value = index < 0 ? null : cursor.getString(index);
        return UrlUtils.isNullOrEmpty(value) ? null : value.trim();
    }
}
