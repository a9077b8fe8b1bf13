/*
 * Shows account holder details (name, email, account number and four phone rows) for
 * AccountDetailsPresenter, with an optional edit button. setUpHeader finds the rows and the button
 * container. Every setter writes into those fields, so setUpHeader must run first. When
 * showEditButton is called, the block adds an edit button with itself as listener and forwards a
 * tap on it to detailsPresenter.onEditClicked.
 */
package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

import unnamed.AccountDetailsPresenter;
import unnamed.AccountInjector;
import unnamed.AppResources;
import unnamed.BaseAccountInfoBlock;
import unnamed.BasePresenter;
import unnamed.InfoBlockButtonClickListener;

public class AccountDetailsInfoBlock extends BaseAccountInfoBlock implements AccountDetailsPresenter.View, InfoBlockButtonClickListener {
    private AccountDetailView nameView;
    private AccountDetailView emailView;
    private AccountDetailView accountNumberView;
    private AccountDetailView phoneView;
    private AccountDetailView mobilePhoneView;
    private AccountDetailView workPhoneView;
    private AccountDetailView otherPhoneView;
    private VerticalInfoBlockButtons buttonsView;

    public AccountDetailsPresenter detailsPresenter;

    public AccountDetailsInfoBlock(Context context) {
        this(context, null);
    }

    public AccountDetailsInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setUpHeader() {
        this.nameView = (AccountDetailView) findViewById(AppResources.id.accountName);
        this.emailView = (AccountDetailView) findViewById(AppResources.id.accountEmail);
        this.accountNumberView = (AccountDetailView) findViewById(AppResources.id.accountNumber);
        this.phoneView = (AccountDetailView) findViewById(AppResources.id.accountPhone);
        this.mobilePhoneView = (AccountDetailView) findViewById(AppResources.id.accountPhoneMobile);
        this.workPhoneView = (AccountDetailView) findViewById(AppResources.id.accountPhoneWork);
        this.otherPhoneView = (AccountDetailView) findViewById(AppResources.id.accountPhoneOther);
        this.buttonsView = (VerticalInfoBlockButtons) findViewById(AppResources.id.buttons);
    }

    @Override
    protected int getLayout() {
        return AppResources.layout.account_details_infoblock;
    }

    @Override
    protected final void injectComponent(AccountInjector component) {
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.detailsPresenter;
    }

    @Override
    public void setNameText(String text) {
        this.nameView.setValue(text);
    }

    @Override
    public void setEmailText(String text) {
        this.emailView.setValue(text);
    }

    @Override
    protected final boolean shouldAddPadding() {
        return false;
    }

    @Override
    public final void setAccountNumber(String value, String accessibilityValue) {
        this.accountNumberView.setValueWithDescription(value, accessibilityValue);
        // Unlike the other setters, this one also forces its row visible. The name, email and
        // phone setters leave visibility unchanged.
        this.accountNumberView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setPhone(String value, String accessibilityValue) {
        // Each phone row gets its display text and a separate accessibility description, while
        // name and email are plain values without one.
        this.phoneView.setValueWithDescription(value, accessibilityValue);
    }

    @Override
    public final void setMobilePhone(String value, String accessibilityValue) {
        this.mobilePhoneView.setValueWithDescription(value, accessibilityValue);
    }

    @Override
    public final void setWorkPhone(String value, String accessibilityValue) {
        this.workPhoneView.setValueWithDescription(value, accessibilityValue);
    }

    @Override
    public final void setOtherPhone(String value, String accessibilityValue) {
        this.otherPhoneView.setValueWithDescription(value, accessibilityValue);
    }

    @Override
    public final void showEditButton() {
        // The edit label's string resource id doubles as the button id that infoBlockButtonClicked
        // checks.
        this.buttonsView.addActionButtons(this, new int[]{AppResources.string.account_info_label_edit});
    }

    @Override
    public void infoBlockButtonClicked(int buttonId) {
        // Any other id is ignored, so only the edit button reaches the presenter.
        if (buttonId == AppResources.string.account_info_label_edit) {
            this.detailsPresenter.onEditClicked();
        }
    }
}
