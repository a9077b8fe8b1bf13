package unnamed;

import android.view.View;

import com.gm.gemini.model.ChargeMode;

/**
 * Base presenter class for customizing Gemini Activity Headers.
 */
public abstract class HeaderPresenter extends BaseSavePresenter implements View.OnClickListener {
  /**
   * Compared against the clicked view's id in onClick.
   */
  private static final int saveButtonId = R.id.header_save_button;
  private static final int cancelButtonId = R.id.header_cancel_button;
  @SuppressWarnings("visibilitymodifier")
  protected final ChargingStatusHelper vehicleData;
  @SuppressWarnings("visibilitymodifier")
  private final ThemeResolver screen;
  @SuppressWarnings("visibilitymodifier")
  private final VehicleServiceBase chargeModeFormatter;
  @SuppressWarnings("visibilitymodifier")
  protected final ChargeControlService batteryData;
  @SuppressWarnings("visibilitymodifier")
  private final BoltOrAmperaRule featureToggle;

  /**
   * Constructor.
   * @param eventBus eventBus to register
   * @param vehicleData provides the current charge mode
   * @param screen resolves the header theme
   * @param chargeModeFormatter decides whether the logo is shown
   * @param batteryData tells whether there are pending changes
   * @param featureToggle decides whether the save button is managed
   */
  public HeaderPresenter(
      EventBus eventBus,
      ChargingStatusHelper vehicleData,
      ThemeResolver screen,
      VehicleServiceBase chargeModeFormatter,
      ChargeControlService batteryData,
      BoltOrAmperaRule featureToggle) {
    super(eventBus);
    this.vehicleData = vehicleData;
    this.screen = screen;
    this.chargeModeFormatter = chargeModeFormatter;
    this.batteryData = batteryData;
    this.featureToggle = featureToggle;
  }

  /**
   * Refreshes the Activity Header unless the charge mode is unknown.
   */
  public void refreshIfNeeded() {
    // While the charge mode is unknown, the current header stays.
    if (!getView().isChargeModeUnknown()) {
      getView().showHeaderWithOptions(screen, chargeModeFormatter.isSatisfied());
    }
  }

  /**
   * Enter charging status screen for editing (making changes) or view mode.
   * @param editingChargeMode enables editing mode
   */
  protected final void applyChanges(boolean editingChargeMode) {
    // Editing shows the full header when the mode is known and the disabled one otherwise. Leaving
    // editing always restores the titled header.
    if (editingChargeMode) {
      if (vehicleData.getChargeMode() != ChargeMode.UNKNOWN) {
        getView().showHeader(screen);
      } else {
        getView().showHeaderDisabled(screen);
      }
    } else {
      getView().showHeaderWithOptions(screen, chargeModeFormatter.isSatisfied());
    }
  }

  /**
   * Checks whether the header is visible.
   * @return true if the header is visible
   */
  protected final boolean isSaveEnabled() {
    // Save counts as enabled whenever both header buttons are visible, not from the button's
    // enabled state.
    return getView().isHeaderVisible();
  }

  /**
   * Leaves editing mode.
   */
  public void saveAndClose() {
    applyChanges(false);
  }

  @Override
  public void onClick(View view) {
    // Clicks on other views are ignored.
    if (view.getId() == saveButtonId) {
      getView().onSave();
    } else if (view.getId() == cancelButtonId) {
      // The titled header is restored before the view is closed.
      getView().showHeaderWithOptions(screen, chargeModeFormatter.isSatisfied());
      getView().onClose();
    }
  }

  final boolean canSave() {
    // True only when the toggle matches, the formatter is not active and there are pending
    // changes.
    return featureToggle.isSatisfied() && !chargeModeFormatter.isSatisfied() && batteryData.hasPendingChanges();
  }

  // Enables save only while there are pending changes
  final void updateSaveButton() {
    // Does nothing unless the header is visible, the toggle matches and the formatter is inactive.
    // In that case the button keeps its last state.
    if (isSaveEnabled() && featureToggle.isSatisfied() && !chargeModeFormatter.isSatisfied()) {
      if (batteryData.hasPendingChanges()) {
        getView().enableSave();
      } else {
        getView().disableSave();
      }
    }
  }

  /**
   * Returns the view.
   * @return the header view
   */
  abstract HeaderPresenter.HeaderView getView();

  /**
   * View interface for the header.
   */
  public static interface HeaderView extends HeaderActions {
    /**
     * Shows the Gemini header with save and cancel listeners.
     * @param screen resolves the header theme
     */
    void showHeader(ThemeResolver screen);

    /**
     * Shows the Gemini header with its title, optionally with the logo.
     * @param screen resolves the header theme
     * @param showLogo is true if the logo is shown
     */
    void showHeaderWithOptions(ThemeResolver screen, boolean showLogo);

    /**
     * Shows the Gemini header in a disabled state (i.e. disable save button).
     * @param screen resolves the header theme
     */
    void showHeaderDisabled(ThemeResolver screen);

    /**
     * Disable save button.
     */
    void disableSave();

    /**
     * Enables save button.
     */
    void enableSave();

    /** Returns the title resource of the Gemini Header. */
    int getRequestCode();

    /** Forward this event to the parent. */
    void onSave();

    /** Forward this event to the parent. */
    void onClose();

    /** Returns whether the charge mode is unknown. */
    boolean isChargeModeUnknown();
  }
}
