/*
 * Declares the vehicle side of the service. It covers the current vehicle, attaching fetched data
 * to a given Vehicle (commands, dealers, diagnostics, hotspot data, departure times, services,
 * trip plans, carriers), creating and submitting vehicle requests, and a set of per-vehicle
 * callbacks. Most apply methods take the data plus the Vehicle it belongs to. Five members repeat
 * AccountRepository signatures exactly (getCurrentVehicle, saveVehicle, loadAccount, getVehicle,
 * getAccountKey), so AccountVehicleService merges each pair into one method.
 */
package unnamed;

import android.location.Location;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.CategoryCode;
import com.gm.gemini.model.Command;
import com.gm.gemini.model.CommandCompletionTime;
import com.gm.gemini.model.DataAllocation;
import com.gm.gemini.model.Dealer;
import com.gm.gemini.model.DepartureTimeElement;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.GmocDealer;
import com.gm.gemini.model.IHotspotInfo;
import com.gm.gemini.model.IHotspotStatus;
import com.gm.gemini.model.MarketingCategory;
import com.gm.gemini.model.ParkingLocation;
import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Service;
import com.gm.gemini.model.SupportContact;
import com.gm.gemini.model.TripPlan;
import com.gm.gemini.model.UbiPeriodicVehicleDataService;
import com.gm.gemini.model.UnitSet;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleDataServiceStatus;
import com.gm.gemini.model.VehicleDetails;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.WirelessCarrierForVehicle;

import java.util.List;

public interface VehicleService {

    void resetVehicle(Vehicle vehicle);

    Vehicle getCurrentVehicle();

    void setCurrentVehicle(Vehicle vehicle);

    /**
     * onVehicleChanged, onVehicleRemoved and onVehicleSelected each receive only the affected
     * Vehicle and return nothing.
     */
    void onVehicleChanged(Vehicle vehicle);

    void onVehicleRemoved(Vehicle vehicle);

    void onVehicleSelected(Vehicle vehicle);

    MarketingCategory getMarketingCategory(CategoryCode categoryCode, Vehicle vehicle);

    Command applyCommand(Command command, Vehicle vehicle);

    CommandCompletionTime applyCompletionTime(CommandCompletionTime commandCompletionTime, Vehicle vehicle);

    Dealer applyDealer(Dealer dealer, Vehicle vehicle);

    DepartureTimeElement applyDepartureTime(DepartureTimeElement departureTimeElement, Vehicle vehicle);

    DiagnosticsElement applyDiagnostics(DiagnosticsElement diagnosticsElement, Vehicle vehicle);

    DiagnosticsElement getDiagnostics(Vehicle vehicle, String code);

    IHotspotInfo applyHotspotInfo(IHotspotInfo iHotspotInfo, Vehicle vehicle);

    /**
     * Returns nothing, unlike applyHotspotInfo, so the caller keeps using the status object it
     * passed.
     */
    void applyHotspotStatus(IHotspotStatus iHotspotStatus, Vehicle vehicle);

    VehicleDetails getVehicleDetails(Location location, Vehicle vehicle);

    void saveMarketingCategory(MarketingCategory marketingCategory);

    void applyParkingLocation(ParkingLocation parkingLocation, Vehicle vehicle);

    void applyDataService(PeriodicVehicleDataService periodicVehicleDataService, Vehicle vehicle);

    Service applyService(Service service, Vehicle vehicle);

    /**
     * Marks the vehicle's (by VIN) data service of the product as opted out.
     */
    void updateProduct(String vin, ProductsCommand productsCommand);

    /**
     * Sets the vehicle's Bluetooth module and device ids and saves it.
     */
    void updateVehicle(String first, String second, Vehicle vehicle);

    /**
     * Sets a VIN value on the given vehicle. getVin reads a VIN without any vehicle argument.
     */
    void applyVin(String value, Vehicle vehicle);

    void applySupportContact(SupportContact supportContact, Vehicle vehicle);

    TripPlan applyTripPlan(TripPlan tripPlan, Vehicle vehicle);

    void applyUbiDataService(UbiPeriodicVehicleDataService ubiPeriodicVehicleDataService, Vehicle vehicle);

    Vehicle saveVehicle(Vehicle vehicle, Account account);

    void setCategory(Vehicle vehicle, CategoryCode categoryCode);

    /**
     * Writes the allocation for a named vehicle, while getDataAllocation reads one without naming
     * a vehicle.
     */
    void setDataAllocation(Vehicle vehicle, DataAllocation dataAllocation);

    /**
     * Takes two vehicles and the owning account and returns a single Vehicle.
     */
    Vehicle mergeVehicle(Vehicle vehicle, Vehicle otherVehicle, Account account);

    /**
     * Needs an AuthProvider besides the vehicle and command. The returned VehicleRequest is the
     * type submitVehicleRequest accepts.
     */
    VehicleRequest createVehicleRequest(Vehicle vehicle, VehicleCommand vehicleCommand, AuthProvider authProvider);

    void applyDataServiceStatus(VehicleDataServiceStatus vehicleDataServiceStatus, Vehicle vehicle);

    /**
     * Takes and returns a VehicleRequest. getVehicleRequest looks one up by its id string.
     */
    VehicleRequest submitVehicleRequest(VehicleRequest vehicleRequest);

    WirelessCarrierForVehicle applyCarrier(WirelessCarrierForVehicle wirelessCarrierForVehicle, Vehicle vehicle);

    /**
     * The array's element type is written with its full package because the simple name Dealer
     * already refers to the imported model class.
     */
    List<GmocDealer> convertDealers(com.gm.gmoc.dealer.Dealer[] dealers, Vehicle vehicle);

    /**
     * Takes no Vehicle argument, unlike the apply methods; only the response is passed.
     */
    void handleEvent(VehicleDataResponse vehicleDataResponse);

    void setLastConnectTime(long timestamp);

    /**
     * Looks up a periodic data service by ProductsCommand, the same type updateProduct takes.
     */
    PeriodicVehicleDataService getPeriodicDataService(ProductsCommand productsCommand);

    void setVehicleField(Vehicle vehicle, String value);

    Account loadAccount(AccountKey accountKey);

    Vehicle getVehicle(String id, Account account);

    void setVehicleName(Vehicle vehicle, String name);

    VehicleRequest getVehicleRequest(String vehicleRequestId);

    List<? extends DepartureTimeElement> getDepartureTimes(Vehicle vehicle);

    /**
     * This and the following per-vehicle callbacks, through onZoned, each take only the Vehicle
     * concerned and return nothing.
     */
    void onLocked(Vehicle vehicle);

    void onMoved(Vehicle vehicle);

    void onNetworkChanged(Vehicle vehicle);

    void onOffline(Vehicle vehicle);

    void onPowerChanged(Vehicle vehicle);

    void onQueued(Vehicle vehicle);

    void onReset(Vehicle vehicle);

    void onStarted(Vehicle vehicle);

    AccountKey getAccountKey();

    void onTerminated(Vehicle vehicle);

    long getLastConnectTime();

    void onUpdated(Vehicle vehicle);

    /**
     * getUnitSet, getDataAllocation, getUbiDataServices and getVin take no Vehicle, so they answer
     * from state the implementation holds rather than for a chosen vehicle.
     */
    UnitSet getUnitSet();

    void onVerified(Vehicle vehicle);

    DataAllocation getDataAllocation();

    void onWaiting(Vehicle vehicle);

    List<? extends UbiPeriodicVehicleDataService> getUbiDataServices();

    void onExpired(Vehicle vehicle);

    String getVin();

    void onYielded(Vehicle vehicle);

    void onZoned(Vehicle vehicle);

    /**
     * Deletes the vehicle's departure times from the channel, as setVehicleField().
     */
    void clearDepartureTimes(Vehicle vehicle, String channel);

    /**
     * The newest element of the name, as getDiagnostics().
     */
    DiagnosticsElement getDiagnosticsElement(Vehicle vehicle, String name);

    /**
     * As applyDiagnostics().
     */
    DiagnosticsElement saveDiagnosticsElement(DiagnosticsElement diagnosticsElement, Vehicle vehicle);

    /**
     * As applyHotspotInfo().
     */
    IHotspotInfo saveHotspotInfo(IHotspotInfo iHotspotInfo, Vehicle vehicle);

    /**
     * As applyDepartureTime().
     */
    DepartureTimeElement saveDepartureTimeElement(DepartureTimeElement departureTimeElement, Vehicle vehicle);
}
