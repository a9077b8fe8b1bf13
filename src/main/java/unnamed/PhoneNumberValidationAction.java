/*
 * Validates the four phone entries when subscribed, using the presenter's checks, and reports
 * through the subscriber. No filled entry gives ERROR_NO_PHONE_NUMBERS, any invalid filled entry
 * gives per-type flags, and otherwise the result is VALID_PHONE_NUMBERS.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

// Emits either a single overall result or one error flag per number type, then completes.
final class PhoneNumberValidationAction implements Observable.OnSubscribe
{
    final EmailAddressEditPresenter presenter;
    final EmailAddressEditPresenter.PhoneNumbers phoneNumbers;

    PhoneNumberValidationAction(EmailAddressEditPresenter presenter, EmailAddressEditPresenter.PhoneNumbers phoneNumbers)
    {
        this.presenter = presenter;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public final void call(Object o)
    {
        Subscriber subscriber = (Subscriber) o;
        // The first branch covers both failure kinds, so the inner check tells them apart again;
        // empty entries pass isValidNumber, so only filled entries can raise an error flag.
        if (!EmailAddressEditPresenter.hasAnyNumber(phoneNumbers)
                || !presenter.isValidNumber(phoneNumbers.phone) || !presenter.isValidNumber(phoneNumbers.mobile) || !presenter.isValidNumber(phoneNumbers.work) || !presenter.isValidNumber(phoneNumbers.other))
        {
            if (!EmailAddressEditPresenter.hasAnyNumber(phoneNumbers))
            {
                subscriber.onNext(new PhoneNumberValidationResult(PhoneNumberValidationResult.ValidationResult.ERROR_NO_PHONE_NUMBERS));
                subscriber.onCompleted();
            }
            else
            {
                // Flags go out in PHONE, OTHER, WORK, MOBILE order, with true for an invalid
                // entry; for example, only a bad work number gives false, false, true, false.
                subscriber.onNext(PhoneNumberValidationResult.phoneNumberEntryError(PhoneNumberValidationResult.PhoneNumberType.PHONE, !presenter.isValidNumber(phoneNumbers.phone)));
                subscriber.onNext(PhoneNumberValidationResult.phoneNumberEntryError(PhoneNumberValidationResult.PhoneNumberType.OTHER, !presenter.isValidNumber(phoneNumbers.other)));
                subscriber.onNext(PhoneNumberValidationResult.phoneNumberEntryError(PhoneNumberValidationResult.PhoneNumberType.WORK, !presenter.isValidNumber(phoneNumbers.work)));
                subscriber.onNext(PhoneNumberValidationResult.phoneNumberEntryError(PhoneNumberValidationResult.PhoneNumberType.MOBILE, !presenter.isValidNumber(phoneNumbers.mobile)));
                subscriber.onCompleted();
            }
        }
        else
        {
            // Reached only when at least one entry is filled and every entry passes, blank ones
            // included.
            subscriber.onNext(new PhoneNumberValidationResult(PhoneNumberValidationResult.ValidationResult.VALID_PHONE_NUMBERS));
            subscriber.onCompleted();
        }
    }
}
