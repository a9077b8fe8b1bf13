/*
 * Plain address record carried to and from the web layer as JSON, with keys fixed by the
 * annotations. The constructor fills every field except the house number. It starts location as a
 * two-element array of zeros, and the vehicle bridge reads index 0 as latitude and index 1 as
 * longitude.
 */
package com.gm.energyassistant.datamodels;

import unnamed.JsonKey;

/**
 * API address JSON object
 *
 */
public class JsonAddress extends Jsonable {
  @JsonKey(value = "city") private String city;
  @JsonKey(value = "countryCode") private String countryCode;
  @JsonKey(value = "street") private String street;
  @JsonKey(value = "house") private String house;
  @JsonKey(value = "location") private double[] location;
  @JsonKey(value = "stateCode") private String stateCode;
  @JsonKey(value = "zipCode") private String zipCode;

  /**
   * house is left null. The country and state arguments go into countryCode and stateCode.
   */
  public JsonAddress(String city, String country, String state, String street, String zip) {
    this.city = city;
    this.countryCode = country;
    this.stateCode = state;
    this.street = street;
    this.zipCode = zip;
    this.location = new double[2];

  }

  public String getCity() {
    return city;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getHouse() {
    return house;
  }

  /**
   * Returns the stored array itself, so a caller's changes to it show in this object.
   */
  public double[] getLocation() {
    return this.location;
  }

  public String getStateCode() {
    return stateCode;
  }

  public String getStreet() {
    return street;
  }

  public String getZipCode() {
    return zipCode;
  }
}
