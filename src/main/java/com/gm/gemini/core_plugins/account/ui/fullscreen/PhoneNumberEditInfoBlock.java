/*
 * Edits the account's home, mobile, work and other phone numbers and checks them again on every
 * text change through the injected presenter. When the block is attached, it registers itself as
 * the presenter's view and copies the account's numbers, formatted by the presenter, into the
 * fields. It then installs one shared formatting watcher on all four fields. Each text change
 * builds the stored and entered number sets, formats both with the validator, joins them through
 * PhoneValidationFunc and passes the result on to PhoneNumberEditSubscriber. Nothing is checked
 * until setSaveViewHandler has supplied a navigator.
 */
package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.model.Account;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.ui.view.PhoneNumberEditText;

import unnamed.AccountPlugin;
import unnamed.AppResources;
import unnamed.EmailAddressEditPresenter;
import unnamed.PhoneNumberEditPresenter;
import unnamed.PhoneNumberEditSubscriber;
import unnamed.PhoneNumberValidationResult;
import unnamed.PhoneValidationFunc;
import unnamed.ViewHelper;
import unnamed.Observable;
import unnamed.RxFunc;
import unnamed.PredicateOperator;
import unnamed.RxFunctions;

public class PhoneNumberEditInfoBlock extends InfoBlock implements PhoneNumberEditPresenter.PhoneNumberEditView {
    private PhoneNumberEditText homePhone;
    private PhoneNumberEditText mobilePhone;
    public PhoneNumberEditPresenter presenter;
    private PhoneNumberEditText workPhone;
    private PhoneNumberEditText otherPhone;

    /**
     * Keeps the platform's as-you-type phone formatting and adds a check of the whole form. A
     * single instance is shared by the four fields, so an edit to any one field checks all four
     * numbers.
     */
    final class PhoneNumberChangeWatcher extends PhoneNumberFormattingTextWatcher {
        public PhoneNumberChangeWatcher() {
        }

        @Override
        public final void onTextChanged(CharSequence phoneNumber, int start, int before, int count) {
            super.onTextChanged(phoneNumber, start, before, count);
            PhoneNumberEditPresenter presenter = PhoneNumberEditInfoBlock.this.presenter;
            // With no navigator set, edits are not checked at all; setSaveViewHandler supplies the
            // navigator.
            if (presenter.navigator != null) {
                Account account = presenter.account;
                // Stored numbers go in the order home, work, mobile, other. fromForm builds the
                // entered set from the presenter's view, so both sides describe the same four
                // fields.
                EmailAddressEditPresenter.PhoneNumbers storedNumbers = EmailAddressEditPresenter.PhoneNumbers.of((String) account.getPhone().a(""), (String) account.getWorkPhone().a(""), (String) account.getMobilePhone().a(""), (String) account.getOtherPhone().a(""));
                EmailAddressEditPresenter.PhoneNumbers enteredNumbers = EmailAddressEditPresenter.PhoneNumbers.fromForm(presenter.view);
                EmailAddressEditPresenter validator = presenter.validator;
                // Combine the formatted stored numbers with the formatted entered ones and pass the result on
                Observable changes = Observable.b(Observable.wrap(storedNumbers.toList()).d(validator.createFormatter()), Observable.wrap(enteredNumbers.toList()).d(validator.createFormatter()), new PhoneValidationFunc(validator));
                // The joined stream passes through PredicateOperator, configured with a function
                // that returns true and a false flag, before PhoneNumberEditSubscriber receives it
                // together with the presenter.
                RxFunc isTrue = RxFunctions.of(Boolean.valueOf(true));
                changes.a(new PredicateOperator(isTrue, false)).c(new PhoneNumberEditSubscriber(presenter));
            }
        }
    }

    public PhoneNumberEditInfoBlock(Context ctx) {
        this(ctx, null);
    }

    /**
     * The fields are looked up before injection. The presenter is only used once the view is
     * attached, so it is not needed in the constructor.
     */
    public PhoneNumberEditInfoBlock(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        LayoutInflater.from(ctx).inflate(AppResources.layout.account_details_edit_phone_number_infoblock, this);
        this.homePhone = (PhoneNumberEditText) findViewById(AppResources.id.home_phone);
        this.mobilePhone = (PhoneNumberEditText) findViewById(AppResources.id.mobile_phone);
        this.workPhone = (PhoneNumberEditText) findViewById(AppResources.id.work_phone);
        this.otherPhone = (PhoneNumberEditText) findViewById(AppResources.id.other_phone);
        AccountPlugin.component.inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PhoneNumberEditPresenter presenter = this.presenter;
        // This must come before the fields are filled, because every setter below is reached
        // through presenter.view.
        presenter.view = this;
        // With no account loaded, the fields keep whatever the layout gives them.
        if (presenter.account != null) {
            if (presenter.account.getPhone().b()) {
                String phone = presenter.formatPhoneNumber((String) presenter.account.getPhone().c());
                presenter.view.setPhoneNumberEditText(phone);
            }
            if (presenter.account.getMobilePhone().b()) {
                String mobilePhone = presenter.formatPhoneNumber((String) presenter.account.getMobilePhone().c());
                presenter.view.setMobilePhoneNumberEditText(mobilePhone);
            }
            if (presenter.account.getWorkPhone().b()) {
                String workPhone = presenter.formatPhoneNumber((String) presenter.account.getWorkPhone().c());
                presenter.view.setWorkPhoneNumberEditText(workPhone);
            }
            if (presenter.account.getOtherPhone().b()) {
                String otherPhone = presenter.formatPhoneNumber((String) presenter.account.getOtherPhone().c());
                presenter.view.setOtherPhoneNumberEditText(otherPhone);
            }
        }
        // The watcher is installed only after the saved numbers are set, so filling the fields
        // does not go through this watcher and does not start a check.
        PhoneNumberChangeWatcher phoneNumberChangeWatcher = new PhoneNumberChangeWatcher();
        this.homePhone.setPhoneNumberFormattingTextWatcher(phoneNumberChangeWatcher);
        this.mobilePhone.setPhoneNumberFormattingTextWatcher(phoneNumberChangeWatcher);
        this.workPhone.setPhoneNumberFormattingTextWatcher(phoneNumberChangeWatcher);
        this.otherPhone.setPhoneNumberFormattingTextWatcher(phoneNumberChangeWatcher);
    }

    /**
     * Supplies the navigator that the watcher requires. Until this is called, typing starts no
     * checks.
     */
    public void setSaveViewHandler(PhoneNumberEditPresenter.Navigator handler) {
        this.presenter.navigator = handler;
    }

    @Override
    public void setPhoneNumberEditText(String str) {
        this.homePhone.setPhoneNumber(str);
    }

    @Override
    public void setMobilePhoneNumberEditText(String str) {
        this.mobilePhone.setPhoneNumber(str);
    }

    @Override
    public void setWorkPhoneNumberEditText(String str) {
        this.workPhone.setPhoneNumber(str);
    }

    @Override
    public void setOtherPhoneNumberEditText(String str) {
        this.otherPhone.setPhoneNumber(str);
    }

    @Override
    public final void showValidationError(PhoneNumberValidationResult.PhoneNumberType phoneNumberType, String errorText, boolean showErrorLayout) {
        PhoneNumberEditText errorPhoneNumber;
        switch (phoneNumberType) {
            case PHONE:
                errorPhoneNumber = this.homePhone;
                break;
            case WORK:
                errorPhoneNumber = this.workPhone;
                break;
            case MOBILE:
                errorPhoneNumber = this.mobilePhone;
                break;
            case OTHER:
                errorPhoneNumber = this.otherPhone;
                break;
            default:
                // A type not listed above falls back to the home field.
                errorPhoneNumber = this.homePhone;
                break;
        }
        errorPhoneNumber.setError(errorText);
        errorPhoneNumber.setErrorVisibility(showErrorLayout);
    }

    @Override
    public String getPhoneNumberFromEditText() {
        return this.homePhone.getPhoneNumberString();
    }

    @Override
    public String getMobileNumberFromEditText() {
        return this.mobilePhone.getPhoneNumberString();
    }

    @Override
    public String getWorkNumberFromEditText() {
        return this.workPhone.getPhoneNumberString();
    }

    @Override
    public String getOtherNumberFromEditText() {
        return this.otherPhone.getPhoneNumberString();
    }

    @Override
    public final void onSaveSuccess() {
        ViewHelper.hideKeyboard(this);
    }
}
