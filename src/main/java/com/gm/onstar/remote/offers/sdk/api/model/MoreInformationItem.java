package com.gm.onstar.remote.offers.sdk.api.model;

import java.io.Serializable;

/**
 * One row of an offer's "more information" table: a label and its value.
 */
public class MoreInformationItem implements Serializable {
    public String key;
    public String value;
}
