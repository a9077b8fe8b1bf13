/*
 * Immutable success-or-failure value for an offer request. A failure carries no list, and
 * getOffers() turns a missing list into an empty one, so callers can merge offers without null
 * checks.
 */
package unnamed;

import com.gm.plugin.vehicle_service.model.ServiceOffer;

import java.util.Collections;
import java.util.List;

final class ServiceResult implements ServiceResultContract {
    private final List<ServiceOffer> offers;
    private final boolean failed;

    private ServiceResult(List<ServiceOffer> offers, boolean failed) {
        this.offers = offers;
        this.failed = failed;
    }

    /**
     * Marks success even when data is null or empty; getOffers() then returns an empty list.
     */
    public static ServiceResult of(List<ServiceOffer> data) {
        return new ServiceResult(data, false);
    }

    public static ServiceResult failure() {
        return new ServiceResult(null, true);
    }

    @Override
    public final boolean isFailed() {
        return this.failed;
    }

    @Override
    public final List<ServiceOffer> getOffers() {
        return this.offers == null ? Collections.emptyList() : this.offers;
    }
}
