package com.gm.gemini.model;

/**
 * A subscriber of an account.
 */
public interface Subscriber extends ModelBaseIface {
    String getSubscriberId();

    String getType();

    String getEmail();

    String getPhone();

    String getlName();

    String getfName();
}
