/*
 * Stores a vehicle of an account and answers the Vehicle interface from its columns. copyFields
 * takes over a source vehicle's self-description; the constructor uses it, and so can any refresh
 * of an existing row. The vin digest, the account link, bleDeviceId and features are set apart
 * from copyFields. Commands sent to the vehicle are fetched from their own table by this row's id,
 * while the supported commands and diagnostics are lists held in this row's columns.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of the vehicles of each account. The vin column holds the VIN's digest (what getVin()
 * returns and lookups use); vin_protected holds the VIN itself. The vehicle's commands are rows
 * of their own table.
 */
@Table(name = "vehicles")
public class PersistedVehicle extends PersistedBase implements Vehicle {
    /**
     * Account and vin form the vin_account group: there is one row per vehicle within an account,
     * and saving the same digest for the same account again replaces the stored row.
     */
    @Column(name = "account", uniqueGroups = {"vin_account"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedAccount account;

    @Column(name = "vin", uniqueGroups = {"vin_account"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public String vin;

    @Column(name = "vin_protected")
    private String vinProtected;

    @Column(name = "make")
    private String make;

    @Column(name = "model")
    private String model;

    @Column(name = "year")
    private String year;

    @Column(name = "nick_name")
    private String nickName;

    @Column(name = "smrf_id")
    private String smrfId;

    @Column(name = "ble_device_id")
    private String bleDeviceId;

    @Column(name = "gmoc_vehicle_id")
    private String gmocVehicleId;

    @Column(name = "driver_type")
    private String driverType;

    @Column(name = "supported_commands")
    private List<VehicleCommand> supportedCommands;

    @Column(name = "supported_diagnostics")
    private List<String> supportedDiagnostics;

    @Column(name = "features")
    private List<String> features;

    public PersistedVehicle() {
    }

    /**
     * The caller still has to set vin, since neither this constructor nor copyFields writes it.
     */
    public PersistedVehicle(Vehicle vehicle, PersistedAccount account) {
        copyFields(vehicle, this);
        this.account = account;
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
    }

    /**
     * Copies what the vehicle says about itself (not its account or stored key) into the row.
     */
    public static void copyFields(Vehicle from, PersistedVehicle to) {
        // Each field is overwritten, so a null from the source clears what was stored.
        to.vinProtected = from.getVinProtected();
        to.make = from.getMake();
        to.model = from.getModel();
        to.year = from.getYear();
        to.nickName = from.getNickName();
        to.smrfId = from.getSmrfId();
        to.gmocVehicleId = from.getGmocVehicleId();
        to.driverType = from.getDriverType();
        to.supportedCommands = from.getSupportedCommands();
        to.supportedDiagnostics = from.getSupportedDiagnostics();
        // Only updated is stamped; created keeps whatever the row already had.
        to.updated = System.currentTimeMillis();
    }

    @Override
    public String getVin() {
        return vin;
    }

    @Override
    public String getVinProtected() {
        return vinProtected;
    }

    @Override
    public String getMake() {
        return make;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getYear() {
        return year;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String getSmrfId() {
        return smrfId;
    }

    public void setSmrfId(String smrfId) {
        this.smrfId = smrfId;
    }

    public void setBleDeviceId(String bleDeviceId) {
        this.bleDeviceId = bleDeviceId;
    }

    @Override
    public PersistedAccount getAccount() {
        return account;
    }

    @Override
    public String getGmocVehicleId() {
        return gmocVehicleId;
    }

    @Override
    public String getDriverType() {
        return driverType;
    }

    /**
     * Without an id, no command rows can point at this vehicle, so an empty list comes back
     * without a query.
     */
    @Override
    public List<PersistedCommand> commands() {
        return getId() == null ? new ArrayList<PersistedCommand>()
                : new Select().from(PersistedCommand.class).where("vehicle = ?", getId()).<PersistedCommand>execute();
    }

    @Override
    public List<VehicleCommand> getSupportedCommands() {
        return supportedCommands;
    }

    @Override
    public boolean isCommandSupported(VehicleCommand command) {
        // A vehicle with no stored list supports no command; otherwise the match goes through the
        // list's contains, that is, equals.
        return supportedCommands != null && supportedCommands.contains(command);
    }

    @Override
    public List<String> getSupportedDiagnostics() {
        return supportedDiagnostics;
    }

    /**
     * Diagnostic names match ignoring case.
     */
    @Override
    public boolean isDiagnosticSupported(String diagnostic) {
        if (supportedDiagnostics != null) {
            for (String supported : supportedDiagnostics) {
                // Case is ignored, so a stored "Abc" matches a query of "aBC"; the first match
                // ends the loop.
                if (supported.equalsIgnoreCase(diagnostic)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Also saves the features of a stored vehicle.
     */
    @Override
    public void setFeatures(List<String> features) {
        // On an unsaved vehicle the list is only held in memory until the next save. On a stored
        // one it is written at once, together with every other pending field change.
        this.features = features;
        if (getId() != null) {
            save();
        }
    }

    @Override
    public List<String> getModuleFeatures() {
        return features;
    }
}
