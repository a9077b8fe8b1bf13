package com.gm.onstar.remote.offers.sdk.api;

import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;

import java.util.List;

/**
 * The offer service's start data for the user: its settings and the merchants and categories it
 * features.
 */
public class OTPResult {
    public Configuration configuration;
    public List<Merchant> merchants;
    public List<Category> categories;

    /**
     * Settings the offer service gives the app.
     */
    public static class Configuration {
        /** True when the service asks the app to stop offer alerts. */
        public boolean stopAlertSwitch;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
