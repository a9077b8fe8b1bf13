/*
 * Answers account requests from web page JavaScript by resolving promises through
 * GeminiJsUtils.fulfillApiPromise, keyed by the caller's correlation id. getDetails answers at
 * once from the selected account. getExtendedDetails only starts a connection and leaves the
 * answer to the event handlers, which receive events only after onStart has registered this object
 * on the event bus. The correlation id stored by getExtendedDetails is the state shared between
 * that request and the later handlers.
 */
package com.gm.energyassistant.datamodels;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.gm.gemini.model.Account;

import unnamed.AccountResponse;
import unnamed.EventBus;
import unnamed.GeminiJsUtils;
import unnamed.JsonError;
import unnamed.ServiceConnector;
import unnamed.VehicleDataService;
import unnamed.VehicleSelectionEvents;
import unnamed.WebViewHost;

/**
 * This is a class that can be exposed into a WebView via
 * {@link android.webkit.WebView#addJavascriptInterface(Object, String)}.
 */
public class GeminiAccountJavaScriptInterface implements EventBusRegistration
{
    private final Context context;
    private Account selectedAccount;
    private WebViewHost jsBridgeWebViewInterface;
    private EventBus eventBus;
    private ServiceConnector accountInfoHelperFacade;
    private VehicleDataService persistedDataSource;
    // Correlation id of the pending extended-details request, answered by the event handlers below
    private String correlationId;

    public GeminiAccountJavaScriptInterface(Account selectedAccount, WebViewHost jsBridgeWebViewInterface,
                                            EventBus eventBus, ServiceConnector accountInfoHelperFacade,
                                            VehicleDataService persistedDataSource, Context context) {
        this.selectedAccount = selectedAccount;
        this.jsBridgeWebViewInterface = jsBridgeWebViewInterface;
        this.eventBus = eventBus;
        this.accountInfoHelperFacade = accountInfoHelperFacade;
        this.persistedDataSource = persistedDataSource;
        // Keeps the application context, so holding this object does not also hold a short-lived
        // context such as the one passed in.
        this.context = context.getApplicationContext();
    }

    @JavascriptInterface
    public void getDetails(String correlationId, String payload) {
        // Without a selected account the promise is rejected with a JSON error instead of being
        // left pending.
        if(selectedAccount != null){
            final String details = new JsonAccountDetails(selectedAccount, getUnitSet(),context).toJson();
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,details,null);
        } else{
            String error = new JsonError("No selected Account").toJson();
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, error);
        }
    }

    /**
     * Returns the unit set's name, or null when there is no data source or it has no unit set;
     * both detail builders below receive this value.
     */
    private String getUnitSet() {
        return (persistedDataSource != null && persistedDataSource.getUnitSet() != null) ?
                persistedDataSource.getUnitSet().getName() : null;
    }

    @JavascriptInterface
    public void getExtendedDetails(final String correlationId, String payload) {
        // Stored before the checks, so a second call before the first completes replaces the id,
        // and later events then answer only the most recent request.
        this.correlationId = correlationId;
        if(selectedAccount != null && accountInfoHelperFacade != null){
            // Nothing is returned to JavaScript here; one of the three event handlers below
            // resolves the promise later.
            accountInfoHelperFacade.connect();
        } else{
            String error = new JsonError("No selected Account").toJson();
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, error);
        }
    }

    @Override
    public void onStart() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // Releases the WebView host so this object no longer references it once the bus stops
        // delivering events.
        this.jsBridgeWebViewInterface = null;
    }

    public void onEventMainThread(VehicleSelectionEvents.AccountDetailsSuccess event) {
        AccountResponse accountResponse = event.accountResponse;
        // Builds the details from the fetched response rather than from the selected account used
        // by getDetails.
        String details = new JsonAccountDetails(accountResponse, getUnitSet(),context).toJson();
        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, details, null);
    }

    public void onEventMainThread(VehicleSelectionEvents.AccountDetailsFailure event) {
        String error = new JsonError("Account details fetch failed").toJson();
        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, error);
    }

    public void onEventMainThread(VehicleSelectionEvents.PinCancelled event) {
        String error = new JsonError("User cancelled PIN").toJson();
        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, error);
    }
}
