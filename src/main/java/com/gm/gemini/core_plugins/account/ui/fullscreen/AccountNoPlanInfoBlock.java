/*
 * Shows the no-plan block with a single call-advisor button. The constructor adds the button with
 * an anonymous listener, then injects the presenter and sets presenter.listener to this block. A
 * tap sends the toll-free advisor number through presenter.listener to confirmAndCall, which dials
 * through presenter.planProvider only from the confirmation dialog.
 */
package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

import unnamed.AccountNoPlanPresenter;
import unnamed.AccountPlugin;
import unnamed.AppResources;
import unnamed.Dialogs;
import unnamed.InfoBlockButtonClickListener;

/**
 * Displays a call advisor button for accounts without a plan.
 */
public class AccountNoPlanInfoBlock extends InfoBlock implements AccountNoPlanPresenter.AccountNoPlanView {
    /** Presenter */
    public AccountNoPlanPresenter presenter;

    /**
     * Constructor.
     *
     * @param context Context in which to run
     * @param attrs Attribute set
     */
    public AccountNoPlanInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(AppResources.layout.account_noplan_infoblock, this);
        ((VerticalInfoBlockButtons) findViewById(AppResources.id.info_block_buttons)).addActionButtons(new InfoBlockButtonClickListener() {
            @Override
            public final void infoBlockButtonClicked(int id) {
                if (id == AppResources.string.onstar_plan_label_button_call_advisor) {
                    AccountNoPlanPresenter presenter = AccountNoPlanInfoBlock.this.presenter;
                    // Without a country config the tap does nothing.
                    if (presenter.countryConfig != null) {
                        presenter.listener.confirmAndCall(presenter.countryConfig.onstar_advisor_toll_free_phone);
                    }
                }
            }
        }, new int[] {
                AppResources.string.onstar_plan_label_button_call_advisor
        });
        AccountPlugin.component.inject(this);
        // This must follow injection. The button listener reaches confirmAndCall only through
        // presenter.listener.
        this.presenter.listener = this;
    }

    @Override
    public final void confirmAndCall(final String phoneNumber) {
        Dialogs.showConfirmDialog(
                getContext(), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        AccountNoPlanInfoBlock.this.presenter.planProvider.callNumber(phoneNumber);
                    }
                });
    }
}
