/*
 * Action that reacts to a phone-number validation result. Errors are shown on the presenter's
 * view. Valid input is formatted, packed into an account update request, and sent as an intent to
 * the account service; the navigator and view are then told the save is done. It reads and writes
 * the presenter's package-level fields directly, and replaces accountUpdate on each valid result.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.sdk.service.MyGMAccountService;
import rx.functions.Action1;

final class PhoneNumberEditPresenter$1 implements Action1 {
   final PhoneNumberEditPresenter presenter;

   PhoneNumberEditPresenter$1(PhoneNumberEditPresenter phoneNumberEditPresenter) {
      this.presenter = phoneNumberEditPresenter;
   }

   @Override
   public final void call(Object object) {
      // The incoming Object is cast without a check; any other type throws ClassCastException.
      PhoneNumberValidationResult validation = (PhoneNumberValidationResult) object;
      switch (validation.type) {
         case ERROR_NO_PHONE_NUMBERS:
            // A no-numbers error always targets the PHONE field, uses errorLabelId1, and is marked
            // retryable.
            this.presenter.view.showValidationError(PhoneNumberValidationResult.PhoneNumberType.PHONE, this.presenter.resourceProvider.getString(this.presenter.errorLabelId1), true);
            break;
         case ERROR_PHONE_NUMBER_ENTRY:
            PhoneNumberEditPresenter entryPresenter = this.presenter;
            PhoneNumberValidationResult.PhoneNumberType phoneType = validation.phoneType;
            boolean retryable = validation.isRetryable;
            // An entry error uses the result's own field type and retry flag, with errorLabelId2.
            entryPresenter.view.showValidationError(phoneType, entryPresenter.resourceProvider.getString(entryPresenter.errorLabelId2), retryable);
            break;
         case VALID_PHONE_NUMBERS:
            PhoneNumberEditPresenter target = this.presenter;
            // Each field's text is formatted to E.164 when it can be parsed; text that cannot be
            // parsed is sent unchanged.
            String phone = target.formatPhoneNumber(target.view.getPhoneNumberFromEditText());
            String mobile = target.formatPhoneNumber(target.view.getMobileNumberFromEditText());
            String work = target.formatPhoneNumber(target.view.getWorkNumberFromEditText());
            String other = target.formatPhoneNumber(target.view.getOtherNumberFromEditText());
            // The nested account and owner objects are created before the phone fields are set;
            // otherwise the assignments below would throw NullPointerException.
            AccountUpdateRequest request = new AccountUpdateRequest();
            request.account = new AccountUpdateRequest.AccountInfo();
            request.account.accountOwner = new AccountUpdateRequest.AccountOwner();
            target.accountUpdate = request;
            target.accountUpdate.account.accountOwner.phone = phone;
            target.accountUpdate.account.accountOwner.mobilePhone = mobile;
            target.accountUpdate.account.accountOwner.workPhone = work;
            target.accountUpdate.account.accountOwner.otherPhone = other;
            ServiceConnector connector = target.serviceConnector;
            String accountNumber = target.account.getAccountNumber();
            AccountUpdateRequest update = target.accountUpdate;
            NetworkProvider sender = connector.intentSender;
            // The intent carries its action and extras under enum-name keys: the account number
            // under ACCOUNT_ID and the update request under UPDATE_ACCOUNT.
            Intent intent = new Intent(sender.context, MyGMAccountService.class);
            intent.setAction(MyGMAccountService.AccountAction.UPDATE_ACCOUNT.name());
            intent.putExtra(MyGMAccountService.AccountExtraKey.ACCOUNT_ID.name(), accountNumber);
            intent.putExtra(MyGMAccountService.AccountExtraKey.UPDATE_ACCOUNT.name(), update);
            sender.send(intent);
            // onDone and onSaveSuccess run as soon as send returns, without waiting for any
            // service response.
            this.presenter.navigator.onDone();
            this.presenter.view.onSaveSuccess();
         default:
      }
   }
}
