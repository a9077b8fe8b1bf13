package com.gm.gemini.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One legal document (terms, privacy statement, ...) a user must accept: its country, language,
 * type and version, the order it is shown in and the file under the assets' legal/ folder that
 * holds its text. Read from the "legal_agreements" section of a legal metadata asset.
 */
public class LegalDocument implements Parcelable {
    public String countryCode;
    public String language;
    public String type;
    public String version;
    public int display_order;
    public String file;

    public LegalDocument() {
    }

    protected LegalDocument(Parcel in) {
        countryCode = in.readString();
        language = in.readString();
        type = in.readString();
        version = in.readString();
        display_order = in.readInt();
        file = in.readString();
    }

    /**
     * The asset path of the document's text, e.g. legal/terms_us_en.html.
     */
    public String getAssetPath() {
        return "legal/" + file;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(language);
        dest.writeString(type);
        dest.writeString(version);
        dest.writeInt(display_order);
        dest.writeString(file);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LegalDocument> CREATOR = new Creator<LegalDocument>() {
        @Override
        public LegalDocument createFromParcel(Parcel in) {
            return new LegalDocument(in);
        }

        @Override
        public LegalDocument[] newArray(int size) {
            return new LegalDocument[size];
        }
    };
}
