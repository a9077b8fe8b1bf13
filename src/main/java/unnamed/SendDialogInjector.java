/*
 * Injects a PoiSendDialog's fields. It throws on a null dialog, runs the AlertDialog base injector
 * first, then assigns a presenter freshly fetched from the provider.
 */
package unnamed;

import android.app.AlertDialog;

public final class SendDialogInjector implements MembersInjector<PoiSendDialog> {

    private final MembersInjector<AlertDialog> baseInjector;
    private final Provider<SendNavPresenter2> presenterProvider;

    @Override
    public final void injectMembers(PoiSendDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.baseInjector.injectMembers(instance);
            instance.presenter = presenterProvider.get();
         }
     }

    private SendDialogInjector(MembersInjector<AlertDialog> baseInjector, Provider<SendNavPresenter2> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PoiSendDialog> create(MembersInjector<AlertDialog> baseInjector,
                                                        Provider<SendNavPresenter2> presenterProvider) {
        return new SendDialogInjector(baseInjector, presenterProvider);
    }
}
