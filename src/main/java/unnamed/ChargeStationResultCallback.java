/*
 * Receives the charge station places lookup for the presenter. No results, or an empty list, show
 * the no-results dialog, and an error shows the empty dialog. A non-empty list is drawn on the
 * view under the subtitle taken from the place details given at construction.
 */
package unnamed;

import com.gm.onstar.fenvovel.pojo.POI;

import java.util.List;

final class ChargeStationResultCallback implements ContactLinker.PlacesCallback {
    final PlaceDetails placeDetails;
    final NavSearchPresenter presenter;

    ChargeStationResultCallback(NavSearchPresenter presenter2, PlaceDetails placeDetails2) {
        this.presenter = presenter2;
        this.placeDetails = placeDetails2;
    }

    @Override
    public void onNoResults() {
        this.presenter.showNoResults();
    }

    @Override
    public void onError() {
        this.presenter.toaster.showEmptyDialog();
    }

    @Override
    public void onPlacesLoaded(List<POI> results) {
        NavSearchPresenter navSearchPresenter = this.presenter;
        String subtitle = this.placeDetails.subtitle;
        if (results.isEmpty()) {
            navSearchPresenter.showNoResults();
        } else {
            navSearchPresenter.view.showSearchPois(results);
            navSearchPresenter.view.setTitle(subtitle);
        }
    }
}
