package com.gm.plugin.atyourservice.ui.util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AysCompositeSubscription {
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void add(Subscription subscription) {
        this.compositeSubscription.add(subscription);
    }

    // Unsubscribes the held subscriptions while leaving the composite itself usable.
    public void clear() {
        // The library's clear does this under its own lock: it detaches the held set and
        // unsubscribes it, leaving the composite usable.
        this.compositeSubscription.clear();
    }

    public void unsubscribe() {
        // Does nothing when the container is empty or already unsubscribed.
        if (hasSubscriptions() && !isUnsubscribed()) {
            this.compositeSubscription.unsubscribe();
        }
    }

    public boolean isUnsubscribed() {
        return this.compositeSubscription.isUnsubscribed();
    }

    public boolean hasSubscriptions() {
        return this.compositeSubscription.hasSubscriptions();
    }
}
