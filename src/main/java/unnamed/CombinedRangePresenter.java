/*
 * Decides what the combined fuel and battery card shows, through one summary and two range blocks.
 * refresh() attaches the presenter and calls update(), which takes the first branch that matches.
 * While diagnostics are loading, everything is set to loading. If none of the five has-checks
 * finds data, or both statuses are UNKNOWN, dashes are shown. In every other case the
 * accessibility descriptions are set, the total range summary is shown, and the fuel block and
 * then the battery block are set from their status messages. A final check may replace the summary
 * with a low-range warning. The view must be set before update runs, because several branches call
 * into it.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;

/**
 * Presenter for the Combined Range Plugin.
 */
public final class CombinedRangePresenter extends DiagnosticPresenter {

  /** The screen reference. */
  CombinedRangeView view;
  /**
   * Shows the total range in the header. Later calls in the same pass can switch it to a warning.
   */
  final RangeSummary rangeSummary;
  /**
   * Both blocks share the RangeBlock type and are told apart only by their constructor position,
   * with fuel coming before battery.
   */
  final RangeBlock batteryRangeBlock;
  final RangeBlock fuelRangeBlock;

  private final ResourceUtil stringResolver;
  private final DiagnosticsReader loadingState;
  private final FuelRangeChecker fuelData;
  private final EvStatusReader batteryData;
  /**
   * Supplies the region that every fuel message and isLow lookup is made for.
   */
  private final RegionEntitlement diagnosticsSource;

  final EventLogger eventLogger;

  /**
   * Constructor.
   * @param rangeSummary the range summary
   * @param fuelRangeBlock block to show fuel range
   * @param batteryRangeBlock block to show battery range
   * @param eventBus the event bus
   * @param stringResolver a utility to resolve string resources from ids
   * @param loadingState loading state
   * @param fuelData fuel range data
   * @param batteryData battery range data
   * @param diagnosticsSource source passed to the fuel data lookups
   * @param eventLogger helper for the info block buttons
   */
  public CombinedRangePresenter(
      RangeSummary rangeSummary,
      RangeBlock fuelRangeBlock,
      RangeBlock batteryRangeBlock,
      EventBus eventBus,
      ResourceUtil stringResolver,
      DiagnosticsReader loadingState,
      FuelRangeChecker fuelData,
      EvStatusReader batteryData,
      RegionEntitlement diagnosticsSource,
      EventLogger eventLogger) {
    super(eventBus);
    this.rangeSummary = rangeSummary;
    this.fuelRangeBlock = fuelRangeBlock;
    this.batteryRangeBlock = batteryRangeBlock;
    this.stringResolver = stringResolver;
    this.loadingState = loadingState;
    this.fuelData = fuelData;
    this.batteryData = batteryData;
    this.diagnosticsSource = diagnosticsSource;
    this.eventLogger = eventLogger;
  }

  /**
   * Calls attach() before the first update. Any view calls made inside update() need view to be
   * set already.
   */
  public final void refresh() {
    attach();
    update();
  }

  /**
   * Updates the UI.
   */
  @Override
  public final void update() {
    // The loading check comes first, so data that is already known is hidden while diagnostics are
    // in progress.
    if (loadingState.isDiagnosticsInProgress()) {
      // Show "please wait" on the summary display
      view.setDynamicText(R.string.global_dynamic_text_please_wait);
      rangeSummary.showLoading();
      batteryRangeBlock.showLoadingState();
      fuelRangeBlock.showLoadingState();
      // Both icons get the refreshing background while loading. showDashes sets the same color.
      view.setBatteryIconColorRes(R.color.refreshing_info_block_icon_background);
      view.setFuelIconColorRes(R.color.refreshing_info_block_icon_background);
    } else if (!fuelData.hasRange() && !fuelData.hasStatus() && !fuelData.hasLevel()
        && !batteryData.hasLevel() && !batteryData.hasRange()) {
      // No range data
      showDashes();
    } else if (batteryData.diagnostics.getBatteryStatus() == DiagnosticElementMessage.UNKNOWN
        && fuelData.getMessage(diagnosticsSource.getRegion()) == DiagnosticElementMessage.UNKNOWN) {
      // Message = Unknown from Diagnostics
      showDashes();
    } else {
      // This branch is reached when some data exists and at least one of the two status messages
      // is not UNKNOWN. For example, fuel UNKNOWN with battery GREEN lands here, and only the fuel
      // icon gets the refreshing color.
      batteryRangeBlock.setRangeDescription(R.string.accessibility_label_battery_range);
      batteryRangeBlock.setLevelDescription(R.string.accessibility_label_battery_charge_percentage);
      batteryRangeBlock.setAlertDescription(R.string.vehicle_status_label_ev_charge_now);
      fuelRangeBlock.setRangeDescription(R.string.accessibility_label_fuel_range);
      fuelRangeBlock.setLevelDescription(R.string.accessibility_label_fuel_remaining);
      fuelRangeBlock.setAlertDescription(R.string.vehicle_status_label_refuel_immediately);
      // The summary is set before the switches, so a RED fuel status or the final low check can
      // then replace it with a warning.
      rangeSummary.showSummary(totalRangeText());

      // Fuel data
      DiagnosticElementMessage fuelLevel = fuelData.getMessage(diagnosticsSource.getRegion());
      // FULL fills the block at 1.0, RED shows a refuel message next to dashes, and GREEN shows
      // the level. UNKNOWN only sets the icon color and leaves the block's earlier content in
      // place.
      switch (fuelLevel) {
        case FULL:
          String fullFuelText = stringResolver.getString(R.string.vehicle_status_label_fuel_full);
          fuelRangeBlock.showFull(fuelData.getRangeText(), fullFuelText, 1.0f);
          // The color is read after showFull, so the icon takes whatever color that call left on
          // the block.
          view.setFuelIconColorRes(fuelRangeBlock.getColorRes());
          break;
        case RED:
          rangeSummary.showWarning(totalRangeText());
          String dash = stringResolver.getString(R.string.global_dynamic_dashes);
          String refuelImmediately = stringResolver.getString(R.string.vehicle_status_label_refuel_immediately);
          fuelRangeBlock.showMessage(refuelImmediately, dash);
          // A RED fuel status forces the fixed red color instead of asking the block for its
          // color.
          view.setFuelIconColorRes(R.color.red_state);
          break;
        case GREEN:
          fuelRangeBlock.showLevel(fuelData.getRangeText(), fuelData.getLevel());
          view.setFuelIconColorRes(fuelRangeBlock.getColorRes());
          break;
        case UNKNOWN:
          view.setFuelIconColorRes(R.color.refreshing_info_block_icon_background);
          break;
        default:
          break;
      }

      // Battery data
      DiagnosticElementMessage batteryLevel = batteryData.diagnostics.getBatteryStatus();
      // Runs once per data pass, before the battery switch, whatever the battery status turns out
      // to be.
      eventLogger.update();
      switch (batteryLevel) {
        case FULL:
          String fullBatteryText = stringResolver.getString(R.string.vehicle_status_label_ev_battery_full);
          view.setBatteryIconColorRes(batteryRangeBlock.getColorRes());
          batteryRangeBlock.showFull(batteryData.getRangeText(), fullBatteryText, 1.0f);
          break;
        // RED and GREEN battery states share one display, so a red battery status shows no
        // separate message in this block.
        case RED:
        case GREEN:
          view.setBatteryIconColorRes(batteryRangeBlock.getColorRes());
          batteryRangeBlock.showLevel(batteryData.getRangeText(), batteryData.getLevel());
          break;
        case UNKNOWN:
          view.setBatteryIconColorRes(R.color.refreshing_info_block_icon_background);
          break;
        default:
          break;
      }

      // This is true only when the battery status is red and the fuel is also low for the region.
      // A red battery with normal fuel keeps the summary unchanged.
      boolean isBatteryLow = batteryData.isStatusRed() && fuelData.isLow(diagnosticsSource.getRegion());
      if (isBatteryLow) {
        rangeSummary.showWarning(stringResolver.getString(R.string.vehicle_status_label_ev_low_range));
      }
    }
  }

  private String totalRangeText() {
    // Formats the TOTAL_RANGE value into the combined-range string resource, with -1 passed as the
    // last argument.
    return batteryData.reader.formatWithResource(R.string.vehicle_status_label_combine_range_data,
      DiagnosticsElementKey.TOTAL_RANGE, -1);
  }

  /**
   * Besides the dashes in the summary, each block still receives its current range text, and both
   * icons return to the refreshing color.
   */
  private void showDashes() {
    view.setBatteryIconColorRes(R.color.refreshing_info_block_icon_background);
    view.setFuelIconColorRes(R.color.refreshing_info_block_icon_background);
    fuelRangeBlock.showEmptyBlock(fuelData.getRangeText());
    batteryRangeBlock.showEmptyBlock(batteryData.getRangeText());
    rangeSummary.showEmptySummary(stringResolver.getString(R.string.global_dynamic_dashes));
  }

  /**
   * View for the combined range plugin.
   */
  public static interface CombinedRangeView extends RangeSummary.View, EventLogger.View {

    void setBatteryIconColorRes(int startColor);

    void setDynamicText(final int summaryTextId);

    void setFuelIconColorRes(int endColor);
  }
}
