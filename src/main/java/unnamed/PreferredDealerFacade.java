/*
 * Contract for reading and changing a vehicle's dealers. It covers listing dealers and favorites,
 * picking a preferred dealer, checking dealer fields, and passing favorite changes, dealer swaps
 * and selection tracking on to callbacks.
 */
package unnamed;

import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.PreferredDealerCallback;

import java.util.List;

public interface PreferredDealerFacade {
    boolean hasDealers();

    Dealer getPreferredDealer();

    List<Dealer> getDealers();

    void setCallback(PreferredDealerCallback preferredDealerCallback);

    void updateFavorites(Dealer dealer);

    void copyFavorites(Dealer dealerToReplace, Dealer replacementDealer);

    void trackSelection(String dealerType, boolean hasDealers, boolean hasUpdatedDealers);

    boolean isValidDealer(Dealer dealer);

    boolean hasValidCadc(Dealer dealer);

    boolean isSameDealer(Dealer dealer1, Dealer dealer2);

    boolean hasFavoriteSalesDealer();

    List<Dealer> getFavoriteSalesDealers();

    boolean hasFavoriteServiceDealer();

    List<Dealer> getFavoriteServiceDealers();

    boolean hasVehicleId();

    boolean hasGeolocation(Dealer dealer);
}
