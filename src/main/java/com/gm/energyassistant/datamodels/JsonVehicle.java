package com.gm.energyassistant.datamodels;

import com.gm.gemini.model.Vehicle;

/**
 * The selected vehicle as handed to the web app, with whether it may be sent turn-by-turn routes
 * and whether navigation is entitled.
 */
public class JsonVehicle extends Jsonable {
    private final String vin;
    private final String make;
    private final String model;
    private final String year;
    private final String nickName;
    private final boolean tbtEntitled;
    private final boolean navigationEntitled;

    public JsonVehicle(Vehicle vehicle, boolean tbtEntitled, boolean navigationEntitled) {
        this.vin = vehicle.getVinProtected();
        this.make = vehicle.getMake();
        this.model = vehicle.getModel();
        this.year = vehicle.getYear();
        this.nickName = vehicle.getNickName();
        this.tbtEntitled = tbtEntitled;
        this.navigationEntitled = navigationEntitled;
    }
}
