package com.gm.onstar.fenvovel.pojo;

/**
 * A street of an address, by its display name.
 */
public class Street {
    public String formatted_name;
}
