package com.gm.gemini.core_plugins.appinfo.legal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import java.util.List;

import unnamed.ActionButtonBar;
import unnamed.AppResources;

/**
 * The list of legal documents on the terms and conditions screen: one button per document.
 */
public class TermsAndConditionsInfoBlock extends InfoBlock {
    public final ActionButtonBar buttonBar;

    public TermsAndConditionsInfoBlock(Context context) {
        this(context, null);
    }

    public TermsAndConditionsInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(AppResources.layout.terms_and_conditions_info_block, this);
        setOrientation(LinearLayout.VERTICAL);
        buttonBar = (ActionButtonBar) findViewById(AppResources.id.buttons);
    }

    /**
     * The first button showing the label, ignoring case, or null.
     */
    public View findButton(String label) {
        List<TextView> buttons = buttonBar.findButtonsByLabel(label);
        return buttons.isEmpty() ? null : buttons.get(0);
    }
}
