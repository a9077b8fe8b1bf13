/*
 * Dialog click handler that finalizes the line-item choices held by a ServiceVisitPresenter3 and
 * sends them for approval. It changes each item's actionState in the presenter's shared lineItems
 * list, asks the view to redraw, then submits the whole list with the presenter as the Retrofit
 * callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.Iterator;

public final class AcceptSelectedClickListener implements
    DialogInterface.OnClickListener {
  final ServiceVisitPresenter3 val$a;

  public AcceptSelectedClickListener(ServiceVisitPresenter3 presenter) {
    super();
    this.val$a = presenter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ServiceVisitPresenter3 presenter = this.val$a;
    // First pass: an item the user selected becomes ACCEPTED.
    Iterator<ServiceVisitResponse.LineItems.Item> iterator = presenter.lineItems.iterator();

    while (iterator.hasNext()) {
      ServiceVisitResponse.LineItems.Item item = iterator.next();
      if (item.actionState.equals("SELECTED")) {
        item.actionState = "ACCEPTED";
      }
    }

    // Second pass: every item still PENDING becomes DECLINED. For example, SELECTED, PENDING,
    // ACCEPTED ends as ACCEPTED, DECLINED, ACCEPTED.
    iterator = presenter.lineItems.iterator();

    while (iterator.hasNext()) {
      ServiceVisitResponse.LineItems.Item item = iterator.next();
      if (item.actionState.equals("PENDING")) {
        item.actionState = "DECLINED";
      }
    }

    presenter.view.refreshLineItems();
    ServiceVisitRequestManager requestManager = presenter.dataSource;
    requestManager.submitPendingApproval(presenter.context.getUsername(),
        presenter.context.getVin(), presenter.visitInfo
            .getVisitTrackingId(), presenter.lineItems,
        presenter);

  }
}
