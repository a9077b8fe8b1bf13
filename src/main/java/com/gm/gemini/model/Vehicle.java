package com.gm.gemini.model;

import com.gm.onstar.sdk.response.CommandType;
import java.util.List;

/**
 * A vehicle of an account: its identity (VIN, make, model, year, nickname), its Bluetooth module
 * id, the commands and diagnostics it supports and the features its radio offers. getVin() is the
 * key the vehicle is stored under (the VIN's digest for a stored vehicle); getVinProtected() is the
 * VIN itself.
 */
public interface Vehicle extends ModelBaseIface {
    String getVin();

    String getVinProtected();

    String getMake();

    String getModel();

    String getYear();

    String getNickName();

    void setNickName(String nickName);

    String getSmrfId();

    Account getAccount();

    String getGmocVehicleId();

    String getDriverType();

    List<? extends Command> commands();

    List<VehicleCommand> getSupportedCommands();

    boolean isCommandSupported(VehicleCommand command);

    /**
     * The same for the type a command response names; the names match VehicleCommand's.
     */
    default boolean isCommandSupported(CommandType command) {
        return isCommandSupported(VehicleCommand.valueOf(command.name()));
    }

    List<String> getSupportedDiagnostics();

    boolean isDiagnosticSupported(String diagnostic);

    /**
     * Stores the features the vehicle's radio module reports.
     */
    void setFeatures(List<String> features);

    /**
     * The features set with setFeatures, or null.
     */
    List<String> getModuleFeatures();
}
