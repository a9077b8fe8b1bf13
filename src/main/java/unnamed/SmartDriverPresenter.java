/*
 * Holds the collaborators that the plugin's card click handler reads directly, plus a confirm
 * callback that the plugin sets after injection.
 */
package unnamed;

import android.content.Context;

public final class SmartDriverPresenter {
   /**
    * Null until SmartDriverPlugin.onCreated sets it; the OK button of the pending-enrollment
    * dialog calls it.
    */
   ConfirmListener confirmCallback;
    final Context context;
    final SmartDriverModel enrollmentService;
    final Navigator navigator;
    final ResourceUtil stringResolver;

    public interface ConfirmListener {
        void onConfirmed();
    }

    public SmartDriverPresenter(Context context, Navigator navigator, SmartDriverModel enrollmentService, ResourceUtil stringResolver) {
        this.context = context;
        this.navigator = navigator;
        this.enrollmentService = enrollmentService;
        this.stringResolver = stringResolver;
    }
}
