package com.gm.plugin.atyourservice.ui.fullscreen;

import com.gm.onstar.remote.offers.sdk.interfaces.ServiceProvider;

import unnamed.DashboardComponent;

/**
 * Tells the offer client where the offer service is: at the address of the service the app is
 * set to use.
 */
public class AysServiceProvider implements ServiceProvider {
    private final DashboardComponent serviceApplication;

    public AysServiceProvider(DashboardComponent serviceApplication) {
        this.serviceApplication = serviceApplication;
    }

    @Override
    public String getBaseUrl() {
        return serviceApplication.getApiBaseUrl();
    }
}
