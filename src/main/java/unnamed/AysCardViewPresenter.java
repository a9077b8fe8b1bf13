package unnamed;

/**
 * Holds the offer state and collaborators for one dashboard card. AysAlertCardPlugin writes
 * offerId and featured and drives view and offerTracker directly.
 */
public final class AysCardViewPresenter {
    /**
     * offerId and featured start as null and false. They change only when the plugin binds an
     * offer card.
     */
    public String offerId;
    public boolean featured;
    /**
     * The constructor does not set this. It must be assigned before an offer is bound, or the
     * setter calls in the plugin fail.
     */
    public CardView2 view;
    public final Navigator router;
    public final CardVisibility cardVisibility;
    public SmartAlertController smartAlertController;
    public final OfferTracker offerTracker;

    public interface CardView2 {
        void showOfferCard();

        void showFeaturedBadge();

        void setMerchantIcon(String str);

        void setMerchantName(String str);

        void setOfferText(String str);
    }

    public AysCardViewPresenter(Navigator navigator, CardVisibility cardVisibility, SmartAlertController smartAlertController2, OfferTracker offerTracker) {
        this.router = navigator;
        this.cardVisibility = cardVisibility;
        this.smartAlertController = smartAlertController2;
        this.offerTracker = offerTracker;
    }
}
