package com.gm.gmoc.ownermanual.pojo;

/**
 * Body of the digital asset search for a vehicle's owner manual.
 */
public class OwnerManualInfoRequest {
    public String assetType;
    public AssetVehicle assetVehicle;
    public String exactMatch;
    public boolean includeRendition;
    public int page;
    public int pageSize;
    public String damInstance;
    public boolean absoluteURLIndicator;

    /**
     * The vehicle the assets are searched for.
     */
    public static class AssetVehicle {
        public String make;
        public String model;
        public String year;
    }
}
