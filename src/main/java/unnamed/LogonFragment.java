/*
 * Hosts the login screen. In onCreateView it builds its dependency component and injects its own
 * fields; in onViewCreated it binds fields, buttons and listeners and builds the welcome dialog.
 * It is also the presenter's LogonView, so the presenter and the listener classes drive the UI
 * through the methods at the end of the class. Login, help, create-account and skip actions go
 * through the presenter's services and navigator. The host activity must implement StatusListener,
 * for progress updates, and NavigatorProvider, for routing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.gemini.core_plugins.logon.ui.fullscreen.WelcomeScreenView;
import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public class LogonFragment extends Fragment implements LogonPresenter.LogonView {
    /**
     * Set by LogonFragment_MembersInjector during onCreateView and null before then. The listener
     * classes read it to reach the presenter's collaborators.
     */
    LogonPresenter presenter;
    /**
     * Supplies the app name used in the welcome dialog's text and title.
     */
    IntentLauncher appInfo;
    /**
     * Supplies the version name shown on the login screen.
     */
    BuildConfiguration versionInfo;

    EditText usernameField;
    private EditText passwordField;
    Button loginButton;
    private SwitchCompat keepLoggedInSwitch;
    /**
     * Set in onAttach by casting the activity; it receives the logging-in progress and
     * hide-loading calls.
     */
    private StatusListener host;
    /**
     * Kept in a field so onDestroyView can remove it if it has not run yet.
     */
    private Runnable focusRunnable;
    private WelcomeScreenView welcomeScreenView;
    private View dialogTitleView;
    private TextView titleTextView;
    /**
     * Built once in onViewCreated and kept if the view is recreated while the fragment survives.
     * It is package-visible so the focus runnable and the OK listener can use it.
     */
    AlertDialog welcomeDialog;
    /**
     * Skip resets the form, hides the keyboard and logs out through the auth manager instead of
     * signing in.
     */
    private View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override public final void onClick(View v) {
            final LogonPresenter presenter = LogonFragment.this.presenter;
            presenter.view.clearUsername();
            presenter.view.clearPassword();
            presenter.view.hideKeyboard();
            presenter.authManager.logout();
        }
    };

    /**
     * Injection happens here, before inflation, so presenter, appInfo and versionInfo are ready
     * when onViewCreated runs.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application object must implement DashboardComponent, AnalyticsApplication and
        // BuildConfiguration, or these casts throw ClassCastException.
        DashboardComponent dashboardComponent = (DashboardComponent) getActivity().getApplication();
        AnalyticsApplication analyticsApplication = (AnalyticsApplication) getActivity().getApplication();
        BuildConfiguration buildConfiguration = (BuildConfiguration) getActivity().getApplication();
        DaggerLogonScreenComponent.Builder builder = DaggerLogonScreenComponent.builder();
        // The activity must implement NavigatorProvider.
        builder.routerModule = new NavigatorHolder((NavigatorProvider) getActivity());
        // Passes this fragment in, so it can be supplied as the presenter's view.
        builder.logonModule = new LogonViewModule(LogonFragment.this);
        builder.webServiceModule = new WebServiceModule(analyticsApplication, dashboardComponent, getActivity());
        builder.buildConfigurationModule = new BuildConfigModule(buildConfiguration);
        builder.contextModule = new ContextModule4(getActivity());
        builder.sharedPreferenceFacadeModule = new SharedPreferencesModule(getActivity(), "logon");
        // Each required module was just assigned a new instance, so none of these throws is
        // reached.
        if (builder.logonModule == null) {
            throw new IllegalStateException("logonModule must be set");
        }
        if (builder.sharedPreferenceFacadeModule == null) {
            throw new IllegalStateException("sharedPreferenceFacadeModule must be set");
        }
        if (builder.buildConfigurationModule == null) {
            throw new IllegalStateException("buildConfigurationModule must be set");
        }
        if (builder.webServiceModule == null) {
            throw new IllegalStateException("webServiceModule must be set");
        }
        if (builder.routerModule == null) {
            throw new IllegalStateException("routerModule must be set");
        }
        if (builder.contextModule == null) {
            throw new IllegalStateException("contextModule must be set");
        }
        // Modules that take no arguments get default instances when they are unset.
        if (builder.appModule == null) {
            builder.appModule = new AppModule();
        }
        if (builder.coreServicesModule == null) {
            builder.coreServicesModule = new CoreServicesModule();
        }
        // Builds the component and injects this fragment's fields.
        new DaggerLogonScreenComponent(builder, (byte) 0).injectLogonScreen(this);
        return inflater.inflate(AppResources.layout.logon_full_screen, container, false);
    }

    /**
     * Views are bound before their listeners are attached and before updateLoginButton reads the
     * fields, so this order matters.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.usernameField = (EditText) view.findViewById(AppResources.id.username);
        this.focusRunnable = new LogonFragment$FocusRunnable(this);
        // Posting delays focus until the field is attached and laid out; onDestroyView removes the
        // runnable if it is still pending.
        this.usernameField.post(this.focusRunnable);
        this.passwordField = (EditText) view.findViewById(AppResources.id.password);
        this.passwordField.setOnEditorActionListener(new LogonFragment$EditorActionListener(this));
        this.loginButton = (Button) view.findViewById(AppResources.id.logInButton);
        this.loginButton.setOnClickListener(new LogonFragment$LoginClickListener(this));
        ViewHelper.scrollToViewOnLayout((ScrollView) view.findViewById(AppResources.id.scrollView), this.loginButton);
        this.keepLoggedInSwitch = (SwitchCompat) view.findViewById(AppResources.id.keepMeLoggedInSwitch);
        String str = "";
        // Only while attached, it prefills username and password from the developer preferences,
        // defaulting to empty text.
        if (isAdded()) {
            DevPreferences devPreferences = new DevPreferences(getActivity(), ServiceEndpoint.Custom);
            this.usernameField.setText(devPreferences.preferences.getString("loginNamePreference", str));
            this.passwordField.setText(devPreferences.preferences.getString("loginPasswordPreference", str));
        }
        view.findViewById(AppResources.id.skip).setOnClickListener(this.skipClickListener);
        view.findViewById(AppResources.id.needHelpButton).setOnClickListener(new LogonFragment$HelpClickListener(this));
        view.findViewById(AppResources.id.createAccountButton).setOnClickListener(new LogonFragment$CreateAccountClickListener(this));
        // The dialog is built at most once per fragment instance.
        if (this.welcomeDialog == null) {
            LayoutInflater from = LayoutInflater.from(getContext());
            View inflate = from.inflate(AppResources.layout.dialog_welcome_screen, null);
            CharSequence applicationName = this.appInfo.getAppName();
            this.welcomeScreenView = (WelcomeScreenView) inflate.findViewById(AppResources.id.welcomeScreenView);
            WelcomeScreenView welcomeScreenView = this.welcomeScreenView;
            // The app-name check below ignores case. For example, with app name "Foo" and a label
            // that already mentions "foo", an empty string is inserted so the name is not
            // repeated.
            String accountsLabel = this.presenter.resourceUtil.getString(AppResources.string.logon_overlay_label_login_accounts);
            // The app name is only inserted when the label does not already contain it
            welcomeScreenView.setWelcomeScreenLoginAccountsString(String.format(accountsLabel,
                    !accountsLabel.toLowerCase().contains(applicationName.toString().toLowerCase()) ? applicationName : ""));
            // The dialog is not cancelable, so it closes only through OK, which also records it as
            // seen.
            this.welcomeDialog = new AlertDialog.Builder(getContext()).setView(inflate).setCancelable(false).create();
            ((Button) inflate.findViewById(AppResources.id.okButton)).setOnClickListener(new LogonFragment$OkClickListener(this));
            this.dialogTitleView = from.inflate(AppResources.layout.welcome_screen_dialog_title, null);
            this.titleTextView = (TextView) this.dialogTitleView.findViewById(AppResources.id.welcomeScreenTitle);
            // The title fills the app name into the title template.
            this.titleTextView.setText(String.format(this.presenter.resourceUtil.getString(AppResources.string.logon_overlay_label_title), applicationName));
            this.welcomeDialog.setCustomTitle(this.dialogTitleView);
        }
        ((TextView) getView().findViewById(AppResources.id.versionTextView))
                .setText(String.format(getResources().getString(AppResources.string.login_label_version_with_number), this.versionInfo.getVersionName().split(" ")[0]));
        // The version line above shows only the text before the first space of the version name;
        // for example, "4.1.0 debug" shows "4.1.0". Below, one watcher serves both fields.
        TextWatcher loginFieldWatcher = new LogonFragment$LoginFieldWatcher(this);
        this.passwordField.addTextChangedListener(loginFieldWatcher);
        this.usernameField.addTextChangedListener(loginFieldWatcher);
        // Sets the initial button state. The prefilled text was set before the watchers were
        // added, so they did not fire for it.
        this.presenter.updateLoginButton();
        // The flag checked below is the one OkClickListener writes.
        LogonPresenter logonPresenter = this.presenter;
        // The welcome dialog is shown once, and only in North America
        if (!logonPresenter.preferences.getBoolean("prefs-did-show-welcome-screen", false) && logonPresenter.regionEntitlement.isRegion(Region.NA)) {
            logonPresenter.view.showWelcomeDialog();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Posts a LogonScreenEvent to the event bus each time the screen resumes.
        this.presenter.eventBus.post(new LogonScreenEvent());
    }

    @Override public final void showWelcomeDialog() {
        // Depends on onViewCreated having built the dialog.
        this.welcomeDialog.show();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement StatusListener.
        this.host = (StatusListener) activity;
    }

    @Override public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        // Hides the keyboard only when the input method is accepting text and some view has focus,
        // because the window token comes from the focused view.
        if (inputMethodManager.isAcceptingText() && getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Shows the options as a list dialog. The choice is matched by string against the presenter's
     * two help options: the first opens the username help URL and the second the password help
     * URL.
     */
    @Override public final void showHelpOptions(final String[] options) {
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item, options);
        Dialogs.createListDialog(getActivity(), getString(AppResources.string.global_label_please_select), adapter,
                new DialogInterface.OnClickListener() {
                    @Override public final void onClick(DialogInterface dialog, int item) {
                        LogonPresenter logonPresenter = LogonFragment.this.presenter;
                        String str = options[item];
                        // Without a country configuration the choice is ignored.
                        CountryConfigUtil.Config configForCountry = logonPresenter.countryConfig.getConfigForCountry(logonPresenter.countryConfig.getCountryCode());
                        if (configForCountry != null) {
                            if (str.equals(logonPresenter.helpOptions[0])) {
                                logonPresenter.showHelp(configForCountry.account_username_help_url);
                            } else if (str.equals(logonPresenter.helpOptions[1])) {
                                logonPresenter.showHelp(configForCountry.account_password_help_url);
                            }
                        }
                    }
                }).show();
    }

    @Override public void onDestroyView() {
        // Removes the pending focus runnable and dismisses a showing dialog so neither outlives
        // the view. The dialog object itself is kept for reuse.
        this.usernameField.removeCallbacks(this.focusRunnable);
        if (this.welcomeDialog != null && this.welcomeDialog.isShowing()) {
            this.welcomeDialog.dismiss();
        }
        hideKeyboard();
        super.onDestroyView();
    }

    @Override public final String getUsername() {
        // Returns the raw text; the login listener trims it, and updateLoginButton does not.
        return this.usernameField.getText().toString();
    }

    @Override public final void showLoggingIn() {
        // Progress text is shown by the host activity.
        this.host.onProgress(AppResources.string.login_label_logging_in);
    }

    @Override public final String getPassword() {
        return this.passwordField.getText().toString();
    }

    @Override public final void onLoggedIn() {
        // Called through the presenter's auth listener when logon completes.
        this.host.hideLoading();
    }

    @Override public final void disableLoginButton() {
        this.loginButton.setEnabled(false);
    }

    @Override public final void enableLoginButton() {
        this.loginButton.setEnabled(true);
    }

    @Override public final boolean isKeepLoggedIn() {
        return this.keepLoggedInSwitch.isChecked();
    }

    @Override public final void clearUsername() {
        this.usernameField.setText("");
    }

    @Override public final void clearPassword() {
        // Clearing fires the text watcher, so updateLoginButton runs again and disables the
        // button.
        this.passwordField.setText("");
    }
}
