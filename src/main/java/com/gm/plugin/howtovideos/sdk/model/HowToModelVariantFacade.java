/*
 * ModelVariantManager subclass that adds no members. Its constructor passes each of the eight
 * dependencies unchanged to the superclass, including the current-vehicle provider itself rather
 * than a resolved vehicle.
 */
package com.gm.plugin.howtovideos.sdk.model;

import com.gm.gemini.model.Vehicle;
import com.squareup.okhttp.OkHttpClient;

import unnamed.ConnectionStreams;
import unnamed.EventBus;
import unnamed.ModelVariantManager;
import unnamed.OcSdkConfig;
import unnamed.OptionalValue;
import unnamed.Provider;
import unnamed.RegionEntitlement;
import unnamed.SharedPreferenceFacade;
import unnamed.AppSettings;

public class HowToModelVariantFacade extends ModelVariantManager
{
    public HowToModelVariantFacade(final Provider<OptionalValue<Vehicle>> currentVehicleProvider, final SharedPreferenceFacade sharedPreferenceFacade, final AppSettings appSettings, final RegionEntitlement regionEntitlement, final EventBus eventBus, final ConnectionStreams connectionStreams, final OkHttpClient httpClient, final OcSdkConfig ocSdkConfig) {
        super(currentVehicleProvider, sharedPreferenceFacade, appSettings, regionEntitlement, eventBus, connectionStreams, httpClient, ocSdkConfig);
    }
}
