/*
 * Maps each region to the vehicle make used by default there, fixed per constant: NA, AS and
 * GLOBAL give CHEVROLET, while EU gives OPEL.
 */
package com.gm.gemini.model;

public enum Region {
    NA(Make.CHEVROLET),
    EU(Make.OPEL),
    AS(Make.CHEVROLET),
    GLOBAL(Make.CHEVROLET);

    private final Make defaultMake;

    Region(Make defaultMake) {
        this.defaultMake = defaultMake;
    }

    /**
     * The default brand for this region.
     */
    public final Make getDefaultMake() {
        return defaultMake;
    }
}
