/*
 * Turns a vehicle entry's entitlements into Service objects and applies each one to the matching
 * stored vehicle. importEntitlements first builds one ServiceRecord per entitlement and maps it
 * with ServiceMapper.toService. It then finds the vehicle through findVehicleByVin, which digests
 * the VIN and looks it up under the account loaded by getAccount, and calls applyService for each
 * service.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.DataDigest;
import com.gm.gemini.model.Service;
import com.gm.gemini.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * Imports vehicle entitlements into the repository as services.
 */
public final class VehicleImporter {
    public final VehicleService vehicleRepository;

    public VehicleImporter(VehicleService repository) {
        vehicleRepository = repository;
    }

    public final Account getAccount() {
        return vehicleRepository.loadAccount(vehicleRepository.getAccountKey());
    }

    public final void importEntitlements(Vehicle2.VehicleDetails vehicleEntry) {
        List<Service> services = new ArrayList<Service>();
        // With null or empty entitlements the list stays empty and applyService is never called,
        // though the vehicle lookup still runs.
        if (vehicleEntry.entitlements != null) {
            List<EntitlementList.Entitlement> entitlements = vehicleEntry.entitlements.entitlement;
            if (entitlements != null && entitlements.size() > 0) {
                for (EntitlementList.Entitlement entitlement : entitlements) {
                    ServicesResponse.ServiceRecord serviceEntry = new ServicesResponse.ServiceRecord();
                    serviceEntry.id = entitlement.id;
                    boolean eligible = entitlement.eligible;
                    String ineligibleReasonCode = entitlement.ineligibleReasonCode;
                    // Only a missing package still counts as capable
                    serviceEntry.isCapable = eligible || "package".equalsIgnoreCase(ineligibleReasonCode);
                    serviceEntry.isEntitled = entitlement.eligible;
                    ServicesResponse.IneligibilityReason reason = new ServicesResponse.IneligibilityReason();
                    reason.code = entitlement.ineligibleReasonCode;
                    reason.description = new String();
                    ServicesResponse.IneligibleReasons ineligibleReasons = new ServicesResponse.IneligibleReasons();
                    List<ServicesResponse.IneligibilityReason> reasons = new ArrayList<>();
                    // Each record gets exactly one reason, even an eligible entitlement whose code
                    // may be null.
                    reasons.add(reason);
                    ineligibleReasons.reason = reasons;
                    serviceEntry.ineligibleReasons = ineligibleReasons;
                    serviceEntry.isNotificationCapable = entitlement.notificationCapable;
                    services.add(ServiceMapper.toService(serviceEntry));
                }
            }
        }
        Vehicle vehicle = findVehicleByVin(vehicleEntry.vin);
        for (Service service : services) {
            vehicleRepository.applyService(service, vehicle);
        }
    }

    public final Vehicle findVehicleByVin(String vin) {
        // Vehicles are keyed by the digest of the VIN, not the raw VIN.
        String vinKey = DataDigest.digest(vin);
        Account account = getAccount();
        return this.vehicleRepository.getVehicle(vinKey, account);
    }
}
