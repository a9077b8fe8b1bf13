/*
 * Two-string function that returns true when the strings differ and false when they are equal; for
 * example, "1" and "2" give true.
 */
package unnamed;

import rx.functions.Func2;

public final class PhoneNumberComparator implements Func2
{
    final EmailAddressEditPresenter presenter;

    public PhoneNumberComparator(EmailAddressEditPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object left, Object right)
    {
        return ((String) left).compareTo((String) right) != 0;
    }
}
