package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Command;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A vehicle as a service described it, before it is stored: VIN, make, model and year from the
 * details, with the commands it takes and its Bluetooth module's id, and the owner-centre id and
 * driver type set afterwards. It has no account until the store adds it.
 */
public final class GeminiVehicleImpl implements Vehicle {
    private final Vehicle2.VehicleDetails details;
    private String nickName;
    private String gmocVehicleId;
    private String driverType;
    private List<String> features = new ArrayList<>();

    public GeminiVehicleImpl(Vehicle2.VehicleDetails details) {
        this.details = details;
    }

    public void setGmocVehicleId(String gmocVehicleId) {
        this.gmocVehicleId = gmocVehicleId;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    /**
     * The VIN itself; the store keeps its digest as the key.
     */
    @Override
    public String getVin() {
        return details.vin;
    }

    @Override
    public String getVinProtected() {
        return details.vin;
    }

    @Override
    public String getMake() {
        return details.make;
    }

    @Override
    public String getModel() {
        return details.model;
    }

    @Override
    public String getYear() {
        return details.year;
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
        return details.smrfId;
    }

    @Override
    public Account getAccount() {
        return null;
    }

    @Override
    public String getGmocVehicleId() {
        return gmocVehicleId;
    }

    @Override
    public String getDriverType() {
        return driverType;
    }

    @Override
    public List<? extends Command> commands() {
        return details.commands != null && details.commands.command != null
                ? details.commands.command : new ArrayList<Command>();
    }

    /**
     * The commands the app knows by name; others are left out.
     */
    @Override
    public List<VehicleCommand> getSupportedCommands() {
        List<VehicleCommand> supported = new ArrayList<VehicleCommand>();
        for (Command command : commands()) {
            for (VehicleCommand known : VehicleCommand.values()) {
                if (known.name().equals(command.getName())) {
                    supported.add(known);
                }
            }
        }
        return supported;
    }

    @Override
    public boolean isCommandSupported(VehicleCommand command) {
        return getSupportedCommands().contains(command);
    }

    /**
     * The diagnostics the diagnostics command names; none for a vehicle without it.
     */
    @Override
    public List<String> getSupportedDiagnostics() {
        List<Vehicle2.CommandRecord> records = details.commands != null ? details.commands.command : null;
        for (Vehicle2.CommandRecord record : records != null ? records : new ArrayList<Vehicle2.CommandRecord>()) {
            if (VehicleCommand.diagnostics.name().equals(record.name) && record.commandData != null
                    && record.commandData.supportedDiagnostics != null
                    && record.commandData.supportedDiagnostics.supportedDiagnostic != null) {
                return record.commandData.supportedDiagnostics.supportedDiagnostic;
            }
        }
        return new ArrayList<String>();
    }

    /**
     * Diagnostic names match ignoring case.
     */
    @Override
    public boolean isDiagnosticSupported(String diagnostic) {
        for (String supported : getSupportedDiagnostics()) {
            if (supported.equalsIgnoreCase(diagnostic)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeatures(List<String> features) {
        this.features = features;
    }

    @Override
    public List<String> getModuleFeatures() {
        return features;
    }

    @Override
    public Long getCreated() {
        return null;
    }

    @Override
    public Long getUpdated() {
        return null;
    }
}
