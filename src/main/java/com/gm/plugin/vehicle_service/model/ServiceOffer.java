package com.gm.plugin.vehicle_service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * A service offer for the vehicle: its header and description (may hold HTML), a link to its
 * details (a PDF), and, for priced offers, the price in the currency named by its ISO 4217 code.
 */
public class ServiceOffer implements Parcelable {
    public static final Parcelable.Creator<ServiceOffer> CREATOR = new Parcelable.Creator<ServiceOffer>() {
        @Override
        public ServiceOffer createFromParcel(Parcel source) {
            return new ServiceOffer(source);
        }

        @Override
        public ServiceOffer[] newArray(int size) {
            return new ServiceOffer[size];
        }
    };

    private String offerHeader;
    private String offerDescription;
    private String offerLink;
    private Double price;
    private String currencyCode;

    protected ServiceOffer(Parcel in) {
        offerHeader = in.readString();
        offerDescription = in.readString();
        offerLink = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        currencyCode = in.readString();
    }

    public String getOfferHeader() {
        return offerHeader;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getOfferLink() {
        return offerLink;
    }

    public boolean hasPrice() {
        return price != null;
    }

    /**
     * The price in the device's locale and the offer's currency, e.g. "$49.95"; without a
     * currency code just the number; "" when there is no price.
     */
    public String getFormattedPrice() {
        if (price == null) {
            return "";
        }
        if (currencyCode == null || currencyCode.isEmpty()) {
            return NumberFormat.getInstance().format(price);
        }
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerHeader);
        dest.writeString(offerDescription);
        dest.writeString(offerLink);
        dest.writeValue(price);
        dest.writeString(currencyCode);
    }
}
