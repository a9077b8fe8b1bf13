/*
 * When reset is confirmed, clears the registry's saved card order and hidden list, then navigates
 * back without saving the on-screen list.
 */
package unnamed;

import android.content.DialogInterface;

final class ResetConfirmListener implements DialogInterface.OnClickListener {
    final EditDashboardFragment fragment;

    ResetConfirmListener(EditDashboardFragment editdashboardfragment) {
        this.fragment = editdashboardfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        final EditDashboardPresenter presenter = fragment.presenter;
        presenter.cardStore.cards.clear();
        presenter.cardStore.settings.clear();
        presenter.settingsStore.handleBackPressed();
    }
}
