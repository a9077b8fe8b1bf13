package com.gm.plugin.atyourservice.data;

import android.Manifest;
import android.location.Location;

import com.gm.gemini.model.Account;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.Tracking;

import java.util.List;

import rx.functions.Action1;
import unnamed.AtYourServiceSettings;
import unnamed.BleStateEvent;
import unnamed.EventBus;
import unnamed.LocationFinder;
import unnamed.OfferSmartAlert;
import unnamed.PermissionFacade;
import unnamed.VehicleDataService;

/**
 * Brings offer alerts to the dashboard while the plugin lives: when the phone's session with the
 * vehicle ends (the driver has parked), it asks the offer service for an offer near the phone and
 * keeps it as the active smart alert. It also sends the reports that the alert card posts on the
 * bus.
 */
public class AysSmartAlertHelper {
    /** The activity the offer service is told of when the vehicle's session ends. */
    public static final String ACTIVITY_PARKED = "parked";
    private static final int OFFER_ALERT_PRIORITY = 1;

    private final AtYourServiceSettings aysEntitlement;
    private final EventBus eventBus;
    private final AysSdkHelper aysSdkHelper;
    private final LocationFinder locationFinder;
    private final PermissionFacade permissionFacade;
    private final VehicleDataService dataSource;
    private boolean alertsEnabled = true;

    /**
     * Posted by the settings screen when the user turns offer alerts on or off.
     */
    public static class AlertsSettingEvent {
        public final boolean enabled;

        public AlertsSettingEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public AysSmartAlertHelper(AtYourServiceSettings aysEntitlement, EventBus eventBus, AysSdkHelper aysSdkHelper,
                               LocationFinder locationFinder, PermissionFacade permissionFacade, VehicleDataService dataSource) {
        this.aysEntitlement = aysEntitlement;
        this.eventBus = eventBus;
        this.aysSdkHelper = aysSdkHelper;
        this.locationFinder = locationFinder;
        this.permissionFacade = permissionFacade;
        this.dataSource = dataSource;
    }

    public void onPluginCreated() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void onPluginDestroyed() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /** Sends a report the alert card posted. */
    public void onEvent(Tracking tracking) {
        aysSdkHelper.track(tracking).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A report that cannot be sent is dropped.
            }
        });
    }

    public void onEvent(AlertsSettingEvent event) {
        alertsEnabled = event.enabled;
    }

    /** A session with the vehicle that ends means the driver has parked. */
    public void onEvent(BleStateEvent event) {
        if (Boolean.FALSE.equals(event.enabled)) {
            requestOfferAlert(ACTIVITY_PARKED);
        }
    }

    /**
     * Asks for an offer for the activity near the phone and keeps the first one as the active
     * alert. Nothing is asked while offers are off, alerts are turned off or the location may not
     * be read, or when no location is known.
     */
    public void requestOfferAlert(String activity) {
        if (!aysEntitlement.isEnabled() || !alertsEnabled || !permissionFacade.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        Account account = dataSource.getAccount();
        Location location = locationFinder.lastKnown(account != null ? account.getCountryCode() : null);
        if (location == null) {
            return;
        }
        aysSdkHelper.getOffersForNotifiedEvent(activity, location).subscribe(new Action1<List<Offer>>() {
            @Override
            public void call(List<Offer> offers) {
                if (!offers.isEmpty() && offers.get(0) != null) {
                    dataSource.setActiveVehicle(new OfferSmartAlert(offers.get(0), OFFER_ALERT_PRIORITY));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // No alert this time; the error was shown by the service helper.
            }
        });
    }
}
