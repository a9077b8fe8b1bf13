/*
 * Dialog click handler that marks every line item in the presenter's shared list DECLINED,
 * whatever its current state, then redraws the view and submits the full list with the presenter
 * as callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.Iterator;

public final class DeclineAllClickListener implements
    DialogInterface.OnClickListener {
  final ServiceVisitPresenter3 val$a;

  public DeclineAllClickListener(ServiceVisitPresenter3 presenter) {
    super();
    this.val$a = presenter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ServiceVisitPresenter3 presenter = this.val$a;
    Iterator<ServiceVisitResponse.LineItems.Item> iterator = presenter.lineItems.iterator();

    while (iterator.hasNext()) {
      iterator.next().actionState = "DECLINED";
    }

    // The redraw happens before the submission, so the list shows DECLINED whatever the request's
    // outcome.
    presenter.view.refreshLineItems();
    ServiceVisitRequestManager requestManager = presenter.dataSource;
    requestManager.submitPendingApproval(presenter.context.getUsername(),
        presenter.context.getVin(), presenter.visitInfo
            .getVisitTrackingId(), presenter.lineItems, presenter);

  }
}
