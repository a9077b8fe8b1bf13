/*
 * Phone number helpers for an edit form. A PhoneNumbers value gathers four entries, hasAnyNumber
 * checks that at least one is filled, isValidNumber checks one entry against the locale's country,
 * and createFormatter returns a function that normalizes input. The country code is read from the
 * LocaleProvider once, at construction.
 */
package unnamed;

import com.google.common.base.Strings;

import rx.Observable;
import rx.functions.Func1;

public final class EmailAddressEditPresenter
{
    private final PhoneNumberFormatter phoneValidator;
    private final String countryCode;

    // True when at least one of the numbers was filled in.
    static boolean hasAnyNumber(PhoneNumbers numbers)
    {
        return !Strings.isNullOrEmpty(numbers.phone) || !Strings.isNullOrEmpty(numbers.mobile) || !Strings.isNullOrEmpty(numbers.work) || !Strings.isNullOrEmpty(numbers.other);
    }

    public EmailAddressEditPresenter(PhoneNumberFormatter phoneValidator, LocaleProvider country)
    {
        this.phoneValidator = phoneValidator;
        this.countryCode = country.getLocale().getCountry();
    }

    public final Func1<String, String> createFormatter()
    {
        return new Func1()
        {
            @Override
            public final Object call(Object input)
            {
                return PhoneNumberNormalizer.normalize((String) input);
            }
        };
    }

    final boolean isValidNumber(String number)
    {
        // Null or empty counts as valid, so blank optional fields pass; an empty entry returns
        // true without calling the formatter, and only filled entries are checked against the
        // country code.
        return Strings.isNullOrEmpty(number) || phoneValidator.isValidNumberQuietly(number, this.countryCode);
    }

    public static final class PhoneNumbers
    {
        String phone;
        String work;
        String mobile;
        String other;

        private PhoneNumbers(String phone, String work, String mobile, String other)
        {
            this.phone = phone;
            this.work = work;
            this.mobile = mobile;
            this.other = other;
        }

        public static PhoneNumbers fromForm(PhoneNumberEditPresenter.PhoneNumberEditView view)
        {
            // Reads the form in phone, work, mobile, other order, matching the parameter order of
            // of.
            return of(view.getPhoneNumberFromEditText(), view.getWorkNumberFromEditText(), view.getMobileNumberFromEditText(), view.getOtherNumberFromEditText());
        }

        public static PhoneNumbers of(String phone, String work, String mobile, String other)
        {
            return new PhoneNumbers(phone, work, mobile, other);
        }

        public final Observable<String> toList()
        {
            // Emits the four entries in phone, work, mobile, other order.
            return Observable.just(this.phone, work, mobile, other);
        }
    }
}
