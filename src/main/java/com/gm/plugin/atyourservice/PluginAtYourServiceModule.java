/*
 * Supplies the objects the at-your-service plugin needs. It casts the Application to a
 * DashboardComponent, wraps that component in a service provider and an account details provider,
 * and combines both into a LiveAysSdk. It also hands out a Picasso instance. The factory classes
 * call these methods. The module keeps no state between calls, so each of the three SDK-related
 * methods constructs new objects on every call.
 */
package com.gm.plugin.atyourservice;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.gm.onstar.remote.offers.sdk.AysSdk;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.onstar.remote.offers.sdk.interfaces.ServiceProvider;
import com.gm.onstar.remote.offers.sdk.live.LiveAysSdk;
import com.gm.plugin.atyourservice.ui.fullscreen.AysAccountDetailsProvider;
import com.gm.plugin.atyourservice.ui.fullscreen.AysServiceProvider;

import unnamed.DeviceInfo;
import unnamed.DashboardComponent;
import unnamed.NetworkProvider;
import unnamed.Picasso;
import unnamed.BuildConfiguration;

public class PluginAtYourServiceModule {
    @PluginAtYourServiceScope
    public DashboardComponent getServiceApplication(final Application application) {
        // Precondition: the running Application must implement DashboardComponent, or this cast
        // throws ClassCastException the first time this component is requested.
        return (DashboardComponent) application;
    }

    @PluginAtYourServiceScope
    public ServiceProvider getAysServiceProvider(final DashboardComponent serviceApplication) {
        return new AysServiceProvider(serviceApplication);
    }

    @PluginAtYourServiceScope
    public AccountDetailsProvider getAysAccountDetailsProvider(final DashboardComponent serviceApplication,
                                                               final NetworkProvider accountServiceHelper,
                                                               final BuildConfiguration buildConfiguration,
                                                               final DeviceInfo androidDeviceUtils) {
        // The constructor takes the build configuration before the network provider, the reverse
        // of this method's parameter order, so keep that order straight if either signature
        // changes.
        return new AysAccountDetailsProvider(serviceApplication, buildConfiguration, accountServiceHelper, androidDeviceUtils);
    }

    @PluginAtYourServiceScope
    public AysSdk getAysSdk(final DashboardComponent serviceApplication, NetworkProvider accountServiceHelper, BuildConfiguration buildConfiguration, DeviceInfo androidDeviceUtils) {
        // Calls the sibling module methods directly instead of receiving the providers as
        // parameters. The SDK therefore gets its own new provider pair, distinct from any objects
        // the separate factories return.
        AccountDetailsProvider accountDetailsProvider = this.getAysAccountDetailsProvider(serviceApplication, accountServiceHelper, buildConfiguration, androidDeviceUtils);
        ServiceProvider serviceProvider = this.getAysServiceProvider(serviceApplication);
        return new LiveAysSdk(serviceProvider, accountDetailsProvider);
    }

    public Picasso getPicasso(Context context) {
        Picasso picasso = Picasso.with(context);
        // Turns the indicators on only for debuggable builds. A manifest marked debuggable sets
        // the FLAG_DEBUGGABLE bit, the mask keeps it and the result is nonzero, so true. A release
        // build clears the bit, the mask gives 0 and the result is false.
        picasso.indicatorsEnabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return picasso;
    }
}
