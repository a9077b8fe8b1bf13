/*
 * Saves the edited dashboard: the hidden card ids go to the registry's settings store and the full
 * ordered id list to its cards store, then it navigates back.
 */
package unnamed;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {
    final EditDashboardFragment fragment;

    SaveClickListener(EditDashboardFragment editdashboardfragment) {
        this.fragment = editdashboardfragment;
    }

    @Override
    public final void onClick(View view) {
        final EditDashboardPresenter presenter = fragment.presenter;
        PluginRegistry cardstore = presenter.cardStore;
        EditDashboardPresenter.DashboardView dashboardView = presenter.view;
        // Both lists come from the view's adapter, so showCards must have run before save is
        // tapped.
        String as[] = dashboardView.getHiddenCardIds();
        cardstore.settings.set(as);
        cardstore = presenter.cardStore;
        dashboardView = presenter.view;
        as = dashboardView.getAllCardIds();
        cardstore.cards.set(as);
        presenter.settingsStore.handleBackPressed();
    }
}
