/*
 * Holds public, mutable providers for the inspection and drive belt reminder presenters; nothing
 * in this class assigns them.
 */
package unnamed;

public final class ReminderProviders {
  public Provider<InspectionReminderPresenter> inspectionPresenterProvider;
  public Provider<DriveBeltReminderPresenter> driveBeltPresenterProvider;
}
