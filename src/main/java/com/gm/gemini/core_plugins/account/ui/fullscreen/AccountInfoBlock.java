package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.AccountInfoPresenter;
import unnamed.AccountPlugin;
import unnamed.ActionButtonBar;
import unnamed.AppResources;

/**
 * Container view that lists the available account blocks as buttons.
 */
public class AccountInfoBlock extends InfoBlock implements AccountInfoPresenter.AccountInfoView {
    /** Presenter */
    public AccountInfoPresenter presenter;

    /**
     * Constructor.
     *
     * @param context Context in which to run
     */
    public AccountInfoBlock(Context context) {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context Context in which to run
     * @param attrs Attribute set
     */
    public AccountInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated before the presenter runs, because showBlocks looks up the
        // buttons view in it.
        LayoutInflater.from(getContext()).inflate(AppResources.layout.account_info_block, this);
        setOrientation(LinearLayout.VERTICAL);
        AccountPlugin.component.inject(this);
        AccountInfoPresenter presenter = this.presenter;
        // The listener is assigned before the two show calls, so any blocks they report reach
        // showBlocks.
        presenter.listener = this;
        presenter.showAvailableBlocks();
        presenter.showEmergencyBlock();
    }

    @Override
    public final void showBlocks(int... items) {
        ((ActionButtonBar) findViewById(AppResources.id.buttons)).addListButtons(this.presenter, items);
    }
}
