package unnamed;

import android.app.Activity;

/**
 * The buttons that error dialogs share: the action button, which signs the user out and opens
 * the sign-in screen, and the dismiss button.
 */
final class ButtonSpecFactory {
    private ButtonSpecFactory() {
    }

    static ButtonSpec buildActionButton(Activity activity, final ServiceComponent serviceComponent) {
        return new ButtonSpec(activity.getString(R.string.login_button_log_in), new ClickAction() {
            @Override
            public void perform() {
                serviceComponent.getDataStore().forceSignOut();
                serviceComponent.getErrorReporter().navigateTo("logon/show");
            }
        });
    }

    static ButtonSpec buildDismissButton(Activity activity, ServiceComponent serviceComponent) {
        return new ButtonSpec(activity.getString(R.string.global_button_close), new DismissAction());
    }
}
