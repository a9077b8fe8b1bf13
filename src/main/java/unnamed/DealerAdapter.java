/*
 * Exposes a dealer record through the Dealer interface by reading its fields on each call, so
 * later changes to the record show through the getters.
 */
package unnamed;

import com.gm.gemini.model.Dealer;

import unnamed.Vehicle2.DealerRecord;

public final class DealerAdapter
    implements Dealer {

    public DealerAdapter(DealerRecord dealerrecord)
    {
        dealer = dealerrecord;
    }

    public final String getType()
    {
        return dealer.type;
    }

    public final String getName()
    {
        return dealer.name;
    }

    public final String getPhoneNo()
    {
        return dealer.phoneNo;
    }

    public final String getFaxNo()
    {
        return dealer.faxNo;
    }

    public final String getWebsiteURL()
    {
        return dealer.websiteURL;
    }

    /**
     * Every address getter reads through dealer.address without a null check, so a record without
     * an address fails on these calls while the other getters still work.
     */
    public final String getAddressLine1()
    {
        return dealer.address.addressLine1;
    }

    public final String getAddressLine2()
    {
        return dealer.address.addressLine2;
    }

    public final String getCity()
    {
        return dealer.address.city;
    }

    public final String getProvinceOrStateCode()
    {
        return dealer.address.provinceOrStateCode;
    }

    public final String getCountryCode()
    {
        return dealer.address.countryCode;
    }

    public final String getPostalCode()
    {
        return dealer.address.postalCode;
    }

    /**
     * The record carries no creation or update time, so both getters report null.
     */
    public final Long getCreated()
    {
        return null;
    }

    public final Long getUpdated()
    {
        return null;
    }

    public final String getBusinessAssociateCode()
    {
        return dealer.businessAssociateCode;
    }

    final DealerRecord dealer;
}
