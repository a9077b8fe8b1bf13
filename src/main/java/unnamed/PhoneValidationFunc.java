package unnamed;

import rx.functions.Func2;

/**
 * Compares one stored phone number with the one entered in its place: true when the entry
 * differs and is a number that can be saved (or empty).
 */
public final class PhoneValidationFunc implements Func2<String, String, Boolean> {
    private final EmailAddressEditPresenter validator;

    public PhoneValidationFunc(EmailAddressEditPresenter validator) {
        this.validator = validator;
    }

    @Override
    public Boolean call(String stored, String entered) {
        return !stored.equals(entered) && validator.isValidNumber(entered);
    }
}
