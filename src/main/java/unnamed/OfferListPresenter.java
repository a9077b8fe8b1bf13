package unnamed;

import android.content.DialogInterface;

import com.gm.gemini.model.Vehicle;
import com.gm.plugin.vehicle_service.model.ServiceOffer;

import java.util.Iterator;
import java.util.List;
import rx.Subscriber;

/**
 * The type Offer list presenter.
 */
public final class OfferListPresenter extends Subscriber {

    /**
     * Receives the offer list. onNext hides progress itself, and onCompleted and onError hide it
     * as well.
     */
    final DeviceInfo planChecker;
    final Navigator navigator;
    final OcSdkConfig config;
    final ServiceRepository2 offerSchedulers;
    final OptionalValue<Vehicle> selectedVehicle;
    final PreferredDealerFacade dealerSource;
    OfferListView view;

    /**
     * Instantiates a new Offer list presenter.
     *
     * @param navigator        the navigator
     * @param config           the config
     * @param offerSchedulers  the offer schedulers
     * @param selectedVehicle  the selected vehicle
     * @param planChecker      the plan checker
     * @param dealerSource     the dealer source
     */
    public OfferListPresenter(Navigator navigator, OcSdkConfig config,
                              ServiceRepository2 offerSchedulers, OptionalValue<Vehicle> selectedVehicle,
                              DeviceInfo planChecker,
                              PreferredDealerFacade dealerSource) {
        this.navigator = navigator;
        this.config = config;
        this.offerSchedulers = offerSchedulers;
        this.selectedVehicle = selectedVehicle;
        this.planChecker = planChecker;
        this.dealerSource = dealerSource;
    }

    @Override
    public void onCompleted() {
        view.hideProgress2();
    }

    /**
     * Any error delivered to this subscriber hides progress and shows the service error dialog.
     */
    @Override
    public void onError(Throwable e) {
        view.hideProgress2();
        view.showServiceError();
    }

    /**
     * The result is cast to List<ServiceOffer> and filtered in place, so the list must support
     * removal through its iterator.
     */
    @Override
    public void onNext(Object obj) {
        final List<ServiceOffer> offerList = (List<ServiceOffer>) obj;
        view.hideProgress2();
        if (offerList.isEmpty()) {
            view.showNoOffers();
        } else {
            for (final Iterator<ServiceOffer> iter = offerList.iterator(); iter.hasNext(); ) {
                final ServiceOffer offer = iter.next();
                // An offer is kept when it is non-null and has a non-empty description or header.
                // A price alone does not keep it.
                boolean isValidOffer = offer != null && (hasText(offer.getOfferDescription())
                        || hasText(offer.getOfferHeader()));

                if (!isValidOffer) {
                    iter.remove();
                }
            }
            // e.g. three offers, two null and one with an empty header and description, leave an
            // empty list, which is shown as no offers.
            if (offerList.isEmpty()) {
                //if we removed all of the items from the list, treat it as no offers
                view.showNoOffers();
            } else {
                view.showOffers(offerList);
            }
        }
    }

    /**
     * Has text boolean.
     *
     * @param desc the desc
     */
    private static boolean hasText(final String desc) {
        return !StringUtils2.isEmpty(desc);
    }

    /**
     * The interface Offer list view.
     */
    public interface OfferListView {
        void showOfferDetail(ServiceOffer offerDetail);

        void showError(DialogInterface.OnClickListener okClickListener);

        void hideProgress2();

        void showOffers(List<ServiceOffer> offerDetails);

        void showProgress2();

        void showServiceError();

        void showNoOffers();
    }
}
