/*
 * Immutable Address copied from a service-response address DTO. The private constructor reads all
 * twelve DTO fields once, and the getters return them unchanged. Instances come only from
 * fromBuilder. No timestamps are copied, so getCreated and getUpdated return null.
 */
package unnamed;

import com.gm.gemini.model.Address;

public final class AddressImpl implements Address {
    private final String city;
    private final String country;
    private final String county;
    private final String crossStreet;
    private final String province;
    private final String state;
    private final String street;
    private final String streetNo;
    private final String streetPrefix;
    private final String streetSuffix;
    private final String streetType;
    private final String zipCode;

    /**
     * A null DTO throws NullPointerException on the first read. Each value is copied here, so
     * later changes to the DTO's fields do not reach this object.
     */
    private AddressImpl(ServiceResponse.AddressDto addressDto) {
        this.streetNo = addressDto.streetNo;
        this.street = addressDto.street;
        this.streetPrefix = addressDto.streetPrefix;
        this.streetType = addressDto.streetType;
        this.streetSuffix = addressDto.streetSuffix;
        this.city = addressDto.city;
        this.county = addressDto.county;
        this.state = addressDto.state;
        this.province = addressDto.province;
        this.country = addressDto.country;
        this.zipCode = addressDto.zipCode;
        this.crossStreet = addressDto.crossStreet;
    }

    /**
     * Static factory and the only way to build an instance; it adds no checks of its own.
     */
    public static AddressImpl fromBuilder(ServiceResponse.AddressDto addressDto) {
        return new AddressImpl(addressDto);
    }

    @Override
    public final String getStreetNo() {
        return this.streetNo;
    }

    @Override
    public final String getStreet() {
        return this.street;
    }

    @Override
    public final String getStreetPrefix() {
        return this.streetPrefix;
    }

    @Override
    public final String getStreetType() {
        return this.streetType;
    }

    @Override
    public final String getStreetSuffix() {
        return this.streetSuffix;
    }

    @Override
    public final String getCity() {
        return this.city;
    }

    @Override
    public final String getCounty() {
        return this.county;
    }

    @Override
    public final String getState() {
        return this.state;
    }

    @Override
    public final String getProvince() {
        return this.province;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getZipCode() {
        return this.zipCode;
    }

    @Override
    public final String getCrossStreet() {
        return this.crossStreet;
    }

    /**
     * Always null, so callers that compare or sort by creation time must handle a missing value.
     */
    @Override
    public final Long getCreated() {
        return null;
    }

    /**
     * Always null, like getCreated.
     */
    @Override
    public final Long getUpdated() {
        return null;
    }
}
