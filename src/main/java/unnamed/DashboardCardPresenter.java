/*
 * Chooses the subtitle text a dashboard card shows while a diagnostics request runs. Events arrive
 * through onEventMainThread, which reduces each request to an updating flag and passes it to
 * setUpdating. setUpdating then writes either a fixed wait string or a formatted minutes-remaining
 * string to the attached View2. The view field has to be set before either method runs.
 */
package unnamed;

import com.gm.gemini.model.VehicleRequestState;

public final class DashboardCardPresenter {
  public final EventBus eventBus;
  private final VehicleRequestStateProvider vehicleRequestStateProvider;
  public final DiagnosticsReader diagnosticsReader;
  public final StateSource stateSource;
  /**
   * Assigned from outside after construction. While it is null, setUpdating throws.
   */
  public View2 view;

  public DashboardCardPresenter(EventBus eventBus, VehicleRequestStateProvider vehicleRequestStateProvider,
                                DiagnosticsReader diagnosticsReader, StateSource stateSource) {
    this.eventBus = eventBus;
    this.vehicleRequestStateProvider = vehicleRequestStateProvider;
    this.diagnosticsReader = diagnosticsReader;
    this.stateSource = stateSource;
  }

  /**
   * A null request, or one with null details, is ignored. Only IN_PROGRESS shows the wait text; every
   * other state shows the remaining minutes.
   */
  public final void onEventMainThread(DiagnosticsRequest diagnosticsRequest) {
    if (diagnosticsRequest != null && diagnosticsRequest.details != null) {
      setUpdating(diagnosticsRequest.details.vehicleRequestState == VehicleRequestState.IN_PROGRESS);
    }
  }

  /**
   * True shows the wait text. False asks the request-state provider to format the
   * minutes-remaining string and shows that.
   */
  public final void setUpdating(boolean z) {
    if (z) {
      view.setTitleDetail(HfcR.string.global_dynamic_text_please_wait);
    } else {
      view.setTitleDetail(vehicleRequestStateProvider.formatRemainingMinutes(HfcR.string.hfc_dashboard_minutes_remaining));
    }
  }

  /**
   * Offers setTitleDetail for a resource id and for ready-made text.
   */
  public interface View2 {
    void setTitleDetail(int i);

    void setTitleDetail(CharSequence charSequence);
  }
}
