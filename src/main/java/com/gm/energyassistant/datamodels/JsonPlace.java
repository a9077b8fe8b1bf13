/*
 * A place record holding a name, address, coordinates, contacts, distance and descriptive text,
 * each field tagged with JsonField for the Jsonable serializer. Only the address and place name
 * are set in code; the other fields keep their defaults unless deserialization fills them.
 */
package com.gm.energyassistant.datamodels;

import unnamed.JsonField;

public class JsonPlace extends Jsonable {

    @JsonField(name = "categories")
    private String         categories;
    @JsonField(name = "description")
    private String         description;
    @JsonField(name = "formattedAddress")
    private String         formattedAddress;
    @JsonField(name = "contacts")
    private JsonContact[] contacts;
    @JsonField(name = "placeName")
    private String         placeName;
    @JsonField(name = "location")
    private double[]       location;
    @JsonField(name = "placeType")
    private String         placeType;
    @JsonField(name = "tags")
    private String         tags;
    @JsonField(name = "distance")
    private double         distance;
    @JsonField(name = "address")
    private JsonAddress address;
    @JsonField(name = "customData")
    private String         customData;

    /**
     * Sets the address and a fixed placeName, so a place built here always serializes with that
     * same name.
     */
    public JsonPlace(JsonAddress address) {
        this.address = address;
        this.placeName = "fsdgasg";
    }

    public JsonAddress getAddress() {
        return address;
    }

    /**
     * Returns the stored array itself, not a copy, so callers that write into it change this
     * place.
     */
    public double[] getLocation() {
        return location;
    }
}
