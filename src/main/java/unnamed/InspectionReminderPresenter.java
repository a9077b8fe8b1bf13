package unnamed;

/**
 * The type Inspection reminder presenter.
 */
final class InspectionReminderPresenter extends ReminderPresenterBase {

    /**
     * Set by InspectionReminderView. The checks below only test for null.
     */
    ReminderPresenterBase.ReminderView view;

    /**
     * Instantiates a new Inspection reminder presenter.
     *
     * @param resourceUtil the resource util
     */
    public InspectionReminderPresenter(ResourceUtil resourceUtil) {
        super(resourceUtil);
    }

    /**
     * Tests the due date, which setDueDateRow then formats.
     */
    @Override
    boolean hasMileageData(ReminderData reminderData) {
        return reminderData.getInspectionDueDate() != null;
    }

    @Override
    boolean hasOverdueData(ReminderData reminderData) {
        return reminderData.getInspectionOverdueDate() != null;
    }

    /**
     * True only when both inspection and its distance are non-null. This guards the distance read
     * in setMileageRow.
     */
    @Override
    boolean hasDueDateData(ReminderData reminderData) {
        return reminderData.inspection != null && reminderData.inspection.distance != null;
    }
}
