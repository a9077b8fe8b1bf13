/*
 * Stores a unit set keyed by code and country. The constructor stamps the creation time and then
 * goes through update, which is also how an existing row takes over new values.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.UnitSet;

/**
 * Table of the unit sets users chose, by code and country.
 */
@Table(name = "unit_sets")
public class PersistedUnitSet extends PersistedBase implements UnitSet {
    /**
     * With countryCode this forms the code_country group, so saving a set whose code and country
     * are both already stored replaces that row.
     */
    @Column(name = "code", uniqueGroups = {"code_country"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "country_code", uniqueGroups = {"code_country"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String countryCode;

    public PersistedUnitSet() {
    }

    public PersistedUnitSet(UnitSet unitSet) {
        created = System.currentTimeMillis();
        // Runs after created is set, so update stamps updated a moment later; later calls to
        // update refresh updated and leave created as it was.
        update(unitSet);
    }

    /**
     * Takes over the fields of the given unit set.
     */
    public void update(UnitSet unitSet) {
        code = unitSet.getCode();
        name = unitSet.getName();
        countryCode = unitSet.getCountryCode();
        updated = System.currentTimeMillis();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }
}
