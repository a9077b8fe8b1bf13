package com.gm.gemini.model;

/**
 * A point of a trip plan (start, end or way point): its position, description, phone and address.
 */
public interface EndPoint extends ModelBaseIface {
    String getLat();

    String getLon();

    String getLocationDescription();

    String getPhoneNumber();

    Address getAddress();
}
