package unnamed;

/**
 * The type Mot reminder presenter.
 */
public final class MotReminderPresenter extends ReminderPresenterBase {

    ReminderPresenterBase.ReminderView view;

    /**
     * Instantiates a new Mot reminder presenter.
     *
     * @param resourceUtil the resource util
     */
    public MotReminderPresenter(ResourceUtil resourceUtil) {
        super(resourceUtil);
    }

    /**
     * The overdue and distance checks always return false; only the MOT due date is tested.
     */
    @Override
    boolean hasOverdueData(ReminderData reminderData) {
        return false;
    }

    @Override
    boolean hasDueDateData(ReminderData reminderData) {
        return false;
    }

    @Override
    boolean hasMileageData(ReminderData reminderData) {
        return reminderData.getMotDueDate() != null;
    }
}
