/*
 * A contact record for a person, with a name, primary phone, custom data, and lists of contact
 * entries and addresses. Each field is tagged with JsonField so that the serializer behind
 * Jsonable can map it.
 */
package com.gm.energyassistant.datamodels;

import java.util.List;

import unnamed.JsonField;

public class JsonPersonContact extends Jsonable {

    @JsonField(name = "lastName")
    private String lastName;
    @JsonField(name = "firstName")
    private String firstName;
    @JsonField(name = "primaryPhone")
    private String primaryPhone;
    @JsonField(name = "contacts")
    private List<JsonContact> contacts;
    @JsonField(name = "customData")
    private String customData;
    @JsonField(name = "addresses")
    private List<JsonAddress> addresses;

    /**
     * Keeps the caller's list itself, so later changes to that list show up when this object is
     * serialized.
     */
    public void setAddresses(List<JsonAddress> addresses) {
        this.addresses = addresses;
    }

    public void setContacts(List<JsonContact> contacts) {
        this.contacts = contacts;
    }

    /**
     * Only the names are set here; the phone number and custom data stay null unless a
     * deserializer fills them.
     */
    public JsonPersonContact(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
