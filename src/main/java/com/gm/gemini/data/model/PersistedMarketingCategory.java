/*
 * Keeps the marketing categories of each vehicle, one row per vehicle and category code. The
 * constructor copies a MarketingCategory's code, marketable flag, segment code and property map,
 * and stamps both timestamps with the current time. The getters return the stored values through
 * the same interface.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.CategoryCode;
import com.gm.gemini.model.MarketingCategory;
import com.gm.gemini.model.PropertyMap;

/**
 * Table of the marketing categories of each vehicle.
 */
@Table(name = "marketing_categories")
public class PersistedMarketingCategory extends PersistedBase implements MarketingCategory {
    /**
     * Vehicle and category code form one unique group with REPLACE, so saving the same category
     * for a vehicle again replaces its row.
     */
    @Column(name = "vehicle", uniqueGroups = {"vehicle_category"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedVehicle vehicle;

    @Column(name = "category_code", uniqueGroups = {"vehicle_category"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private CategoryCode categoryCode;

    @Column(name = "is_marketable")
    private boolean marketable;

    @Column(name = "segment_code")
    private String segmentCode;

    @Column(name = "properties")
    private PropertyMap propertyMap;

    public PersistedMarketingCategory() {
    }

    public PersistedMarketingCategory(MarketingCategory category, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        categoryCode = category.getCategoryCode();
        // The interface getter is getIsMarketable, while the field is named marketable.
        marketable = category.getIsMarketable();
        segmentCode = category.getSegmentCode();
        // Only the map reference is stored; no copy is made.
        propertyMap = category.getPropertyMap();
        // Timestamps are the time of this copy, unlike end points, which keep the source's
        // timestamps.
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
    }

    @Override
    public boolean getIsMarketable() {
        return marketable;
    }

    @Override
    public String getSegmentCode() {
        return segmentCode;
    }

    @Override
    public CategoryCode getCategoryCode() {
        return categoryCode;
    }

    @Override
    public PropertyMap getPropertyMap() {
        return propertyMap;
    }
}
