/*
 * Reacts to command events for the data service opt-in. When that command is no longer in
 * progress, it dismisses the view; on a forced refresh with an enrolled status, it also shows a
 * popup built from string resources. isEnrollmentInProgress asks the same checker whether the
 * command is still active. view is a public field and must be set before events arrive.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class EnrollmentPopupPresenter {
  private final VehicleRequestChecker commandChecker;
  private final EnrollmentUtils optInChecker;
  private final Navigator navigator;
  public ResourceUtil resources;
  public EventBus eventBus;
  public EnrollmentPopupView view;

  public EnrollmentPopupPresenter(VehicleRequestChecker commandChecker, ResourceUtil resources,
      EventBus eventBus, Navigator navigator, EnrollmentUtils optInChecker) {
    this.commandChecker = commandChecker;
    this.resources = resources;
    this.eventBus = eventBus;
    this.navigator = navigator;
    this.optInChecker = optInChecker;
  }

  public interface EnrollmentPopupView {
    void dismiss();

    void showPopup(String title, String message, String buttonLabel);

    void showProgress(String message);
  }

  /**
   * Null requests or details are ignored, and any other command is left alone.
   */
  public final void onEventMainThread(CommandRequest2 request) {
    if (request != null && request.details != null) {
      VehicleCommand command = request.details.vehicleCommand;

      if (command == VehicleCommand.dataServiceOptIn
          && commandChecker.isInactive(command)) {
        view.dismiss();

        // forceRefresh gates only the popup; the dismiss above happens either way.
        if (request.forceRefresh
            && EnrollmentUtils.isEnrolled(optInChecker.getStatus())) {
          String title = resources.getString(
              R.string.smart_driver_enrollment_pop_up_title,
              new int[]{R.string.global_label_onstar});

          String description = resources.getString(
              R.string.smart_driver_enrollment_pop_up_description);

          String okLabel = resources.getString(
              R.string.global_dialog_ok);

          view.showPopup(title, description, okLabel);
        }
      }
    }
  }

  public final boolean isEnrollmentInProgress() {
    return commandChecker.isActive(VehicleCommand.dataServiceOptIn);
  }

  /**
   * Only pops the back stack.
   */
  public final void navigateToEnrollment() {
    navigator.popBackStack();
  }
}
