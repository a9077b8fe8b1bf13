/*
 * Action that forwards each Boolean validity value to the presenter's navigator, which enables or
 * disables saving. A null value would throw NullPointerException when it is unboxed.
 */
package unnamed;

import rx.functions.Action1;

public final class PhoneNumberEditPresenter$2 implements Action1 {
   final PhoneNumberEditPresenter presenter;

   public PhoneNumberEditPresenter$2(PhoneNumberEditPresenter phoneNumberEditPresenter) {
      this.presenter = phoneNumberEditPresenter;
   }

   @Override
   public final void call(Object isValid) {
      Boolean valid = (Boolean)isValid;
      this.presenter.navigator.onSaveEnabledChanged(valid);
   }
}
