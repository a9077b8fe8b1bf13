package com.gm.gemini.model;

import com.gm.onstar.sdk.enums.SupportContactType;

/**
 * A way to reach support for a vehicle (e.g. a phone number), by kind.
 */
public interface SupportContact extends ModelBaseIface {
    SupportContactType getName();

    String getType();

    String getValue();
}
