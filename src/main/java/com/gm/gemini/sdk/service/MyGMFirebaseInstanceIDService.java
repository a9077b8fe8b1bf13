/*
 * Passes each refreshed push token to the application's account store so that push registration
 * follows the current token.
 */
package com.gm.gemini.sdk.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.AuthManager;
import unnamed.DashboardComponent;

public class MyGMFirebaseInstanceIDService extends FirebaseInstanceIdService
{

    public static final String className = MyGMFirebaseInstanceIDService.class.getName();

    /**
     * Called when the InstanceID token is refreshed; hands the new token to the account store.
     */
    @Override
    public final void a()
    {

        final String refreshedToken = FirebaseInstanceId.a().b();
        AuthManager accountStore = null;
        // With an application that is not a DashboardComponent, the store stays null, and as with
        // a null token, nothing is registered.
        if (this.getApplication() instanceof DashboardComponent)
        {
            accountStore = ((DashboardComponent) this.getApplication()).getAccountStore();
        }

        if (refreshedToken != null && accountStore != null)
        {
            accountStore.registerForPush(refreshedToken);
        }

    }
}
