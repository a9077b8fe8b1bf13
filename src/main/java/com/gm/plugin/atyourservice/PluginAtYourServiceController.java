/*
 * Supplies the dashboard card layout resource and, on a card click, navigates to the main At Your
 * Service route through the injected Navigator.
 */
package com.gm.plugin.atyourservice;

import unnamed.Navigator;

public class PluginAtYourServiceController {
    private final Navigator router;

    public PluginAtYourServiceController(Navigator router) {
        this.router = router;
    }

    public int getCardResource() {
        return R.layout.atyourservice_dashboard_card;
    }

    public void onCardClicked() {
        this.router.navigateTo(PluginAtYourService.ATYOURSERVICE_SHOW_URI);
    }
}
