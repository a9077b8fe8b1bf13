package unnamed;

/**
 * The type Drive belt reminder presenter.
 */
final class DriveBeltReminderPresenter extends ReminderPresenterBase {

    /**
     * Set by DriveBeltReminderView. The checks below only test for null.
     */
    ReminderPresenterBase.ReminderView view;

    /**
     * Instantiates a new Drive belt reminder presenter.
     *
     * @param resourceUtil the resource util
     */
    public DriveBeltReminderPresenter(ResourceUtil resourceUtil) {
        super(resourceUtil);
    }

    @Override
    boolean hasOverdueData(ReminderData reminderData) {
        return reminderData.getDriveBeltOverdueDate() != null;
    }

    /**
     * True only when both driveBelt and its distance are non-null. This guards the distance read
     * in setMileageRow.
     */
    @Override
    boolean hasDueDateData(ReminderData reminderData) {
        return reminderData.driveBelt != null && reminderData.driveBelt.distance != null;
    }

    /**
     * Tests the due date, which setDueDateRow then formats.
     */
    @Override
    boolean hasMileageData(ReminderData reminderData) {
        return reminderData.getDriveBeltDueDate() != null;
    }
}
