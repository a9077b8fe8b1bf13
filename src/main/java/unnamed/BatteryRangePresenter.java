package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Presenter for the battery range info block.
 */
public final class BatteryRangePresenter extends DiagnosticPresenter {

  /** The screen reference. */
  BatteryRangeView view;

  /**
   * Null until initialize runs. The info block's button handler checks it before reading the phone
   * number.
   */
  CountryConfigUtil.Config countryConfig;

  final RangeSummary rangeSummary;
  final RangeBlock batteryInfo;
  final EvStatusReader batteryData;
  final EventLogger eventLogger;
  final IntentLauncher phoneCaller;

  final BevRule roadsideAssistance;
  final DeviceInfo featureFlags;
  private final CountryConfigUtil countryConfigUtil;
  private final DiagnosticsReader loadingState;
  private final BatteryCapability batteryCapability;
  private final BoltOrAmperaRule featureToggle;
  private final BevDriveRule chargeModeProvider;
  private final ResourceUtil stringResolver;

  /**
   * Constructor.
   * @param rangeSummary is the RangeSummary displayed in the card header
   * @param batteryInfo is the data block display
   * @param eventBus the event bus
   * @param stringResolver a utility to resolve string resources from ids
   * @param loadingState loading state
   * @param batteryData battery charge data
   * @param batteryCapability battery capability of the vehicle
   * @param eventLogger helper for the info block buttons
   * @param countryConfigUtil provides country-configuration specific data
   * @param featureFlags decides whether calls can be placed
   * @param phoneCaller places phone calls
   * @param roadsideAssistance decides whether the find charging station button is shown
   * @param featureToggle decides whether the roadside assistance button is shown
   * @param chargeModeProvider decides whether the roadside assistance button is shown
   */
  public BatteryRangePresenter(
      RangeSummary rangeSummary,
      RangeBlock batteryInfo,
      EventBus eventBus,
      ResourceUtil stringResolver,
      DiagnosticsReader loadingState,
      EvStatusReader batteryData,
      BatteryCapability batteryCapability,
      EventLogger eventLogger,
      CountryConfigUtil countryConfigUtil,
      DeviceInfo featureFlags,
      IntentLauncher phoneCaller,
      BevRule roadsideAssistance,
      BoltOrAmperaRule featureToggle,
      BevDriveRule chargeModeProvider) {
    super(eventBus);
    this.rangeSummary = rangeSummary;
    this.batteryInfo = batteryInfo;
    this.stringResolver = stringResolver;
    this.loadingState = loadingState;
    this.batteryData = batteryData;
    this.batteryCapability = batteryCapability;
    this.eventLogger = eventLogger;
    this.countryConfigUtil = countryConfigUtil;
    this.phoneCaller = phoneCaller;
    this.roadsideAssistance = roadsideAssistance;
    this.featureToggle = featureToggle;
    this.featureFlags = featureFlags;
    this.chargeModeProvider = chargeModeProvider;
  }

  /**
   * Retrieves the Vehicle Specific Data.
   */
  public final void initialize() {
    // Attach comes first, then the country config is reloaded before the first redraw.
    attach();

    countryConfig = countryConfigUtil.getVehicleConfig();
    update();
  }

  /**
   * Sends the current battery data to the view.
   */
  @Override
  public final void update() {
    // Loading wins. After that, a vehicle without battery capability, or with neither level nor
    // range, gets dashes.
    if (loadingState.isDiagnosticsInProgress()) {
      // Show "please wait" on the summary display
      view.setDynamicText(R.string.global_dynamic_text_please_wait);
      rangeSummary.showLoading();
      batteryInfo.showLoadingState();
    } else if (!batteryCapability.hasBattery() || !(batteryData.hasLevel() || batteryData.hasRange())) {
      showDashes();
    } else {
      // Has data
      batteryInfo.setRangeDescription(R.string.accessibility_label_battery_range);
      batteryInfo.setLevelDescription(R.string.accessibility_label_battery_charge_percentage);
      // The accessibility descriptions are set before the message is examined, so they stay set
      // even for UNKNOWN.
      DiagnosticElementMessage batteryLevel = batteryData.diagnostics.getBatteryStatus();
      // Runs before the switch on every data pass.
      eventLogger.update();
      switch (batteryLevel) {
        case FULL:
          // FULL shows text labels rather than a level gauge.
          rangeSummary.showSummary(batteryData.getRangeText());
          String chargePercentage = stringResolver.getString(R.string.vehicle_status_label_battery_level);
          String batteryFullText = stringResolver.getString(R.string.vehicle_status_label_ev_battery_full);
          batteryInfo.showStatus(chargePercentage, batteryFullText);
          break;
        case RED:
          // The roadside call button replaces any current buttons only at level 0 or below, and
          // only if either rule matches. The level bands below still apply.
          boolean showAssistance = batteryData.getLevel() <= 0
            && (featureToggle.isSatisfied() || chargeModeProvider.isSatisfied());
          if (showAssistance) {
            eventLogger.view.hideButtons();
            showButton(R.string.assistance_roadside_button_call_assistance);
          }
          float batteryPercent = batteryData.getLevel();
          // The bands are: above 0.07 is charge soon with the range as summary, above 0 up to 0.07
          // is charge now with a low range summary, and 0 or below is out of energy. For example,
          // 0.05 gives charge now and 0.10 gives charge soon.
          if (batteryPercent > 0.07f) {
            // Above 7% the vehicle only needs charging soon
            rangeSummary.showWarning(batteryData.getRangeText());
            chargePercentage = stringResolver.getString(
                R.string.vehicle_status_ev_label_charge_vehicle_soon);
            batteryInfo.showLowLevel(chargePercentage, batteryPercent);
          } else if (batteryPercent > 0) {
            rangeSummary.showWarning(stringResolver.getString(R.string.vehicle_status_ev_label_low_range));
            chargePercentage = stringResolver.getString(R.string.vehicle_status_ev_label_charge_vehicle_now);
            batteryInfo.showLowLevel(chargePercentage, batteryPercent);
          } else { // battery = 0
            rangeSummary.showWarning(stringResolver.getString(R.string.vehicle_status_label_ev_out_of_energy));
            chargePercentage = stringResolver.getString(R.string.vehicle_status_ev_label_charge_vehicle_now);
            // The block's message field is set as well as shown, with an empty second text.
            batteryInfo.message = chargePercentage;
            batteryInfo.showMessage(chargePercentage, "");
          }
          break;
        case GREEN:
          rangeSummary.showSummary(batteryData.getRangeText());
          batteryInfo.showLevel(
              stringResolver.getString(R.string.vehicle_status_label_battery_level),
              batteryData.getLevel());
          break;
        case UNKNOWN:
          // UNKNOWN shows dashes even though level or range data exist.
          showDashes();
          break;
        default:
          break;
      }
    }
  }

  private void showDashes() {
    // Uses an empty range text, whereas the combined presenter keeps the range text.
    batteryInfo.showEmptyBlock("");
    rangeSummary.showEmptySummary(stringResolver.getString(R.string.global_dynamic_dashes));
  }

  /**
   * Delegates to the view, so view must be assigned before this is called.
   */
  final void showButton(final int i) {
    view.showButtons(i);
  }

  /** View for the Battery plugin. */
  public static interface BatteryRangeView extends RangeBlock.View, RangeSummary.View,
      EventLogger.View {

    /** Configure the button(s).
     * @param id the text resource id for the button */
    void showButtons(int id);

    /**
     * Displays the call roadside assistance disabled dialog.
     * @param rsaPhoneNumber the Roadside Assistance phone number
     */
    void showCallDisabledDialog(String rsaPhoneNumber);

    /** Displays the call dialog.
     * @param number the Roadside Assistance phone number */
    void showCallDialog(String number);

    /**
     * Sets the bottom text of the header.
     * @param resId - the string id to show
     */
    void setDynamicText(final int resId);
  }
}
