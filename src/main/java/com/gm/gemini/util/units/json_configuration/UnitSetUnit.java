package com.gm.gemini.util.units.json_configuration;

/**
 * One unit of a unit set as the unit configuration names it: what is measured (its id) and the
 * unit it is shown in (its value).
 */
public final class UnitSetUnit {
    public final String id;
    public final String value;

    public UnitSetUnit(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
