package com.gm.plugin.schedule_service.model;

/**
 * A department of a dealership (e.g. SERVICE or SALES) and its phone number.
 */
public class Department {
    private String name;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
