package com.gm.gemini.core_plugins.appinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.model.Make;

import unnamed.AppInfoPlugin;
import unnamed.AppInfoViewModel;
import unnamed.AppResources;

public class AppInfoView extends LinearLayout implements AppInfoViewModel.View {
    private TextView copyrightInfoView;
    public AppInfoViewModel presenter;
    private TextView allRightsReservedView;

    public AppInfoView(Context context) {
        this(context, null);
    }

    public AppInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 1 is the vertical orientation, so the inflated rows stack.
        setOrientation(1);
        LayoutInflater.from(context).inflate(AppResources.layout.view_app_info, this);
        // Injection must come before the presenter is used below, since presenter would otherwise
        // be null.
        AppInfoPlugin.component.injectAppInfoView(this);
        this.copyrightInfoView = (TextView) findViewById(AppResources.id.copyrightInfo);
        this.allRightsReservedView = (TextView) findViewById(AppResources.id.allRightsReserved);
        AppInfoViewModel presenter = this.presenter;
        presenter.view = this;
        // The version name is the only format argument of the version resource.
        presenter.view.setVersion(presenter.resourceProvider.getString(AppResources.string.app_info_label_version, new String[]{presenter.versionInfo.getVersionName()}));
        // Opel and Vauxhall builds show no copyright lines
        boolean hasCopyRight = (presenter.versionInfo.getMake() == Make.OPEL || presenter.versionInfo.getMake() == Make.VAUXHALL) ? false : true;
        if (hasCopyRight) {
            // Passes resource ids, not strings; onDataChanged sets them directly on the two text
            // views.
            presenter.view.onDataChanged(AppResources.string.app_info_label_copyright, AppResources.string.app_info_label_rights_reserved);
        } else {
            presenter.view.onDataReady();
        }
    }

    @Override
    public final void onDataChanged(int copyrightresource, int rightsResource) {
        this.copyrightInfoView.setText(copyrightresource);
        this.allRightsReservedView.setText(rightsResource);
    }

    @Override
    public final void onDataReady() {
        this.copyrightInfoView.setVisibility(8);
        this.allRightsReservedView.setVisibility(8);
    }

    @Override
    public void setVersion(String version) {
        ((TextView) findViewById(AppResources.id.versionInfo)).setText(version);
    }
}
