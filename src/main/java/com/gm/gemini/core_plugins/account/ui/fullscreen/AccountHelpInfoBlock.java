/*
 * Builds and handles the account help buttons. The constructor inflates the layout, injects the
 * block and sets presenter.callback to this block. onFinishInflate then chooses the labels to show
 * from presenter state and passes them back through callback.showOptions to the button bar. A tap
 * is matched to its action by comparing labels. Every phone action goes through dialNumber, which
 * asks for confirmation before callNumber hands the number to intentLauncher.
 */
package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.model.Make;
import com.gm.gemini.plugin_common_resources.InfoBlock;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionButtonBar;
import unnamed.AccountHelpPresenter;
import unnamed.AccountPlugin;
import unnamed.AppResources;
import unnamed.InfoBlockButtonListener;
import unnamed.IntentLauncher;
import unnamed.UriLoadFragment;
import unnamed.UrlUtils;

/**
 * Displays account-related help options.
 */
public class AccountHelpInfoBlock extends InfoBlock implements AccountHelpPresenter.AccountHelpView {
    /** Presenter */
    public AccountHelpPresenter presenter;

    /** Launcher for intents */
    public IntentLauncher intentLauncher;

    /** Bar for containing action buttons */
    private final ActionButtonBar buttonsView;

    /**
     * Constructor.
     *
     * @param context Context in which to run
     * @param attrs Attribute set
     */
    public AccountHelpInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(AppResources.layout.account_help_info_block, this);
        AccountPlugin.component.inject(this);

        // This must follow injection because presenter is dereferenced here. onFinishInflate and
        // the click handlers reach this view only through presenter.callback.
        presenter.callback = this;
        buttonsView = (ActionButtonBar) findViewById(AppResources.id.buttons);
    }

    @Override
    protected void onFinishInflate() {
        // The options are built after inflation, when the constructor has already set the callback
        // to this block.
        super.onFinishInflate();
        AccountHelpPresenter presenter = this.presenter;
        AccountHelpPresenter.AccountHelpView callback = presenter.callback;
        List<String> arrayList = new ArrayList<>();
        // Labels are added in this order: call advisor when the config repository is satisfied,
        // view help when a country config has a non-empty help URL, and vehicle call when the
        // vehicle has a phone. Customer care is always added, and messenger follows when the phone
        // handler is eligible. Example: with no vehicle phone and no messenger eligibility, the
        // list is advisor, help, customer care.
        if (presenter.configRepository.isSatisfied()) {
            arrayList.add(presenter.callAdvisorLabel);
        }
        if (presenter.countryConfig != null && !UrlUtils.isNullOrEmpty(presenter.countryConfig.account_help_url)) {
            arrayList.add(presenter.viewHelpLabel);
        }
        if (presenter.vehicleInfo.hasPhone()) {
            arrayList.add(presenter.buildVehicleCallLabel());
        }
        arrayList.add(presenter.callCustomerCareLabel);
        if (presenter.phoneCallHandler.isEligible()) {
            arrayList.add(presenter.messengerLabel);
        }
        callback.showOptions(arrayList.toArray(new String[0]));
    }

    private final InfoBlockButtonListener buttonListener = new InfoBlockButtonListener() {
        @Override
        public final void infoBlockButtonClicked(String label) {
            AccountHelpPresenter presenter = AccountHelpInfoBlock.this.presenter;
            // Labels are compared in this order, so if two labels were equal the first branch
            // would win. The vehicle label is rebuilt on each tap for its comparison.
            if (presenter.callAdvisorLabel.equals(label)) {
                // Without a country config, the advisor, help and customer care taps do nothing.
                if (presenter.countryConfig != null) {
                    presenter.callback.dialNumber(presenter.countryConfig.onstar_advisor_pay_phone);
                }
            } else if (presenter.viewHelpLabel.equals(label)) {
                if (presenter.countryConfig != null) {
                    // The help URL is not opened here. It is passed as UriLoadFragment arguments
                    // to eventTracker.navigateTo under "account/showViewHelp".
                    presenter.eventTracker.navigateTo("account/showViewHelp", UriLoadFragment
                            .newArguments(presenter.countryConfig.account_help_url, ""));
                }
            } else if (presenter.callCustomerCareLabel.equals(label)) {
                if (presenter.countryConfig != null) {
                    presenter.callback.dialNumber(presenter.countryConfig.brand_assistance_phone);
                }
            } else if (presenter.buildVehicleCallLabel().equals(label)) {
                // If the vehicle phone is null at tap time, no dialog is shown.
                String phone = presenter.vehicleInfo.getPhone();
                if (phone != null) {
                    presenter.callback.dialNumber(phone);
                }
            } else if (presenter.messengerLabel.equals(label)) {
                // The messenger option opens OnStar's Messenger conversation.
                presenter.phoneCallHandler.launchMessenger(Make.ONSTAR.name());
            }
        }

    };

    @Override
    public final void showOptions(String... options) {
        // buttonListener is a field initializer, set before the constructor body runs, so it is
        // ready whenever this is called.
        buttonsView.addActionButtonsByLabel(buttonListener, options);
    }

    @Override
    public final void dialNumber(final String phoneNumber) {
        // The positive button routes through presenter.callback, which is this block, to
        // callNumber. The negative button has no listener, so it only closes the dialog.
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                AccountHelpPresenter presenter = AccountHelpInfoBlock.this.presenter;
                presenter.callback.callNumber(phoneNumber);
            }
        };

        new AlertDialog.Builder(getContext())
                .setTitle(AppResources.string.dial_confirm_label_title)
                .setMessage(AppResources.string.dial_confirm_label_description)
                .setPositiveButton(AppResources.string.global_dialog_ok, clickListener)
                .setNegativeButton(AppResources.string.global_dialog_cancel, null)
                .show();
    }

    @Override
    public final void callNumber(String phoneNumber) {
        intentLauncher.callNumber(phoneNumber);
    }
}
