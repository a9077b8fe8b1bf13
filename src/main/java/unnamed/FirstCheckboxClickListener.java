/*
 * Click handler for one of two checkboxes. On each click it reads both boxes' current state and
 * passes them, first then second, to the presenter, which enables the confirm button only when
 * both are checked.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class FirstCheckboxClickListener implements View.OnClickListener {
	final ServiceVisitPresenter3 val$a;
	final CheckBox val$b;
	final CheckBox val$c;

	public FirstCheckboxClickListener(ServiceVisitPresenter3 presenter,
																	 CheckBox firstCheckBox, CheckBox secondCheckBox) {
		super();
		this.val$a = presenter;
		this.val$b = firstCheckBox;
		this.val$c = secondCheckBox;
	}

	@Override
	public final void onClick(View view) {
		this.val$a.updateConfirmButton(this.val$b.isChecked(),
				this.val$c.isChecked());
	}
}
