/*
 * Holds one contact entry with a description, label and type for the web layer's JSON. The account
 * details code uses it for a phone contact, with the number in the label.
 */
package com.gm.energyassistant.datamodels;

import unnamed.JsonKey;

public class JsonContact extends Jsonable {
  /**
   * Type value set on phone entries.
   */
  public static final String PHONE_CONTACT_TYPE = "phone";
  @JsonKey(value = "contactDescription") private String contactDescription;
  @JsonKey(value = "contactLabel") private String contactLabel;
  @JsonKey(value = "contactType") private String contactType;

  public JsonContact(String contactDescription, String contactLabel, String contactType) {
    this.contactDescription = contactDescription;
    this.contactLabel = contactLabel;
    this.contactType = contactType;
  }

  public String getContactDescription() {
    return contactDescription;
  }

  public String getContactLabel() {
    return contactLabel;
  }

  public String getContactType() {
    return contactType;
  }
}
