package com.gm.gemini.model;

/**
 * A marketing category of a vehicle (its data plan, its OnStar plan, ...) with its properties.
 */
public interface MarketingCategory {
    boolean getIsMarketable();

    String getSegmentCode();

    CategoryCode getCategoryCode();

    PropertyMap getPropertyMap();
}
