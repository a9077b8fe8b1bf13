/*
 * Dialog click listener that, whichever button is pressed, moves the presenter's navigator back
 * one step through handleBackPressed.
 */
package unnamed;

import android.content.DialogInterface;

final class OfferListPresenter$1 implements DialogInterface.OnClickListener {
    final OfferListPresenter presenter;

    OfferListPresenter$1(OfferListPresenter offerListPresenter) {
        presenter = offerListPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        presenter.navigator.handleBackPressed();
    }
}
