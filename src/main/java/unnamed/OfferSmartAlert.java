package unnamed;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;

/**
 * A dashboard alert that shows an offer found for what the vehicle just did; its card holds what
 * the alert card and its quick view show.
 */
public class OfferSmartAlert extends SmartAlert {
    public OfferCard card;

    /**
     * What the alert card shows of the offer.
     */
    public static class OfferCard {
        public String offerId;
        public boolean featured;
        public String merchantName;
        public String merchantIcon;
        public String offerText;
    }

    public OfferSmartAlert() {
    }

    /** An alert for the offer, at the given priority. */
    public OfferSmartAlert(Offer offer, int priority) {
        this.priority = priority;
        this.card = new OfferCard();
        this.card.offerId = offer.id;
        this.card.featured = offer.isFeatured();
        if (offer.data != null) {
            this.card.merchantName = offer.data.merchantName;
            this.card.merchantIcon = offer.data.merchantIcon;
            this.card.offerText = offer.data.title;
        }
    }
}
