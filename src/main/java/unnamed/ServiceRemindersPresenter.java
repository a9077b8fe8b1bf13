/*
 * Coordinates the service reminder screen. It reads the mileage from the view and requests
 * reminders with the vehicle's protected VIN, the locale's country and the mileage in kilometers,
 * then drives the view through ServiceRemindersView callbacks. The fragment must set view,
 * diagnosticsElement and unitOfMeasure before onStart relies on them. Loaded data is kept in
 * reminders, and in miles mode getReminders converts the drive belt and inspection distances in
 * place, once per load. Loaded, empty and failed outcomes each relabel the buttons through
 * resetButtons and hide the progress.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.UnitOfMeasure;
import com.gm.gmoc.reminders.GmeReminderService;

public final class ServiceRemindersPresenter
  implements ReminderLifecycleListener, ServiceRemindersInfoBlock.ReminderButtonsListener
{
  DiagnosticsElement diagnosticsElement;
  private final DeviceInfo connectivityChecker;
  private LocaleResolver2 userProfileProvider;
  private final EndpointConfigHolder serviceConfig;
  private ReminderData reminders;
  // set once the distances of the current reminders are shown in miles
  private boolean remindersConverted;
  UnitOfMeasure unitOfMeasure;
  ServiceRemindersView view;
  final VehicleDataService vehicleSession;
  /**
   * Starts as the view reminders label id; resetButtons switches it to the update mileage label id
   * after any outcome.
   */
  int viewState = ServiceRemindersInfoBlock.viewRemindersLabelId;
  /**
   * The last mileage text read from the view; while it is empty, onStart may fill it in from the
   * odometer.
   */
  String mileageText = "";
  final ResourceUtil resources;
  
  public ServiceRemindersPresenter(EndpointConfigHolder paramEndpointConfigHolder, LocaleResolver2 paramLocaleResolver2, DeviceInfo paramDeviceInfo, VehicleDataService paramVehicleDataService, ResourceUtil paramResourceUtil)
  {
    this.resources = paramResourceUtil;
    this.vehicleSession = paramVehicleDataService;
    this.serviceConfig = paramEndpointConfigHolder;
    this.connectivityChecker = paramDeviceInfo;
    this.userProfileProvider = paramLocaleResolver2;
  }
  
  final ReminderData getReminders()
  {
    // reminder distances arrive in kilometers and are converted for display in miles; the
    // converted values are the ones the drive belt and inspection cards show
    if ((!isKilometers()) && (this.reminders != null) && (!this.remindersConverted))
    {
      // The flag is set before converting, so later calls do not convert again: 10000 km becomes
      // 6213 miles on the first call and stays 6213 instead of dropping to 3860.
      this.remindersConverted = true;
      if (hasKilometersData(this.reminders.driveBelt)) {
        this.reminders.driveBelt.distance.value = kilometersToMiles(this.reminders.driveBelt.distance.value);
      }
      if (hasKilometersData(this.reminders.inspection)) {
        this.reminders.inspection.distance.value = kilometersToMiles(this.reminders.inspection.distance.value);
      }
    }
    return this.reminders;
  }
  
  final double getMileageValue()
    throws NumberFormatException
  {
    // Requires diagnosticsElement to be non-null; non-numeric text throws NumberFormatException,
    // which onStart catches.
    return Double.parseDouble(this.diagnosticsElement.getValue());
  }
  
  static long milesToKilometers(double paramDouble)
  {
    // The product is truncated toward zero: 10 miles gives 16.09344, which becomes 16.
    return Double.valueOf(1.609344D * paramDouble).longValue();
  }
  
  static long kilometersToMiles(double paramDouble)
  {
    // Truncated toward zero: 100 km gives 62.137, which becomes 62.
    return Double.valueOf(0.62137119D * paramDouble).longValue();
  }
  
  @Override
  public final void onRefreshRequested()
  {
    fetchReminders();
  }
  
  final void fetchReminders()
  {
    // The view's text is kept here, so a later onStart sees it as non-empty and does not overwrite
    // it with the odometer value.
    this.mileageText = this.view.getMileage();
    if (!StringUtils2.isEmpty(this.mileageText))
    {
      if (this.connectivityChecker.isNetworkConnected())
      {
        // Old cards are removed before the progress appears, so stale results are not shown during
        // the load.
        this.view.removeBlocks();
        this.view.showProgress2();
        EndpointConfigHolder localEndpointConfigHolder = this.serviceConfig;
        // A new API client is built on every fetch from the configured base URL.
        GmeReminderService localGmeReminderService = ApiClientFactory.builder().setEndpoint(localEndpointConfigHolder.config.getBaseUrl()).build().create(GmeReminderService.class);
        ReminderRequester localReminderRequester = new ReminderRequester(localGmeReminderService);
        String country = this.userProfileProvider.resolveLocale().getCountry();
        String vinProtected;
        if (this.vehicleSession.getVehicleProfile() != null) {
          vinProtected = this.vehicleSession.getVehicleProfile().getVinProtected();
        } else {
          vinProtected = null;
        }
        // No request is made without a protected VIN; the load then fails at once, which hides the
        // progress.
        if (vinProtected != null)
        {
          // the service expects the mileage in kilometers
          String mileage = !isKilometers() ? String.valueOf(milesToKilometers(Long.valueOf(this.view.getMileage()).longValue())) : this.view.getMileage();
          // This presenter is passed as the callback; the outcome arrives through
          // onRemindersLoaded, onNoReminders or onReminderLoadFailed.
          localReminderRequester.service.getReminders(vinProtected, mileage, country, new ReminderRequester$1(localReminderRequester, this));
        }
        else
        {
          onReminderLoadFailed();
        }
      }
      else
      {
        this.view.showNoConnection();
      }
    }
    // Runs on every path, including empty mileage and no connection.
    this.view.hideKeyboard();
  }
  
  @Override
  public final void onScheduleClicked()
  {
    this.view.navigateToSchedule();
  }
  
  @Override
  public final void onRemindersLoaded(ReminderData paramReminderData)
  {
    this.view.hideProgress();
    // New data replaces the old, and the flag is cleared so that getReminders converts this batch
    // exactly once.
    this.reminders = paramReminderData;
    this.remindersConverted = false;
    getReminders();
    showReminderData();
  }
  
  @Override
  public final void onNoReminders()
  {
    // No cards are shown; the previous ones were already removed when the fetch started.
    resetButtons();
    this.view.hideProgress();
  }
  
  @Override
  public final void onReminderLoadFailed()
  {
    resetButtons();
    this.view.hideProgress();
    this.view.showServiceError();
  }
  
  private static boolean hasKilometersData(ReminderData.ReminderUnitData paramReminderUnitData)
  {
    // True only when both the unit data and its distance exist; otherwise there is nothing to
    // convert.
    return (paramReminderUnitData != null) && (paramReminderUnitData.distance != null);
  }
  
  private boolean isKilometers()
  {
    return this.unitOfMeasure == UnitOfMeasure.KILOMETERS;
  }
  
  /**
   * Requires reminders to be non-null. Cards are added in the order MOT, inspection, drive belt,
   * and each appears only when its data is present.
   */
  final void showReminderData()
  {
    resetButtons();
    if (this.reminders.getMotReminder() != null) {
      this.view.showReminders(this.reminders);
    }
    if (this.reminders.inspection != null) {
      this.view.showMileageBlock(this.unitOfMeasure, this.reminders);
    }
    if (this.reminders.driveBelt != null) {
      this.view.showDistanceBlock(this.unitOfMeasure, this.reminders);
    }
  }
  
  private void resetButtons()
  {
    // Every outcome leaves the update mileage label as the state used the next time the button bar
    // is built.
    this.viewState = ServiceRemindersInfoBlock.updateMileageLabelId;
    this.view.showReminderButtons();
  }
  
  static abstract interface ServiceRemindersView
  {
    public abstract void showProgress2();
    
    public abstract void setMileageValue(String paramString);
    
    public abstract void showMileageBlock(UnitOfMeasure paramUnitOfMeasure, ReminderData paramReminderData);
    
    public abstract void showReminders(ReminderData paramReminderData);
    
    public abstract void setMileageLabel(String paramString);
    
    public abstract void showDistanceBlock(UnitOfMeasure paramUnitOfMeasure, ReminderData paramReminderData);
    
    public abstract void hideProgress();
    
    public abstract void showNoConnection();
    
    public abstract void removeBlocks();
    
    public abstract String getMileage();
    
    public abstract void hideKeyboard();
    
    public abstract void showServiceError();
    
    public abstract void showReminderButtons();
    
    public abstract void navigateToSchedule();
  }
}
