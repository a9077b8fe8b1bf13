/*
 * Holds the login screen's collaborators and its small rules. The fragment and its listener
 * classes read these fields directly to carry out actions. The presenter enables the login button
 * only when both fields have text, and it routes help links through the navigator.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class LogonPresenter {
    final LogonView view;
    final LogonService authService;
    final CountryConfigUtil countryConfig;
    final AuthManager authManager;
    final SharedPreferenceFacade preferences;
    final RegionEntitlement regionEntitlement;
    final Navigator navigator;
    final ResourceUtil resourceUtil;
    /**
     * Two localized labels built in the constructor: index 0 is forgot-username and index 1 is
     * forgot-password. The help dialog matches the user's choice against them by string.
     */
    final String[] helpOptions;
    final EventBus eventBus;

    /**
     * Implemented by LogonFragment; the presenter and the listeners call it to read input and
     * update the screen.
     */
    public interface LogonView {
        void disableLoginButton();

        void enableLoginButton();

        void hideKeyboard();

        void showLoggingIn();

        void onLoggedIn();

        void showHelpOptions(String[] options);

        void showWelcomeDialog();

        String getUsername();

        String getPassword();

        boolean isKeepLoggedIn();

        void clearUsername();

        void clearPassword();
    }

    public LogonPresenter(LogonView pinView, LogonService logonService, CountryConfigUtil countryConfigUtil, AuthManager authManager, SharedPreferenceFacade preferenceFacade, RegionEntitlement regionEntitlement, Navigator navigator, ResourceUtil resourceUtil, EventBus eventBus) {
        this.view = pinView;
        this.authService = logonService;
        this.countryConfig = countryConfigUtil;
        this.authManager = authManager;
        this.preferences = preferenceFacade;
        this.regionEntitlement = regionEntitlement;
        this.navigator = navigator;
        this.resourceUtil = resourceUtil;
        this.helpOptions = new String[]{resourceUtil.getString(AppResources.string.dialog_label_login_help_forgot_username), resourceUtil.getString(AppResources.string.dialog_label_login_help_forgot_password)};
        this.eventBus = eventBus;
    }

    /**
     * For example, username "a" with an empty password disables the button. A username of only
     * spaces counts as filled, because nothing is trimmed here.
     */
    final void updateLoginButton() {
        boolean z = false;
        String username = this.view.getUsername();
        String password = this.view.getPassword();
        if (!(username == null || username.isEmpty())) {
            if (!(password == null || password.isEmpty())) {
                z = true;
            }
        }
        if (z) {
            this.view.enableLoginButton();
        } else {
            this.view.disableLoginButton();
        }
    }

    /**
     * Both help paths, the EU direct link and the NA options dialog, end here.
     */
    final void showHelp(String webUrl) {
        this.navigator.navigateTo("logon/showHelp", UriLoadFragment.newArguments(webUrl, ""));
    }
}
