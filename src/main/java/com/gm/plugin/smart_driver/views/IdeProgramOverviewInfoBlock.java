/*
 * Shows a two-line header whose top line is the dashboard title with the global label filled in.
 * The title is set once in the constructor and read from the injected presenter's resources.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import unnamed.IdeProgramOverviewPresenter;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;

public class IdeProgramOverviewInfoBlock extends InfoBlock implements IdeProgramOverviewPresenter.HeaderView {
    private InfoBlockTwoLineHeader header;
    public IdeProgramOverviewPresenter presenter;

    public IdeProgramOverviewInfoBlock(Context context) {
        this(context, null);
    }

    public IdeProgramOverviewInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(SmartDriverResources.layout.ide_overview_infoblock, this);
        this.header = (InfoBlockTwoLineHeader) findViewById(SmartDriverResources.id.ideOverviewHeader);
        setOrientation(1);
        // Injection must come before the next line, which reads presenter.resources.
        SmartDriverPlugin.component.inject(this);
        // The int array carries a resource id as the format argument, not a resolved string.
        setHeaderTitle(presenter.resources.getString(SmartDriverResources.string.smart_driver_dashboard_title,
                new int[]{SmartDriverResources.string.global_label_onstar}));
    }

    @Override
    public void setHeaderTitle(String title) {
        header.setHeaderTopText(title);
    }
}
