package com.gm.energyassistant.datamodels;

/**
 * A JavaScript interface of the energy assistant web view that joins the event bus while its
 * screen runs: onStart registers it, onDestroy unregisters it and drops the web view.
 */
public interface EventBusRegistration {

    void onStart();

    void onDestroy();
}
