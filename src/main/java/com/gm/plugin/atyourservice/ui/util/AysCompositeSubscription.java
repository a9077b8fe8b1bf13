package com.gm.plugin.atyourservice.ui.util;

import java.util.Set;

import unnamed.CompositeSubscription;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AysCompositeSubscription {
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void add(Subscription subscription) {
        this.compositeSubscription.add(subscription);
    }

    // Unsubscribes the held subscriptions while leaving the composite itself usable.
    public void clear() {
        // Checked once without the lock to skip locking, then again inside it, since another
        // thread may unsubscribe in between.
        if (!this.compositeSubscription.unsubscribed) {
            Set<Subscription> subsCopy = null;
            synchronized (this.compositeSubscription) {
                if (!this.compositeSubscription.unsubscribed) {
                    if (this.compositeSubscription.subscriptions != null) {
                        // The set is detached under the lock and passed on after the lock is
                        // released.
                        subsCopy = this.compositeSubscription.subscriptions;
                        this.compositeSubscription.subscriptions = null;
                    }
                }
            }
            if (subsCopy != null) {
                CompositeSubscription.a(subsCopy);
            }
        }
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
