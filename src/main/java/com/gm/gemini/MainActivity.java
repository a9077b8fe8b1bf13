package com.gm.gemini;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.base.BaseActivity;

import unnamed.ActivityCompatHelper;
import unnamed.ActivityModule;
import unnamed.AppComponent6;
import unnamed.AuthModule;
import unnamed.ConfigModule;
import unnamed.ContextModule;
import unnamed.DaggerAppComponent2;
import unnamed.DashboardCard;
import unnamed.DashboardFragment;
import unnamed.FlagHolder;
import unnamed.FragmentManagerHelper;
import unnamed.MainPluginComponent;
import unnamed.MainPresenter;
import unnamed.Navigator;
import unnamed.NavigatorProvider;
import unnamed.OnStarFactory;
import unnamed.PluginRegistry;
import unnamed.QuickViewController;
import unnamed.ServiceProviderModule;
import unnamed.StatusListener;
import unnamed.SessionEndedEvent;
import unnamed.ServiceComponent;
import unnamed.PresenterGraph;
import unnamed.EventBus;
import unnamed.DialogRegistrar;
import unnamed.DealerContractPair;
import unnamed.AuthManager;
import unnamed.ActivityCallback;
import unnamed.ThemeResolver;
import unnamed.VehicleComponent;

/**
 * The main screen: holds one fragment at a time, opened by route. It creates every plugin and its
 * routes, themes itself by the selected vehicle's make and lets the main presenter choose the
 * first screen. A link such as gemini://servicevisit/show?vin=... opens its route once the
 * dashboard is reached.
 */
public class MainActivity extends BaseActivity implements MainPresenter.MainView, NavigatorProvider,
        StatusListener, ActivityCompatHelper.PermissionRequestCallback, DialogRegistrar, ServiceComponent {
    public PluginRegistry pluginRegistry;
    public ThemeResolver themeResolver;
    public MainPresenter presenter;
    public MainPluginComponent component;

    private VehicleComponent vehicleComponent;
    private View loading;
    private TextView loadingText;
    private AlertDialog retryDialog;
    private boolean retryPending;
    private boolean resumed;
    private String pendingRoute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeminiApplication application = (GeminiApplication) getApplication();
        AppComponent6.Builder builder = AppComponent6.builder();
        builder.appModule = new ConfigModule(new FragmentManagerHelper(this), R.id.container);
        builder.contextModule = new ContextModule(this);
        builder.activityModule = new ActivityModule(this);
        builder.coreModule = application.sessionBus();
        builder.vehicleModule = new ServiceProviderModule();
        builder.entitlementModule = new OnStarFactory();
        builder.authModule = new AuthModule(new QuickViewController());
        vehicleComponent = new AppComponent6(builder, (byte) 0);

        // Building the plugin registry fills the application's item registry.
        component = DaggerAppComponent2.builder().pluginComponent(vehicleComponent).build();
        component.attachMainActivity(this);

        setTheme(themeResolver.getThemeForCurrentVehicle());
        setContentView(R.layout.activity_main);
        loading = findViewById(R.id.loading);
        loadingText = (TextView) findViewById(R.id.loading_text);

        for (DashboardCard plugin : application.getItemRegistry().plugins.values()) {
            plugin.onCreate(vehicleComponent);
        }
        presenter.attachView(this);
        // After the presenter, so the dashboard is open when the link's route opens on top.
        vehicleComponent.getEventBus().register(this, -1);
        readLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readLink(intent);
        if (getNavigator().isInBackStack(DashboardFragment.class.getName())) {
            // The dashboard is open already: the route opens over it now.
            onEventMainThread(new FlagHolder());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (retryPending) {
            showRetryPrompt();
        }
        presenter.onResume();
        presenter.routeToNextScreen();
        // Results and errors show as dialogs over this screen while it is in front.
        vehicleComponent.getEventBus().post(new DealerContractPair(this, this));
    }

    @Override
    public void register(ActivityCallback callback) {
        callback.onActivity(this);
    }

    @Override
    public AuthManager getDataStore() {
        return vehicleComponent.getGateKeeper();
    }

    @Override
    public PresenterGraph getPreferences() {
        return ((DaggerAppComponent2) component).getPresenterGraph();
    }

    @Override
    public StatusListener getNetworkClient() {
        return this;
    }

    @Override
    public Navigator getErrorReporter() {
        return getNavigator();
    }

    @Override
    public EventBus getEventBus() {
        return vehicleComponent.getEventBus();
    }

    @Override
    protected void onPause() {
        resumed = false;
        // Away from the screen, results come as notifications.
        vehicleComponent.getEventBus().post(new SessionEndedEvent());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (retryDialog != null) {
            retryDialog.dismiss();
        }
        vehicleComponent.getEventBus().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!presenter.isNavigationLocked()) {
            finish();
        }
    }

    /**
     * Keeps the route of a link with the app's scheme, e.g. "servicevisit/show?vin=1G1".
     */
    private void readLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data != null && getString(R.string.deep_link_scheme).equals(data.getScheme())) {
            String route = data.getAuthority() + data.getPath();
            pendingRoute = data.getEncodedQuery() != null ? route + "?" + data.getEncodedQuery() : route;
        }
    }

    /**
     * The dashboard is open: the kept link's route opens over it.
     */
    public void onEventMainThread(FlagHolder flagHolder) {
        if (pendingRoute != null) {
            String route = pendingRoute;
            pendingRoute = null;
            presenter.navigateWithFallback(route, route.split("\\?")[0], false);
        }
    }

    @Override
    public Navigator getNavigator() {
        return vehicleComponent.getRouter();
    }

    /**
     * Closes the screen on top.
     */
    @Override
    public void release() {
        getNavigator().popBackStack();
    }

    @Override
    public void onProgress(int progress) {
        loadingText.setText(progress);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        hideLoading();
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
            loadingText.setText(null);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        loading.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isWaitingForSync() {
        return loading.getVisibility() == View.VISIBLE;
    }

    /**
     * The logon screen greets the user.
     */
    @Override
    public void showWelcome() {
        getNavigator().navigateTo("logon/show");
    }

    @Override
    public void hideWelcome() {
        if (((GeminiApplication) getApplication()).getVehicleDataService().getCountry() == null) {
            // With the session the country was cleared: the app starts over at the country picker.
            startActivity(new Intent(this, BaseSplashActivity.class));
            finish();
        } else if (getNavigator().isCurrent("logon/show")) {
            getNavigator().popBackStack();
        }
    }

    /**
     * Closes the keyboard left open by the screen that was left.
     */
    @Override
    public void clearNavigation() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public boolean isLoggedIn() {
        return ((GeminiApplication) getApplication()).getVehicleDataService().getAccount() != null;
    }

    /**
     * The splash is a screen of its own, finished before this one starts.
     */
    @Override
    public boolean isSplashVisible() {
        return false;
    }

    @Override
    public boolean hasPendingDialog() {
        return retryPending;
    }

    @Override
    public boolean isDialogShowing() {
        return retryDialog != null && retryDialog.isShowing();
    }

    @Override
    public void clearDialogs() {
        retryPending = false;
        if (retryDialog != null) {
            retryDialog.dismiss();
        }
    }

    /**
     * Offers to try the start again; while the screen is in the background the offer waits.
     */
    @Override
    public void showRetryPrompt() {
        if (!resumed) {
            retryPending = true;
            return;
        }
        retryPending = false;
        if (isDialogShowing()) {
            return;
        }
        retryDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.main_label_retry)
                .setCancelable(false)
                .setPositiveButton(R.string.main_button_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.routeToNextScreen();
                    }
                })
                .create();
        retryDialog.show();
    }
}
