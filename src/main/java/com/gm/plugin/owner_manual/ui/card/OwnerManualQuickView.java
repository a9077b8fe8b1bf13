/*
 * A dashboard quick-view card for the owner manual. Its search button sends the hosting activity's
 * navigator to the ownermanual/show route with a quickview flag. When inflated from XML it builds
 * a dependency component from the application context and injects ownerManualRepository, and once
 * attached inside a QuickViewContainerLayout it uses that repository to decide whether the
 * container may be dragged. The host context must implement NavigatorProvider and the application
 * context the four interfaces cast below, or the casts throw ClassCastException.
 */
package com.gm.plugin.owner_manual.ui.card;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;
import com.gm.plugin.owner_manual.enums.FileType;

import unnamed.AnalyticsApplication;
import unnamed.BuildConfigModule;
import unnamed.BuildConfiguration;
import unnamed.ContextModule2;
import unnamed.DashboardComponent;
import unnamed.DefaultCacheModule;
import unnamed.DefaultDispatchModule;
import unnamed.DefaultModule;
import unnamed.DownloadSettings;
import unnamed.Navigator;
import unnamed.NavigatorProvider;
import unnamed.OcServiceModule;
import unnamed.OwnerManualPersistenceModule;
import unnamed.OwnerManualQuickViewComponent;
import unnamed.OwnerManualR;
import unnamed.OwnerManualServiceComponent;
import unnamed.SharedPreferencesModule;
import unnamed.VehicleDataSourceModule;
import unnamed.WebServiceModule;

public class OwnerManualQuickView extends RelativeLayout {

    public DownloadSettings ownerManualRepository;

    public OwnerManualQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inflated layout must contain a view with OwnerManualR.id.search; otherwise
        // findViewById returns null here.
        LayoutInflater.from(context).inflate(OwnerManualR.layout.owner_manual_quick_view, this);

        findViewById(OwnerManualR.id.search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cast at click time, so a host that is not a NavigatorProvider fails only when
                // search is tapped.
                NavigatorProvider parentActivity = (NavigatorProvider) getContext();
                Navigator navigator = parentActivity.getNavigator();
                Bundle bundle = new Bundle();
                bundle.putBoolean("quickview", true);
                navigator.navigateTo("ownermanual/show", bundle);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The same application object is cast to four interfaces; each cast throws if the
        // application does not implement that interface.
        DashboardComponent dashboardComponent = (DashboardComponent)
                getContext().getApplicationContext();
        AnalyticsApplication analyticsApplication = (AnalyticsApplication)
                getContext().getApplicationContext();
        OwnerManualServiceComponent ownerManualServiceComponent = ((OwnerManualServiceComponent)
                getContext().getApplicationContext());
        BuildConfiguration configuration =
                (BuildConfiguration) getContext().getApplicationContext();

        // Module fields are assigned directly on the builder, then checked and completed before
        // the component is built.
        OwnerManualQuickViewComponent.Builder builder = OwnerManualQuickViewComponent.builder();
        builder.contextModule = new ContextModule2(getContext());
        builder.sharedPreferenceFacadeModule = new SharedPreferencesModule(getContext(), "owner-manual");
        builder.oMPersistenceFacadeModule = new OwnerManualPersistenceModule(getContext());
        builder.vehicleDataSourceModule = new VehicleDataSourceModule(dashboardComponent);
        builder.webServiceModule =
                new WebServiceModule(analyticsApplication, dashboardComponent, getContext());
        builder.ocServiceApplicationModule = new OcServiceModule(ownerManualServiceComponent);
        builder.buildConfigurationModule = new BuildConfigModule(configuration);
        // Required modules throw IllegalStateException when unset, while the cache, dispatch and
        // default modules are created here when missing; every required one is assigned just
        // above.
        if (builder.contextModule == null) {
            throw new IllegalStateException("contextModule must be set");
        }
        if (builder.defaultCacheModule == null) {
            builder.defaultCacheModule = new DefaultCacheModule();
        }
        if (builder.oMPersistenceFacadeModule == null) {
            throw new IllegalStateException("oMPersistenceFacadeModule must be set");
        }
        if (builder.sharedPreferenceFacadeModule == null) {
            throw new IllegalStateException("sharedPreferenceFacadeModule must be set");
        }
        if (builder.vehicleDataSourceModule == null) {
            throw new IllegalStateException("vehicleDataSourceModule must be set");
        }
        if (builder.webServiceModule == null) {
            throw new IllegalStateException("webServiceModule must be set");
        }
        if (builder.defaultDispatchModule == null) {
            builder.defaultDispatchModule = new DefaultDispatchModule();
        }
        if (builder.ocServiceApplicationModule == null) {
            throw new IllegalStateException("ocServiceApplicationModule must be set");
        }
        if (builder.buildConfigurationModule == null) {
            throw new IllegalStateException("buildConfigurationModule must be set");
        }
        if (builder.defaultModule == null) {
            builder.defaultModule = new DefaultModule();
        }

        // Fills ownerManualRepository, which onAttachedToWindow reads. onFinishInflate runs only
        // when the view is inflated from XML, before it is attached.
        new OwnerManualQuickViewComponent(builder, (byte) 0).inject(this);
    }

    /**
     * Runs on every attach, so moving the card into another container recomputes drag from the
     * repository's current state.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Outside a QuickViewContainerLayout this does nothing beyond the superclass call.
        if (getParent() instanceof QuickViewContainerLayout) {
            QuickViewContainerLayout quickViewContainerLayout = (QuickViewContainerLayout) getParent();

            DownloadSettings ownerManualRepository = this.ownerManualRepository;

            // isPDFFormat is true exactly when the repository reports FileType.ZIP.
            boolean isPDFFormat = ownerManualRepository.getFileType() == FileType.ZIP;

            // Dragging is allowed for zipped manuals or the special format
            quickViewContainerLayout.setDragEnabled(isPDFFormat
                    || ownerManualRepository.isSpecialFormat());
        }
    }
}
