/*
 * Dialog click handler that puts every line item in the presenter's shared list back to PENDING
 * and redraws the view.
 */
package unnamed;

import android.content.DialogInterface;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.Iterator;

public final class ResetSelectionClickListener implements
		DialogInterface.OnClickListener {
	final ServiceVisitPresenter3 val$a;

	public ResetSelectionClickListener(ServiceVisitPresenter3 presenter) {
		super();
		this.val$a = presenter;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ServiceVisitPresenter3 presenter = this.val$a;
		Iterator<ServiceVisitResponse.LineItems.Item> iterator = presenter.lineItems.iterator();

		while (iterator.hasNext()) {
			iterator.next().actionState = "PENDING";
		}

		// Nothing is submitted to the data source here; only the in-memory items and the view
		// change.
		presenter.view.refreshLineItems();
	}
}
