package unnamed;

import rx.Subscriber;

/**
 * Receives whether the entered phone numbers hold a change that can be saved, and passes it on as
 * the save button's state.
 */
public final class PhoneNumberEditSubscriber extends Subscriber<Boolean> {
    private final PhoneNumberEditPresenter presenter;

    public PhoneNumberEditSubscriber(PhoneNumberEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean canSave) {
        new PhoneNumberEditPresenter$2(presenter).call(canSave);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        new PhoneNumberEditPresenter$2(presenter).call(false);
    }
}
