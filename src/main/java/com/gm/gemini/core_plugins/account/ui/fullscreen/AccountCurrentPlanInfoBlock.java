/*
 * Shows the current plan block: a two-line header with the plan name, an account number row, an
 * expiration date row, and purchase and call-advisor buttons. The constructor inflates the layout,
 * finds the views, injects the presenter and points presenter.view back at this block. On every
 * attach, onAttachedToWindow reads account and marketing data through the presenter and pushes the
 * text back through presenter.view into the setters below. The purchase button builds a purchase
 * URL and opens it through single sign-on or directly. The advisor button asks for confirmation
 * before dialing.
 */
package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.CategoryCode;
import com.gm.gemini.model.MarketingCategory;
import com.gm.gemini.model.OnStarPlanMarketingProperty;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import unnamed.AccessibilityAnnouncer;
import unnamed.AccountCurrentPlanPresenter;
import unnamed.AccountPlugin;
import unnamed.ActionButtonBar;
import unnamed.AppResources;
import unnamed.Dialogs;
import unnamed.InfoBlockButtonClickListener;
import unnamed.UrlUtils;

/**
 * Displays current OnStar plan information with purchase and call advisor buttons.
 */
public class AccountCurrentPlanInfoBlock extends InfoBlock implements AccountCurrentPlanPresenter.View {

    /** Presenter */
    public AccountCurrentPlanPresenter presenter;

    /** The header for this block */
    private InfoBlockTwoLineHeader headerView;

    /** The account number for this block */
    private TextView accountNumberView;

    /** The expiration date for this block */
    private TextView expirationDateView;

    /** Bar for containing action buttons */
    private ActionButtonBar buttonsView;

    /**
     * Constructor.
     *
     * @param context Context in which to run
     * @param attrs Attribute set
     */
    public AccountCurrentPlanInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(AppResources.layout.account_currentplan_infoblock, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(AppResources.id.info_block_header);
        accountNumberView = (TextView) findViewById(AppResources.id.account_number);
        expirationDateView = (TextView) findViewById(AppResources.id.plan_expiration_date);
        buttonsView = (ActionButtonBar) findViewById(AppResources.id.info_block_buttons);
        // buttonClickListener is a field initializer, which Java runs right after super() and
        // before this body, so it is already set here. The listed string resource ids double as
        // the button ids that the listener compares against.
        buttonsView.addActionButtons(buttonClickListener,
                new int[] {
                        AppResources.string.onstar_plan_button_purchase,
                        AppResources.string.onstar_plan_label_button_call_advisor
                });

        // presenter has no initializer and the next line dereferences it, so this injection must
        // come first. The button listener reads presenter only at tap time, so adding the buttons
        // above before injection is fine.
        AccountPlugin.component.inject(this);
        // onAttachedToWindow and the button handlers reach this block only through presenter.view,
        // so it must be set before the block is attached.
        this.presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        // Runs on every attach, so rows hidden on an earlier attach become visible again once
        // values are set.
        super.onAttachedToWindow();
        AccountCurrentPlanPresenter presenter = this.presenter;
        Account account = presenter.vehicleService.getAccount();
        // With no account, dashes replace the plan name. The number and date rows are hidden until
        // their values are set again.
        if (account == null) {
            presenter.view.setPlanName(presenter.resources.getString(AppResources.string.global_dynamic_dashes));
            presenter.view.hideAccountNumber();
            presenter.view.hideExpirationDate();
        } else {
            // Plan data comes from the UFR marketing category of the current vehicle. With no
            // category or no property map, an empty property object is used, so planProperty is
            // never null below and a missing plan name shows dashes.
            MarketingCategory category = presenter.vehicleService.getMarketingCategory(CategoryCode.UFR,
                    presenter.vehicleService.getCurrentVehicle());
            if (category != null && category.getPropertyMap() != null) {
                presenter.planProperty = category.getPropertyMap().toModel(OnStarPlanMarketingProperty.class);
            } else {
                presenter.planProperty = new OnStarPlanMarketingProperty();
            }
            AccountCurrentPlanPresenter.View view = presenter.view;
            String planName = presenter.planProperty.getPlanName();
            view.setPlanName(planName == null
                    ? presenter.resources.getString(AppResources.string.global_dynamic_dashes) : planName);
            String accountNumberFormat = presenter.resources.getString(AppResources.string.onstar_plan_label_account_number);
            String accountNumber = account.getAccountNumber();
            // A null or empty account number is replaced by dashes before formatting, so the row
            // is still shown. Its spoken text is formatSpokenCode applied to the whole formatted
            // line, followed by the period label.
            String accountNumberText = String.format(accountNumberFormat, UrlUtils.isNullOrEmpty(accountNumber)
                    ? presenter.resources.getString(AppResources.string.global_dynamic_dashes) : accountNumber);
            String accessibleNumber = AccessibilityAnnouncer.formatSpokenCode(accountNumberText)
                    + presenter.resources.getString(AppResources.string.accessibility_label_period);
            presenter.view.setAccountNumber(accountNumberText, accessibleNumber);
            String expirationDate = presenter.getExpirationDate();
            // A null date hides the row. It is shown again when a date is set.
            if (expirationDate == null) {
                presenter.view.hideExpirationDate();
            } else {
                // The date is inserted into the expiration label's format string before it is
                // shown.
                presenter.view.setPlanExpirationDate(String.format(
                        presenter.resources.getString(AppResources.string.onstar_plan_label_expiration_date),
                        expirationDate));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Handles both action buttons. buttonId is the string resource id the button was created with
     * in the constructor.
     */
    private final InfoBlockButtonClickListener buttonClickListener = new InfoBlockButtonClickListener() {
        @Override
        public final void infoBlockButtonClicked(int buttonId) {
            if (buttonId == AppResources.string.onstar_plan_button_purchase) {
                AccountCurrentPlanPresenter presenter = AccountCurrentPlanInfoBlock.this.presenter;
                // Without a country config the purchase tap does nothing, since the base purchase
                // URL comes from that config.
                if (presenter.countryConfig != null) {
                    StringBuilder append = new StringBuilder().append(presenter.countryConfig.core_purchase_url);
                    // The account is read again at tap time for its vehicle count, number and
                    // selected VIN. The campaign code comes from the presenter.
                    Account account = presenter.vehicleService.getAccount();
                    // The VIN is added only when the account has more than one vehicle. For
                    // example, two vehicles give "...&accountNo=123&vin=ABC&section=onstar-plan",
                    // while one gives "...&accountNo=123&section=onstar-plan".
                    String url = append
                            .append(account.vehicles().size() > 1
                                    ? String.format("?cmp=%s-manage_onstar&src=OB&accountNo=%s&vin=%s&section=onstar-plan",
                                            presenter.getCampaignCode(), account.getAccountNumber(), account.getSelectedVin())
                                    : String.format("?cmp=%s-manage_onstar&src=OB&accountNo=%s&section=onstar-plan",
                                            presenter.getCampaignCode(), account.getAccountNumber()))
                            .toString();

                    // Online, the URL goes through single sign-on with the presenter as the
                    // listener; offline, openUrl opens it directly.
                    if (presenter.networkChecker.isConnected()) {
                        presenter.authManager.ssoLogin(url, presenter);
                    } else {
                        presenter.openUrl(url);
                    }
                }
            } else if (buttonId == AppResources.string.onstar_plan_label_button_call_advisor) {
                AccountCurrentPlanPresenter presenter = AccountCurrentPlanInfoBlock.this.presenter;
                // As with purchase, the advisor tap is ignored without a country config. The
                // toll-free advisor number goes to confirmAndCall on presenter.view, which is this
                // block.
                if (presenter.countryConfig != null) {
                    presenter.view.confirmAndCall(presenter.countryConfig.onstar_advisor_toll_free_phone);
                }
            }
        }
    };

    @Override
    public void setPlanName(String name) {
        headerView.setHeaderBottomText(name);
    }

    @Override
    public final void setAccountNumber(String accountNumber, String accessibleNumber) {
        // Setting a number also makes the row visible, undoing an earlier hideAccountNumber.
        accountNumberView.setText(accountNumber);
        accountNumberView.setContentDescription(accessibleNumber);
        accountNumberView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPlanExpirationDate(String expirationDate) {
        // Setting a date makes the row visible again after hideExpirationDate.
        expirationDateView.setText(expirationDate);
        expirationDateView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideExpirationDate() {
        // GONE, not INVISIBLE, so the hidden row takes no space in the layout.
        expirationDateView.setVisibility(View.GONE);
    }

    @Override
    public final void hideAccountNumber() {
        accountNumberView.setVisibility(View.GONE);
    }

    @Override
    public final void confirmAndCall(final String phoneNumber) {
        // No call is placed directly. The number is dialed through presenter.intentLauncher only
        // from the dialog's click listener.
        Dialogs.showConfirmDialog(
                getContext(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        AccountCurrentPlanInfoBlock.this.presenter.intentLauncher.callNumber(phoneNumber);
                    }
                });
    }
}
