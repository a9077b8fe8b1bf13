/*
 * Base presenter holding a view and an optional composite of Rx subscriptions. Nothing here
 * creates the composite, so addSubscription silently drops subscriptions while it is null. onStop
 * unsubscribes them all and nulls it, and onDestroy detaches the view.
 */
package com.gm.plugin.atyourservice;

import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.util.AysCompositeSubscription;

import rx.Subscription;

public abstract class AysBaseSubscriptionFragmentPresenter extends AysBackPressTracker {
    protected AysCompositeSubscription aysCompositeSubscription;
    protected AysBaseFragmentPresenterView view;

    public AysBaseSubscriptionFragmentPresenter(TrackingUtil trackingUtil) {
        super(trackingUtil);
    }

    public void setView(AysBaseFragmentPresenterView view) {
        this.view = view;
    }

    protected void addSubscription(Subscription subscription) {
        if (this.aysCompositeSubscription != null) {
            this.aysCompositeSubscription.add(subscription);
        }
    }

    public void onDestroy() {
        this.view = null;
    }

    public void onStop() {
        if (this.aysCompositeSubscription != null) {
            this.aysCompositeSubscription.unsubscribe();
            // Nulling it makes later addSubscription calls no-ops until a subclass assigns a new
            // composite.
            this.aysCompositeSubscription = null;
        }
    }
}
