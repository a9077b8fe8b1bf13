/*
 * Click handler with the same behaviour as the first checkbox listener. Whichever box is clicked,
 * both states are read fresh, so the presenter sees the current pair.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class SecondCheckboxClickListener implements View.OnClickListener {
	final ServiceVisitPresenter3 val$a;
	final CheckBox val$b;
	final CheckBox val$c;

	public SecondCheckboxClickListener(ServiceVisitPresenter3 presenter,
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
