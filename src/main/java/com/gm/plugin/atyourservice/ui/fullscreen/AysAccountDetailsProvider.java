package com.gm.plugin.atyourservice.ui.fullscreen;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.onstar.remote.offers.sdk.interfaces.GetSubscriberEmailAddressCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.BuildConfiguration;
import unnamed.DashboardComponent;
import unnamed.DeviceInfo;
import unnamed.NetworkProvider;
import unnamed.ResultListener;

/**
 * Tells the offer client about the signed-in user: the subscriber's e-mail address, the access
 * token (renewed by the app's sign-in when it ran out), this device and the app's version.
 */
public class AysAccountDetailsProvider implements AccountDetailsProvider {
    /** How long a token renewal may take before the request goes without one. */
    private static final long TOKEN_WAIT_SECONDS = 30;

    private final DashboardComponent serviceApplication;
    private final BuildConfiguration buildConfiguration;
    private final NetworkProvider accountServiceHelper;
    private final DeviceInfo androidDeviceUtils;

    public AysAccountDetailsProvider(DashboardComponent serviceApplication, BuildConfiguration buildConfiguration,
                                     NetworkProvider accountServiceHelper, DeviceInfo androidDeviceUtils) {
        this.serviceApplication = serviceApplication;
        this.buildConfiguration = buildConfiguration;
        this.accountServiceHelper = accountServiceHelper;
        this.androidDeviceUtils = androidDeviceUtils;
    }

    /**
     * The account's address when it is known; otherwise the account's details are asked for
     * again, for a later call, and the callback is told of the error.
     */
    @Override
    public void getSubscriberEmailAddress(GetSubscriberEmailAddressCallback callback) {
        Account account = serviceApplication.getVehicleService().getAccount();
        String email = account != null ? account.getEmail() : null;
        if (email != null && !email.isEmpty()) {
            callback.onSuccess(email);
        } else {
            if (account != null) {
                accountServiceHelper.fetchAccountDetails();
            }
            callback.onError();
        }
    }

    @Override
    public String getAccessToken() {
        AccountKey accountKey = serviceApplication.getVehicleService().getAccountKey();
        if (accountKey == null) {
            return null;
        }
        final String[] token = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        serviceApplication.getAccountStore().requestAccessTokenFor(accountKey, new ResultListener() {
            @Override
            public void onSuccess(String accessToken) {
                token[0] = accessToken;
                done.countDown();
            }

            @Override
            public void onError() {
                done.countDown();
            }

            @Override
            public void onCancel() {
                done.countDown();
            }
        }, false);
        try {
            done.await(TOKEN_WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return token[0];
    }

    @Override
    public String getDeviceId() {
        return androidDeviceUtils.getDeviceId();
    }

    @Override
    public String getAppVersion() {
        return buildConfiguration.getVersionName();
    }
}
