/*
 * openOffer starts a fetch and shows a spinner, onStop cancels the fetch, and onStart restarts it
 * when it was cancelled. offerId remembers what to fetch again, and subscription tells onStart
 * whether a fetch has already been started.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.Navigator;
import unnamed.ObservableUtils;

/**
 * Opens the offer of a dashboard alert: fetches it by id, then leaves this step for the offer's
 * details; back when the offer cannot be had.
 */
public class SmartAlertOfferShimPresenter {
    private final AysDataHelper aysDataHelper;
    private final AysSdkHelper aysSdkHelper;
    private final Navigator router;
    private final ProgressDialogUtil progressDialogUtil;
    /**
     * Cleared only by onStop, not when the fetch finishes, so onStart starts nothing after a
     * completed fetch.
     */
    private Subscription subscription;
    private String offerId;

    public SmartAlertOfferShimPresenter(AysDataHelper aysDataHelper, AysSdkHelper aysSdkHelper, Navigator router, ProgressDialogUtil progressDialogUtil) {
        this.aysDataHelper = aysDataHelper;
        this.aysSdkHelper = aysSdkHelper;
        this.router = router;
        this.progressDialogUtil = progressDialogUtil;
    }

    public void openOffer(String offerId) {
        this.offerId = offerId;
        // With no id, offerId stays null, so onStart never retries.
        if (offerId == null) {
            router.handleBackPressed();
            return;
        }
        progressDialogUtil.showNonBlockingSpinner();
        subscription = aysSdkHelper.getOffer(offerId).compose(ObservableUtils.<Offer>schedulersTransformer()).subscribe(new Action1<Offer>() {
            @Override
            public void call(Offer offer) {
                progressDialogUtil.hide();
                // Stored before navigating, so OfferDetailInfoBlockPresenter.showOffer, which
                // reads aysDataHelper.getOffer(), finds this offer.
                aysDataHelper.setOffer(offer);
                aysDataHelper.resetPoi();
                router.popBackStack();
                router.navigateTo("atyourservice/showOfferDetail");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the spinner is hidden and the user is sent back, just as when no id
                // was given.
                progressDialogUtil.hide();
                router.handleBackPressed();
            }
        });
    }

    /** Fetches the offer again when a stop cancelled its fetch. */
    public void onStart() {
        // Does nothing on the first start after the fragment's onActivityCreated, because
        // openOffer has already set the subscription.
        if (offerId != null && subscription == null) {
            openOffer(offerId);
        }
    }

    public void onStop() {
        // Hidden here because cancelling the subscription also stops the callbacks that would hide
        // it.
        progressDialogUtil.hide();
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
