/*
 * Drives the offer detail screen. It takes the offer from AysDataHelper, decides which expiration,
 * description, terms and email controls the View shows, and sends share-by-email requests. setView
 * must be called before onViewCreated, which creates the subscription holder and reads the offer;
 * if no offer is stored, it navigates back instead. shareOffer validates the address, posts a
 * ShareOffer through AysSdkHelper and reports success or failure back to the View. The tracking
 * getters identify this screen to the base class.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import com.gm.onstar.remote.offers.sdk.api.model.NearbyPOI;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.ShareOffer;
import com.gm.plugin.atyourservice.AysBaseFragmentPresenterView;
import com.gm.plugin.atyourservice.AysBaseSubscriptionFragmentPresenter;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.DriverDistractionView;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.util.AysCompositeSubscription;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;

import java.util.regex.Pattern;

import rx.functions.Action1;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.UrlUtils;

public class OfferDetailFragmentPresenter extends AysBaseSubscriptionFragmentPresenter {

    private static final String EMAIL_FILTER_RELAXED = ".+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2}[A-Za-z]*";
    private static final Pattern EMAIL_PATTERN = Pattern.compile(EMAIL_FILTER_RELAXED);
    private final AysDataHelper aysDataHelper;
    private final AysSdkHelper aysSdkHelper;
    private final DriverDistractionPromptUtil driverDistractionPromptUtil;
    private final Navigator router;
    private final TrackingUtil trackingUtil;
    private Offer offer;
    private ObservableUtils rxUtil;
    private OfferDetailFragmentPresenter.View view;


    public OfferDetailFragmentPresenter(AysDataHelper aysDataHelper, AysSdkHelper aysSdkHelper, Navigator router,
                                        TrackingUtil trackingUtil, ObservableUtils rxUtil, DriverDistractionPromptUtil driverDistractionPromptUtil) {
        super(trackingUtil);
        this.aysDataHelper = aysDataHelper;
        this.aysSdkHelper = aysSdkHelper;
        this.router = router;
        this.trackingUtil = trackingUtil;
        this.rxUtil = rxUtil;
        this.driverDistractionPromptUtil = driverDistractionPromptUtil;
    }

    /**
     * Stores the view both in the base class and in this typed field, which is used for the
     * screen-specific callbacks.
     */
    public void setView(OfferDetailFragmentPresenter.View view) {
        super.setView(view);
        this.view = view;
    }

    @Override
    public void onDestroy() {
        // Clears the hide-find-location setting held by the shared AysDataHelper before the base
        // class tears down.
        aysDataHelper.resetHideFindLocation();
        super.onDestroy();
    }

    public void setOfferFromBundle(Offer offer) {
        // Writes into AysDataHelper rather than this.offer; onViewCreated later reads the offer
        // back from there.
        aysDataHelper.setOffer(offer);
    }

    public void onViewCreated() {
        if (driverDistractionPromptUtil.shouldShowPrompt()) {
            view.showDriverDistractionLegalPrompt();
        }
        // The inherited subscription holder is replaced each time the view is created.
        aysCompositeSubscription = new AysCompositeSubscription();
        if (aysDataHelper.getOffer() == null) {
            // With no stored offer, the screen leaves through the router instead of rendering
            // empty.
            router.handleBackPressed();
        } else {
            offer = aysDataHelper.getOffer();
            setUpOfferTermsButton();
            setUpEmailOfferButton();
        }
    }

    private void setUpOfferTermsButton() {
        if (offer != null) {

            String formattedExpirationDate = offer.getExpiresAtFormattedString();
            String description = offer.data != null ? offer.data.description : null;
            String terms = offer.data != null ? offer.data.terms : null;

            // Expiration is shown only when the offer does not hide it and the formatted string is
            // non-empty; description and terms each need only non-empty text.
            if (!shouldHideExpirationDate() && !UrlUtils.isNullOrEmpty(formattedExpirationDate)) {
                view.setOfferExpiration(formattedExpirationDate);
            }
            if (!UrlUtils.isNullOrEmpty(description)) {
                view.setOfferDescription(description);
            }
            if (!UrlUtils.isNullOrEmpty(terms)) {
                view.setOfferTerms(terms);
            }
        }
    }

    private boolean shouldHideExpirationDate() {
        Offer.Data data = offer.data;
        // A null Boolean counts as false, so the date is hidden only when hideExpirationDate is
        // explicitly true; shouldHideEmailButton applies the same rule.
        return (data != null && (data.hideExpirationDate != null && data.hideExpirationDate));
    }

    private void setUpEmailOfferButton() {
        if (offer != null && offer.data != null && shouldHideEmailButton()) {
            view.hideEmailButton();
        }
    }

    private boolean shouldHideEmailButton() {
        Offer.Data data = offer.data;
        return (data != null && (data.hideEmailOfferButton != null && data.hideEmailOfferButton));
    }

    public void shareOffer(final String emailAddress) {
        // Null or empty input short-circuits before the regex runs.
        if (UrlUtils.isNullOrEmpty(emailAddress) || !isValidEmailAddress(emailAddress)) {
            view.showInvalidEmailDialog();
        } else {
            initiateShareOfferRequest(emailAddress);
        }
    }

    private void initiateShareOfferRequest(final String shareEmail) {
        // The nearby POI id is optional and is passed as null when the offer has no data or no
        // POI.
        ShareOffer shareOffer = new ShareOffer(shareEmail, getPoiId());
        // Needs the offer cached by onViewCreated, because offer.id is read here. The subscription
        // is registered with the base class, and each outcome maps to one dialog.
        addSubscription(aysSdkHelper.shareOffer(offer.id, shareOffer)
            .compose(ObservableUtils.schedulersTransformer())
            .subscribe(new Action1<Object>() {
                @Override
                public void call(Object response) {
                    view.showEmailSuccessDialog(shareEmail);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable error) {
                    view.showEmailFailedDialog();
                }
            })
        );
    }

    private String getPoiId() {
        return offer.data != null && offer.data.nearbyPOI != null ? offer.data.nearbyPOI.poiId : null;
    }

    private boolean isValidEmailAddress(String emailAddress) {
        return EMAIL_PATTERN.matcher(emailAddress).matches();
    }

    public String getSubscriberEmailAddress() {
        return aysDataHelper.getSubscriberEmailAddress();
    }

    public void trackEmailClick() {
        trackingUtil.trackEmailOfferClick(offer);
    }

    @Override
    public String getItemId() {
        // Reads offer.id, so it relies on onViewCreated having cached an offer.
        return offer.id;
    }

    @Override
    public String getItemType() {
        return "offer";
    }

    @Override
    public String getSource() {
        return "offer_detail";
    }

    public interface View extends AysBaseFragmentPresenterView, DriverDistractionView {

        void hideEmailButton();

        void setOfferDescription(String descriptionText);

        void setOfferExpiration(String expirationDate);

        void setOfferTerms(String termsText);

        void showEmailFailedDialog();

        void showEmailSuccessDialog(String emailAddress);

        void showInvalidEmailDialog();
    }
}
