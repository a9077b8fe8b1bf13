/*
 * Shows an emergency contact's name and phone number in two AccountDetailView rows for
 * EmergencyContactPresenter. The BaseAccountInfoBlock overrides supply the layout, injection and
 * presenter. setUpHeader finds both rows and must run before setNameText or setPhoneText, which
 * write into them.
 */
package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AccountInjector;
import unnamed.AppResources;
import unnamed.BaseAccountInfoBlock;
import unnamed.BasePresenter;
import unnamed.EmergencyContactPresenter;

public class AccountEmergencyContactInfoBlock extends BaseAccountInfoBlock implements EmergencyContactPresenter.EmergencyContactView {
    private AccountDetailView nameView;
    private AccountDetailView numberView;

    public EmergencyContactPresenter emergencyContactPresenter;

    public AccountEmergencyContactInfoBlock(Context context) {
        this(context, null);
    }

    public AccountEmergencyContactInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void injectComponent(AccountInjector component) {
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.emergencyContactPresenter;
    }

    @Override
    protected final void setUpHeader() {
        this.nameView = (AccountDetailView) findViewById(AppResources.id.emergencyName);
        this.numberView = (AccountDetailView) findViewById(AppResources.id.emergencyNumber);
    }

    @Override
    protected int getLayout() {
        return AppResources.layout.account_emergencycontact_infoblock;
    }

    @Override
    public void setNameText(String text) {
        this.nameView.setValue(text);
    }

    @Override
    public final void setPhoneText(String numberValue, String accessibilityValue) {
        // The number is shown as given, with accessibilityValue as its spoken description. The
        // name row gets plain text only.
        this.numberView.setValueWithDescription(numberValue, accessibilityValue);
    }
}
