/*
 * Builds a vehicle data record that contains every key. It fills the keys that have diagnostics
 * elements from a diagnostics reader, and fills the location from the vehicle details service.
 */
package com.gm.energyassistant.datamodels;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleDetails;

import unnamed.DiagnosticsReader;
import unnamed.VehicleDataService;

public final class UtilsCommon {
    private UtilsCommon() {
    }

    /**
     * Each source is optional: a null reader skips the diagnostics, and a null vehicle or service
     * skips the location. A skipped key keeps its null value, except source, which stays vehicle.
     * For example, a battery level reading of "80" becomes soc 80.0.
     */
    public static JsonVehicleData fetchVehicleData(DiagnosticsReader diagnosticsReader,
            Vehicle vehicle, VehicleDataService vehicleDataService) {
        JsonVehicleData ret = new JsonVehicleData();

        // Only keys that have an element key, and whose element the reader reports as present, are
        // read and passed through that key's parser.
        if (null != diagnosticsReader) {
            for (JsonVehicleData.Key key : ret.getKeys()) {
                if (null != key.getElementKey()
                        && diagnosticsReader.hasValue(key.getElementKey())) {
                    ret.putValue(key,
                            diagnosticsReader.getElement(key.getElementKey()).getValue());
                }
            }
        }

        if (null != vehicle && null != vehicleDataService) {
            VehicleDetails vehicleDetails = vehicleDataService.getVehicleDetails(vehicle);
            if (null != vehicleDetails) {
                ret.putLocation(vehicleDetails.getVehicleLocationLat(),
                        vehicleDetails.getVehicleLocationLng());
            }
        }

        return ret;
    }
}
