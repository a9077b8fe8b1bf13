package unnamed;

import com.gm.gemini.model.UbiPeriodicVehicleDataService;
import com.gm.gemini.model.Vehicle;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns a periodic-data response into the matching carrier entry, or null when no entry matches.
 * The entry's value ends up holding the landing-page URL.
 */
public final class InsuranceCarrierPresenter {
  public CarrierView view;
  private final VehicleDataService vehicleProvider;
  public final ResourceUtil resources;
  /**
   * Keyed by the carrier name the response reports, ignoring case. The map keeps no rank order, so
   * use comparator() to sort.
   */
  private Map<String, RankedItem> carriers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private final Map<String, String> templates = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  public final DiscountStatusResolver dataStore;
  public final DiagnosticsFormatter formatter;

  public InsuranceCarrierPresenter(ResourceUtil resources, DiscountStatusResolver dataStore,
      DiagnosticsFormatter formatter, VehicleDataService vehicleProvider) {
    this.resources = resources;
    this.dataStore = dataStore;
    this.formatter = formatter;
    this.vehicleProvider = vehicleProvider;
    // Progressive's query takes three arguments in order: notification id (%1$s), eligibility
    // status (%2$s), then the VIN prefix (%3$s).
    carriers.put("Progressive Insurance", new RankedItem(1,
        R.drawable.smartdriver_progressive_add,
        "?code=PARTNER_CODE&id=%1$s&mktrtg=%2$s&vin=%3$s"));
    carriers.put("Liberty Mutual", new RankedItem(2,
        R.drawable.smartdriver_libertymutual_add,
        "?policyType=Auto&MM_webID=PARTNER_WEB_ID&notificationID=%1$s"));
    carriers.put("Nationwide", new RankedItem(3, R.drawable.smartdriver_nationwide_add,
        "?smartDriverId=%1$s"));
    // State Farm has an empty template and no branch in updateCarrier, so its value stays empty.
    carriers.put("State Farm", new RankedItem(4, R.drawable.smartdriver_statefarm_placeholder, ""));
    for (Map.Entry<String, RankedItem> entry : carriers.entrySet()) {
      templates.put(entry.getKey(), entry.getValue().value);
    }
  }

  /**
   * Orders entries by the ranks 1 to 4 given in the constructor.
   */
  public final Comparator<RankedItem> comparator() {
    return (lhs, rhs) -> lhs.compareRank(rhs);
  }

  public final RankedItem updateCarrier(UbiPeriodicVehicleDataService response) {
    String name = response.getInsuranceCarrierName();
    // Only the four names put in the constructor have entries; this lookup and the branches below
    // ignore case, and any other carrier gets no entry.
    RankedItem carrier = carriers.get(name);
    if (carrier == null) {
      return null;
    }
    carrier.label = resources.getString(R.string.smart_driver_ide_activated_available_get_started_button,
        new String[]{name});

    String notificationID = response.getNotificationId();
    // templates holds the query template for this carrier. The formatting below sets carrier.value
    // to the full URL.
    String landingUrl = response.getInsuranceLandingPageUrl();
    String urlqp = templates.get(name);
    if (name.equalsIgnoreCase("Progressive Insurance")) {
      Object status = response.getDiscountEligibilityStatus();
      Vehicle vehicle = vehicleProvider.getCurrentVehicle();
      String vin = "";
      if (vehicle != null && !UrlUtils.isNullOrEmpty(vehicle.getVinProtected())) {
        // Only the first ten characters of the VIN go into the URL. It stays empty when there is
        // no current vehicle or no VIN.
        vin = vehicle.getVinProtected().substring(0, 10);
      }

      carrier.value = landingUrl + String.format(urlqp, notificationID, status, vin);
    } else if (name.equalsIgnoreCase("Liberty Mutual") || name.equalsIgnoreCase("Nationwide")) {
      carrier.value = landingUrl + String.format(urlqp, notificationID);
    }

    return carrier;
  }

  public interface CarrierView {
    void showCarrierName(String name);

    void showButtonLabel(String url);

    void openUrl(String url);

    void showCarriers(int discountAvailability, List<RankedItem> carriers);
  }
}
