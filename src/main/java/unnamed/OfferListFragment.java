/*
 * Full-screen list of service offers for the selected vehicle. onActivityCreated injects the
 * presenter and navigator, links the presenter to this fragment and sets up the RecyclerView. When
 * the device reports a network connection, it builds an offer service for the configured base URL
 * and runs two queries: one for service offers and one for priced offers. The presenter subscribes
 * to the result and calls back showOffers, showNoOffers or showServiceError. Tapping an offer
 * navigates to the detail route with the offer stored as "offermodel".
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.plugin.vehicle_service.model.ServiceOffer;
import com.gm.plugin.vehicle_service.services.OfferService;

import java.util.List;
import java.util.Locale;

/**
 * The type Offer list fragment.
 */
public final class OfferListFragment extends BaseProgressFragment implements OfferListPresenter.OfferListView {

    private RecyclerView offerList;

    OfferListPresenter presenter;
    Navigator navigator;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        final View parentView = inflater.inflate(
                ResourceIds2.LayoutIds.fragment_fullscreen_service_offer,
                container, false);
        offerList = (RecyclerView) parentView.findViewById(ResourceIds2.ViewIds.my_recycler_view);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VehicleServiceDashboardCard.component.inject(this);
        this.presenter.view = this;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        offerList.setLayoutManager(mLayoutManager);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        offerList.setHasFixedSize(true);

        final OfferListPresenter presenter = this.presenter;
        // A missing selected vehicle throws an IllegalStateException before any progress is shown.
        if (!presenter.selectedVehicle.isPresent()) {
            throw new IllegalStateException("Vehicle is not present!");
        }
        // Progress is shown before the branch; the offline branch and the presenter's callbacks
        // each hide it.
        presenter.view.showProgress2();
        Vehicle vehicle = presenter.selectedVehicle.get();
        if (presenter.planChecker.isNetworkConnected()) {
            String vin = vehicle.getVinProtected();
            ServiceRepository2 offerSchedulers = presenter.offerSchedulers;
            String endpoint = presenter.config.getBaseUrl();
            Dealer dealer = presenter.dealerSource.getPreferredDealer();
            String cadc;
            // Without a preferred dealer the dealer code stays null, and StringUtils2.nullToEmpty
            // is applied to it before both queries.
            if (dealer == null) {
                cadc = null;
            } else {
                cadc = dealer.getCadc();
            }
            // The country comes from the account manager's locale but the language from the
            // device's default locale, so the two can disagree.
            String country = offerSchedulers.accountManager.getLocale().getCountry();
            String language = Locale.getDefault().getLanguage();
            ServiceRepository2.ServicesLoader offerFunction = new ServiceRepository2.ServicesLoader((byte) 0);
            // A new API client and offer service are built on every load, for whatever base URL
            // the config holds at that moment.
            OfferService service = ApiClientFactory.builder().setEndpoint(endpoint).build().create(OfferService.class);
            Observable<List<ServiceOffer>> serviceOffers = Observable.wrap(service.queryServiceOffers(vin, country, language, StringUtils2.nullToEmpty(cadc)));
            Observable<List<ServiceOffer>> pricedOffers = Observable.wrap(service.queryPricedOffers(vin, country, language, StringUtils2.nullToEmpty(cadc)));
            // Combine both offer queries and deliver the result to the presenter
            Observable.a(presenter, Observable.b(serviceOffers.b(offerSchedulers.ioScheduler).a(offerFunction),
                    pricedOffers.b(offerSchedulers.ioScheduler).a(offerFunction),
                    new ServiceRepository2.ServicesCombiner((byte) 0)).a(offerSchedulers.mainScheduler));
        } else {
            presenter.view.hideProgress2();
            // The error's listener, OfferListPresenter$1, navigates back when its button is
            // pressed.
            presenter.view.showError(new OfferListPresenter$1(presenter));
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is the offer queries' subscriber, so late answers no longer reach this
        // screen; a new presenter loads when the view is made again.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Show service error.
     */
    @Override
    public void showServiceError() {
        showMessageDialog(ResourceIds2.StringIds.global_dialog_mos_service_error);
    }

    /**
     * Show no offers.
     */
    @Override
    public void showNoOffers() {
        showMessageDialog(ResourceIds2.StringIds.service_offers_dialog_no_offers_found);
    }

    /**
     * Show OK dialog with specified message resource.
     */
    private void showMessageDialog(int messageRes) {
        final DialogButton okButton = new DialogButton(getString(ResourceIds2.StringIds.global_dialog_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The OK button on any message dialog leaves the screen through the
                        // presenter's navigator.
                        presenter.navigator.handleBackPressed();
                    }
                });
        Dialogs.createDialogWithNeutralRes(getActivity(), messageRes, okButton).show();
    }

    @Override
    public void showOfferDetail(ServiceOffer offerDetail) {
        Bundle extras = new Bundle();
        // A null offer is ignored, and no navigation happens.
        if (offerDetail != null) {
            extras.putParcelable("offermodel", offerDetail);
            navigator.navigateTo("offer-detail/show", extras);
        }
    }

    /**
     * Show offers.
     */
    @Override
    public void showOffers(List<ServiceOffer> offerDetails) {
        // Each result installs a new adapter. The adapter keeps the presenter, so row taps reach
        // presenter.view.showOfferDetail.
        OfferListAdapter mAdapter = new OfferListAdapter(offerDetails, presenter);
        offerList.setAdapter(mAdapter);
    }
}
