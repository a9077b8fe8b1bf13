package com.gm.plugin.schedule_service.model;

/**
 * One item booked on a visit; items of type SERVICE are the services asked for.
 */
public class LineItem {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
