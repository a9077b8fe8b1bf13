/*
 * Shows billing details (address, card type, card number and expiration date) in four
 * AccountDetailView rows, as the view side of BillingPresenter. The overrides give
 * BaseAccountInfoBlock the layout, the injection hook and the presenter. setUpHeader looks up the
 * four rows, and every setter writes into those fields, so setUpHeader must have run before any
 * setter is called.
 */
package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AccountInjector;
import unnamed.AppResources;
import unnamed.BaseAccountInfoBlock;
import unnamed.BasePresenter;
import unnamed.BillingPresenter;

public class AccountBillingInfoBlock extends BaseAccountInfoBlock implements BillingPresenter.View2 {
    public BillingPresenter billingPresenter;

    private AccountDetailView billingAddressView;
    private AccountDetailView creditCardTypeView;
    private AccountDetailView creditCardNumberView;
    private AccountDetailView expirationDateView;

    public AccountBillingInfoBlock(Context context) {
        this(context, null);
    }

    public AccountBillingInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setUpHeader() {
        // Each cast requires the found view to be an AccountDetailView.
        this.billingAddressView = (AccountDetailView) findViewById(AppResources.id.billingAddress);
        this.creditCardTypeView = (AccountDetailView) findViewById(AppResources.id.creditCardType);
        this.creditCardNumberView = (AccountDetailView) findViewById(AppResources.id.creditCardNumber);
        this.expirationDateView = (AccountDetailView) findViewById(AppResources.id.expirationDate);
    }

    @Override
    protected int getLayout() {
        return AppResources.layout.account_billing_infoblock;
    }

    @Override
    protected final void injectComponent(AccountInjector component) {
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.billingPresenter;
    }

    @Override
    public final void setAddress(String address, String accessibilityAddress) {
        // Address and card number carry a separate accessibility description for the value, while
        // card type and expiration date are set as plain text only.
        this.billingAddressView.setValueWithDescription(address, accessibilityAddress);
    }

    @Override
    public void setCreditCardTypeText(String text) {
        this.creditCardTypeView.setValue(text);
    }

    @Override
    public final void setCreditCardNumber(String creditCardNumber, String accessibilityNumber) {
        this.creditCardNumberView.setValueWithDescription(creditCardNumber, accessibilityNumber);
    }

    @Override
    public void setExpirationDateText(String text) {
        this.expirationDateView.setValue(text);
    }
}
