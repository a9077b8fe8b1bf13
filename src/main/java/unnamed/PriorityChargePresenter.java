/*
 * Controls the priority-charge row. onChargeModeChanged() shows the row only for departure- or
 * rate-based modes, when the feature flag is on and the get command is supported. refreshSwitch()
 * enables and sets the switch only when the flag is on, the set command is supported and no
 * diagnostics read is running. The view must be assigned first.
 */
package unnamed;

import com.gm.gemini.model.ChargeMode;
import com.gm.onstar.sdk.response.CommandType;

public final class PriorityChargePresenter {

  public final ChargingStatusHelper chargeSettings;
  private ChargeCommandState commandState;
  private DiagnosticsReader diagnostics;
  public final ResourceUtil resources;

  public interface PriorityChargeView extends BaseView {
    void setPriorityChargeSwitchChecked(boolean isChecked);

    void setSectionLabel(int labelTextRes);

    void setDynamicText(String text);

    void setIconForegroundColorRes(int foregroundColorRes);

    void setIconBackgroundColorAttr(int backgroundColorAttr);

    void setPriorityChargeSwitchContentDescription(String releaseDoorsSwitchContentDescription);

    void setPriorityChargeSwitchEnabled(boolean isEnabled);
  }

  public PriorityChargeView view;
  public InfoBlockState infoBlockState;

  public PriorityChargePresenter(
      ChargingStatusHelper chargeSettings,
      ResourceUtil resources,
      DiagnosticsReader diagnostics,
      ChargeCommandState commandState) {
    this.chargeSettings = chargeSettings;
    this.resources = resources;
    this.diagnostics = diagnostics;
    this.commandState = commandState;
  }

  public final void refreshSwitch() {
    final boolean pairedWithBle = commandState.featureFlags.isEnabled()
    		&& commandState.isCapable(CommandType.setPriorityCharging);
    // Holds true only while no diagnostics read is in progress.
    final boolean diagsActive = !diagnostics.isDiagnosticsInProgress();

    if (pairedWithBle && diagsActive) {
      view.setPriorityChargeSwitchChecked(chargeSettings.isPriorityChargingActive());
      view.setPriorityChargeSwitchEnabled(true);
    } else {
      // The checked state is left untouched here, so a disabled switch keeps whatever it last
      // showed.
      view.setPriorityChargeSwitchEnabled(false);
    }
  }

  public final void refreshText() {
    view.setDynamicText(chargeSettings.getPriorityChargingLabel());
  }

  public final void onChargeModeChanged(ChargeMode mode) {
    boolean showPriorityChargeRow = false;

    if (ChargeMode.DEPARTURE_BASED == mode || ChargeMode.RATE_BASED == mode) {
      if (commandState.featureFlags.isEnabled()
    		  && commandState.isCapable(CommandType.getPriorityCharging)) {
            showPriorityChargeRow = true;
        }
    }

    if (showPriorityChargeRow) {
      view.show();
    } else {
      view.hide();
      // Hiding the row also refreshes the switch, which stays disabled unless the flag, the set
      // command and an idle diagnostics state all allow it.
      refreshSwitch();
    }
  }
}
