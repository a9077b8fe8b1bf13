/*
 * A service reminder block for the MOT that can show only a due date. The mileage and overdue rows
 * are hidden without any check, and their text setters do nothing. As in the other reminder views,
 * the constructor injects the presenter and links it back to this view before any row method can
 * run.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.UnitOfMeasure;

public final class MotReminderView extends ServiceReminderInfoBlock implements ReminderPresenterBase.ReminderView {

    MotReminderPresenter presenter;

    public MotReminderView(final Context context) {
        super(context);
        VehicleServiceDashboardCard.component.inject(this);
        this.presenter.view = this;
    }

    @Override
    void setupButtons() {
        // Unlike the other reminder titles, this header text is allowed to wrap onto more than one
        // line.
        header.setHeaderBottomSingleLine(false);
        header.setHeaderBottomText(getResources().getString(ResourceIds2.StringIds.service_reminders_label_title_mot));
    }

    @Override
    public void setDueDateText(String dueDate) {
        dueDateValue.setText(dueDate);
    }

    @Override
    public void setMileageRow(UnitOfMeasure mileageUnit, ReminderData reminderData) {
        // Hidden without asking the presenter; MotReminderPresenter's hasDueDateData and
        // hasOverdueData return false in any case.
        hideMileageRow();
    }

    @Override
    public void setDueDateRow(ReminderData reminderData) {
        final MotReminderPresenter presenter = this.presenter;
        // The due-date row shows only while getMotDueDate returns a non-null date.
        if (presenter.hasMileageData(reminderData)) {
            presenter.view.setDueDateText(MotReminderPresenter.formatDate(reminderData.getMotDueDate()));
            presenter.view.showDueDateRow();
        } else {
            presenter.view.hideDueDateRow();
        }
    }

    @Override
    public void setMileageText(String milesLeft) {
    }

    @Override
    public void setOverDueRow(ReminderData reminderData) {
        hideOverdueRow();
    }

    @Override
    public void setOverDueText(String overDueText) {
    }
}
