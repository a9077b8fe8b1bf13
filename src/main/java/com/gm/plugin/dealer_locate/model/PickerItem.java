package com.gm.plugin.dealer_locate.model;

/**
 * One entry of a picker: the name shown and the code it stands for.
 */
public final class PickerItem {
    public final String code;
    public final String name;

    public PickerItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
