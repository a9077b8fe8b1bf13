/*
 * Read-only view of an offer result: its offers and whether it failed.
 */
package unnamed;

import com.gm.plugin.vehicle_service.model.ServiceOffer;

import java.util.List;

interface ServiceResultContract {
    List<ServiceOffer> getOffers();

    boolean isFailed();
}
