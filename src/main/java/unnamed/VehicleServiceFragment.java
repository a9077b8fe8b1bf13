/*
 * Screen that lists the vehicle service options as buttons. After injection it becomes the
 * presenter's listener. It then checks the user's locale country against four rules and adds a
 * button for each rule that passes. The button's title resource also tells the presenter, as click
 * listener, where to go.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class VehicleServiceFragment extends Fragment implements VehicleServicePresenter.InfoBlockClickListener {
    /**
     * Set by injection in onActivityCreated, which relies on the dashboard card having already
     * created the shared component.
     */
    VehicleServicePresenter presenter;
    private ActionButtonBar infoBlockButtons;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        View view = inflater.inflate(ResourceIds2.LayoutIds.fragment_vehicle_service, parent, false);
        // onCreateView runs before onActivityCreated, so the button bar exists by the time buttons
        // are added.
        this.infoBlockButtons = (ActionButtonBar) view.findViewById(ResourceIds2.ViewIds.info_block_buttons);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VehicleServiceDashboardCard.component.inject(this);
        // The listener must be set before the checks below, since each passing rule reports
        // through it.
        this.presenter.listener = this;
        VehicleServicePresenter presenter = this.presenter;
        // one button for each feature available in the user's country
        String country = presenter.accountManager.getLocale().getCountry();
        // Buttons appear in this order: schedule, reminders, offers, service detail. For example,
        // a country allowed only by the second and third rules gets reminders, then offers.
        if (presenter.dealerRules.isAllowed(country)) {
            presenter.listener.onInfoBlockButtonClicked(presenter, VehicleServicePresenter.titleScheduleRes);
        }
        if (presenter.vehicleServiceGate.isAllowed(country)) {
            presenter.listener.onInfoBlockButtonClicked(presenter, VehicleServicePresenter.titleRemindersRes);
        }
        if (presenter.ocsdkGate.isAllowed(country)) {
            presenter.listener.onInfoBlockButtonClicked(presenter, VehicleServicePresenter.titleOffersRes);
        }
        if (presenter.dealerSelector.isAllowed(country)) {
            presenter.listener.onInfoBlockButtonClicked(presenter, VehicleServicePresenter.detailButtonRes);
        }
    }

    /**
     * Adds one button titled by titleResId, with the given listener as the handler its click
     * reports to.
     */
    @Override
    public final void onInfoBlockButtonClicked(InfoBlockButtonClickListener buttonBar, int titleResId) {
        this.infoBlockButtons.addListButtons(buttonBar, titleResId);
    }
}
