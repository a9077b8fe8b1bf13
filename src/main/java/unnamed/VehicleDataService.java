/*
 * Declares a data facade covering accounts, vehicles, diagnostics, dealers, hotspot, parking,
 * navigation history, remote vehicle commands, preferences, country and legal data, on top of
 * LegalStore, ActiveVehicleSource and AccountVehicleService. Several members are paired names that
 * the existing docs tie together: getCountryCode with getRegionCode and getLegalToken,
 * getSelectedVehicle with getVehicleProfile, and getAcceptance with getLegalAcceptanceFor.
 * FingerPrintAuthHelper calls getAccountKey on it to choose which account to authenticate.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AysLegalAcceptance;
import com.gm.gemini.model.CommandCompletionTime;
import com.gm.gemini.model.Dealer;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.GmocDealer;
import com.gm.gemini.model.IHotspotInfo;
import com.gm.gemini.model.IHotspotStatus;
import com.gm.gemini.model.LegalAcceptance;
import com.gm.gemini.model.LegalDocument;
import com.gm.gemini.model.ParkingLocation;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.RecentNavItem;
import com.gm.gemini.model.Service;
import com.gm.gemini.model.Subscriber;
import com.gm.gemini.model.UnitSet;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleDataServiceStatus;
import com.gm.gemini.model.VehicleDetails;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.model.WirelessCarrierForVehicle;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.onstar.fenvovel.pojo.POI;

import java.util.List;

public interface VehicleDataService extends LegalStore, ActiveVehicleSource, AccountVehicleService {
    Service requestService(Vehicle vehicle, ProductsCommand productsCommand);

    VehicleRequest requestVehicleCommand(Vehicle vehicle, VehicleCommand vehicleCommand);

    boolean isRegistered();

    RegionCountryConfigUtil.Country getCountry();

    void setCountry(RegionCountryConfigUtil.Country country);

    void setUnitSet(UnitSet unitSet);

    void saveDestination(POI poi);

    void clearSession();

    /**
     * Records that the user acknowledged the At Your Service dashboard notice.
     */
    void acknowledge();

    void clearPreference(String key);

    /**
     * Whether the selected vehicle supports the named diagnostic.
     */
    boolean hasDiagnostic(String str);

    void setPreference(String str, String str2);

    void setDataFlag(boolean dataFlag);

    boolean hasActiveSubscription();

    Account getAccount();

    void setAccount(Account account);

    Subscriber getSubscriber(String str);

    DiagnosticsElement getDiagnosticsElement(DiagnosticsElementKey diagnosticsElementKey);

    DiagnosticsElement getDiagnosticsElementForVin(String str, DiagnosticsElementKey diagnosticsElementKey);

    List<? extends DiagnosticsElement> getDiagnosticsElements(Vehicle vehicle);

    List<GmocDealer> getGmocDealers(Vehicle vehicle);

    /**
     * Stores the preferred dealers the dealer service gave for the vehicle.
     */
    List<GmocDealer> convertDealers(com.gm.gmoc.dealer.Dealer[] dealers, Vehicle vehicle);

    List<? extends Dealer> getDealers(Vehicle vehicle);

    VehicleDetails getVehicleDetails(Vehicle vehicle);

    IHotspotInfo getHotspotInfo(Vehicle vehicle);

    IHotspotStatus getHotspotStatus(Vehicle vehicle);

    VehicleDataServiceStatus getDataServiceStatus(ProductsCommand command);

    /**
     * Forgets the chosen country, the account's country code and the selected account.
     */
    void clearData();

    DiagnosticsElement getLatestDiagnosticsElement();

    void stopSync();

    void startSync();

    WirelessCarrierForVehicle getWirelessCarrier(Vehicle vehicle);

    void refreshVehicle(Vehicle vehicle);

    AysLegalAcceptance getLegalAcceptance();

    CommandCompletionTime sendVehicleCommands(Vehicle vehicle, List<VehicleCommand> list);

    /**
     * Varargs: calling with no states passes an empty array, not null.
     */
    VehicleRequest requestVehicleCommandInStates(Vehicle vehicle, VehicleCommand vehicleCommand, VehicleRequestState... vehicleRequestStateArr);

    VehicleRequest getVehicleRequest(Long l);

    ParkingLocation getParkingLocation(Vehicle vehicle);

    List<? extends VehicleRequest> getVehicleRequests();

    /**
     * itemTypeArr likewise arrives as an empty array when no item types are given.
     */
    List<RecentNavItem> getRecentNavItemsOfTypes(int i, RecentNavItem.ItemType... itemTypeArr);

    List<RecentNavItem> getRecentNavItemList();

    void resetState();

    void clearCache();

    /**
     * The country code of the selected account, as getLegalToken(); also named getRegionCode().
     */
    String getCountryCode();

    String getRegionCode();

    /**
     * The code of the country the user chose, or null.
     */
    String getSavedCountry();

    /**
     * The current vehicle, as getCurrentVehicle(); also named getVehicleProfile().
     */
    Vehicle getSelectedVehicle();

    Vehicle getVehicleProfile();

    /**
     * The stored acceptance of the document, as getLegalAcceptanceFor().
     */
    LegalAcceptance getAcceptance(LegalDocument legalDocument);

    /**
     * Stores the request, as submitVehicleRequest().
     */
    VehicleRequest saveVehicleRequest(VehicleRequest vehicleRequest);
}
