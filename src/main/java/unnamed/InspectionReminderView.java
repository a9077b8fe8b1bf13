/*
 * A service reminder block for the inspection that fills its mileage, due-date and overdue rows
 * from ReminderData. The constructor has the dashboard component inject the presenter, then points
 * that presenter back at this view. Each set…Row method asks the presenter whether its value is
 * present. It then routes the text and the show or hide call through presenter.view, which is this
 * same object. A row with a value shows it formatted, and a row without one is hidden.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.UnitOfMeasure;

public final class InspectionReminderView extends ServiceReminderInfoBlock implements ReminderPresenterBase.ReminderView {

    InspectionReminderPresenter presenter;

    public InspectionReminderView(final Context context) {
        super(context);
        VehicleServiceDashboardCard.component.inject(this);
        // Must come after inject: in the shown code the presenter field is assigned only by member
        // injection, so it is null before that call.
        this.presenter.view = this;
    }

    @Override
    void setupButtons() {
        // Keeps the inspection title on a single header line.
        header.setHeaderBottomSingleLine(true);
        header.setHeaderBottomText(getResources().getString(ResourceIds2.StringIds.service_reminders_label_title_inspection));
    }

    @Override
    public void setDueDateText(String dueDate) {
        dueDateValue.setText(dueDate);
    }

    @Override
    public void setMileageRow(UnitOfMeasure mileageUnit, ReminderData reminderData) {
        final InspectionReminderPresenter presenter = this.presenter;

        // hasDueDateData is true only when inspection and its distance are both non-null, which
        // guards the dereference on the next line.
        if (presenter.hasDueDateData(reminderData)) {
            long mileage = reminderData.inspection.distance.value;
            presenter.view.setMileageText(presenter.formatDistance(mileageUnit, mileage));
            presenter.view.showMileageRow();
        } else {
            presenter.view.hideMileageRow();
        }
    }

    @Override
    public void setDueDateRow(ReminderData reminderData) {
        final InspectionReminderPresenter presenter = this.presenter;

        // hasMileageData tests the inspection due date, which is the value this row displays.
        if (presenter.hasMileageData(reminderData)) {
            presenter.view.setDueDateText(InspectionReminderPresenter.formatDate(reminderData.getInspectionDueDate()));
            presenter.view.showDueDateRow();
        } else {
            presenter.view.hideDueDateRow();
        }
    }

    @Override
    public void setMileageText(String milesLeft) {
        mileageValue.setText(milesLeft);
    }

    @Override
    public void setOverDueRow(ReminderData reminderData) {
        final InspectionReminderPresenter presenter = this.presenter;
        // The row is visible only while getInspectionOverdueDate returns a non-null date, and that
        // same date is the text it shows.
        if (presenter.hasOverdueData(reminderData)) {
            presenter.view.setOverDueText(InspectionReminderPresenter.formatDate(reminderData.getInspectionOverdueDate()));
            presenter.view.showOverdueRow();
        } else {
            presenter.view.hideOverdueRow();
        }
    }

    @Override
    public void setOverDueText(String overDueText) {
        overDueDateValue.setText(overDueText);
    }
}
