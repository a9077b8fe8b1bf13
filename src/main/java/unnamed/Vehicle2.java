package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The vehicle service's answer about one vehicle: its details, dealers, wireless carrier account
 * and entitlements.
 */
public class Vehicle2 extends OptInResponse {
    public VehicleDetails vehicle;

    /**
     * One vehicle as the vehicle service describes it.
     */
    public static class VehicleDetails {
        public String vin;
        public String make;
        public String model;
        public String year;
        public String propulsionType;
        /** The id of the vehicle's Bluetooth LE module (SMRF), for a vehicle that has one. */
        public String smrfId;
        public DealerList dealers;
        public WirelessCarrierRecord carrierAccount;
        public EntitlementList entitlements;
        public CommandList commands;
    }

    /**
     * The vehicle's dealers; a single dealer may come as an object rather than a list
     * (DealerListDeserializer reads both).
     */
    /**
     * The commands the vehicle takes.
     */
    public static class CommandList {
        public List<CommandRecord> command;
    }

    /**
     * One command the vehicle takes, by name, and whether it needs a PIN session; the diagnostics
     * command also names the diagnostics the vehicle reports.
     */
    public static class CommandRecord implements com.gm.gemini.model.Command {
        public String name;
        public boolean isPrivSessionRequired;
        public CommandData commandData;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isPrivilegedSessionRequired() {
            return isPrivSessionRequired;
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

    /**
     * What a command carries besides its name.
     */
    public static class CommandData {
        public SupportedDiagnostics supportedDiagnostics;
    }

    /**
     * The diagnostics the vehicle reports, by name.
     */
    public static class SupportedDiagnostics {
        public List<String> supportedDiagnostic;
    }

    public static class DealerList {
        public List<DealerRecord> dealer;
    }

    public static class DealerRecord {
        public String type;
        public String name;
        public String businessAssociateCode;
        public String phoneNo;
        public String faxNo;
        public String websiteURL;
        public DealerAddress address;
    }

    public static class DealerAddress {
        public String addressLine1;
        public String addressLine2;
        public String city;
        public String provinceOrStateCode;
        public String countryCode;
        public String postalCode;
    }

    /**
     * The wireless carrier account of the vehicle's connection.
     */
    public static class WirelessCarrierRecord {
        public String id;
        public String accountID;
        public CodeAndDescription accountType;
        public CodeAndDescription carrierType;
        public boolean isOnTrialData;
        public boolean requiresVerification;
    }

    public static class CodeAndDescription {
        public String code;
        public String description;
    }

    /**
     * A program the vehicle can take part in, such as advanced diagnostics, and whether the
     * account opted in ("true" or "false").
     */
    public static class VehicleProgram implements Serializable {
        public String name;
        public String isOptedIn;
        public String subscriberId;
    }

    public static class VehicleProgramList {
        public List<VehicleProgram> vehicleProgram;
    }
}
