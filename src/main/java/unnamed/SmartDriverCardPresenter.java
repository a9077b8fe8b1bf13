/*
 * Fills a dashboard card from the SmartDriverModel. refresh picks the title detail, icon text and
 * image from the feature flag, enrollment, subscription, opt-in and periodic data.
 * onEventMainThread reruns refresh when an event matches one of four vehicle commands. view must
 * be set before refresh runs, since every enabled path calls it.
 */
package unnamed;

import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.VehicleCommand;

public final class SmartDriverCardPresenter {
  public final EventBus eventBus;
  public final ResourceUtil resources;
  private final SmartDriverModel smartDriverState;
  public SmartDriverCardView view;

  public SmartDriverCardPresenter(EventBus eventBus, SmartDriverModel smartDriverState,
      ResourceUtil resources) {
    this.eventBus = eventBus;
    this.smartDriverState = smartDriverState;
    this.resources = resources;
  }

  public interface SmartDriverCardView {
    void setTitle(CharSequence subtitle);

    void setIconText(int resId);

    void setIconText(String text);

    void setTitleDetail(int titleId);

    void setImage(int title);
  }

  public final void onEventMainThread(CommandRequest2 response) {
    // Any one of these four commands is enough; the loop stops at the first match.
    VehicleCommand[] commands = {VehicleCommand.getVehicleDataService,
        VehicleCommand.dataServiceOptIn, VehicleCommand.getPeriodicVehicleDataService,
        VehicleCommand.getUbiPeriodicVehicleDataService};
    boolean matched = false;
    for (VehicleCommand command : commands) {
      if (VehicleRequestChecker.matchesCommand(response, command)) {
        matched = true;
        break;
      }
    }
    if (matched) {
      refresh();
    }
  }

  public final void refresh() {
    // With the feature off, nothing is touched, so the card keeps whatever it showed last.
    if (smartDriverState.settings.isFeatureEnabled()) {
      // Defaults are set first; the branches below override image and icon text where needed.
      view.setImage(R.drawable.card_smartdriver);
      view.setIconText("");

      if (EnrollmentUtils.isEnrolled(smartDriverState.settings.getStatus())) {
        // isSubscribed is checked before opt-in, so it wins over every other enrolled state.
        if (smartDriverState.isSubscribed()) {
          showTitleDetail(R.string.global_dynamic_text_please_wait);
        } else if (!smartDriverState.settings.isOptedIn()) {
          view.setTitleDetail(R.string.dashboard_detail_smart_driver_status);
        } else {
          PeriodicVehicleDataService response = smartDriverState.getPeriodicService();

          // For an opted-in account, the checks run in this order: inactive, no periodic data yet,
          // no history or trips, history without trips, then the score.
          if (!smartDriverState.isSmartDriverActive()) {
            view.setTitleDetail(
                R.string.smart_driver_feature_card_enroll_pending_title);
          } else if (response == null) {
            showTitleDetail(R.string.global_dynamic_text_please_wait);
          } else if (SmartDriverModel.hasNoHistoryOrTrips(response)) {
            view.setTitleDetail(
                R.string.smart_driver_feature_card_enrolled_drive);
          } else if (SmartDriverModel.hasHistoryWithoutTrips(response)) {
            showTitleDetail(R.string.smart_driver_feature_card_driving_activity);
          } else {
            int rate = DiagnosticsFormatter
                .parseInteger(smartDriverState.getDrivingScore(response));

            // Scores 0 to 100 inclusive are shown; -1 or 101 fall back to the unavailable text.
            if (rate < 0 || rate > 100) {
              showTitleDetail(R.string.smart_driver_feature_card_week_score_unavailable);
            } else {
              // The view gets the raw value from getDrivingScore turned into text, not the parsed
              // int.
              String drivingScore = String.valueOf(smartDriverState.getDrivingScore(response));
              view.setTitleDetail(R.string.smart_driver_feature_card_driving_activity);
              view.setIconText(drivingScore);
              view.setImage(R.drawable.smartdriver_icon_score);
            }
          }
        }
      } else {
        view.setTitleDetail(R.string.smart_driver_feature_card_benefits_enroll);
      }
    }
  }

  /**
   * Placeholder state: the message, dashes as icon text and the score image.
   */
  private void showTitleDetail(int msgId) {
    view.setTitleDetail(msgId);
    view.setIconText(R.string.global_dynamic_dashes);
    view.setImage(R.drawable.smartdriver_icon_score);
  }
}
