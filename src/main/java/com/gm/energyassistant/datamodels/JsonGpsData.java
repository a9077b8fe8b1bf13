package com.gm.energyassistant.datamodels;

/**
 * Vehicle position answered to the web app: location is [latitude, longitude], as in JsonPlace.
 */
public class JsonGpsData extends Jsonable {
    private double[] location;

    public void setLatLng(double latitude, double longitude) {
        this.location = new double[] {latitude, longitude};
    }
}
