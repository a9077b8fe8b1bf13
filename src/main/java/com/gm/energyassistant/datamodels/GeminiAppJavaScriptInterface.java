/*
 * Bridges calls from a web app in a WebView to native Android features: vehicle connection state,
 * screen and device info, email, dialer, maps, browser, notifications, contacts, file saving and a
 * key-value store. Each @JavascriptInterface method takes a correlation ID and a JSON params
 * string, does its work and answers through GeminiJsUtils.fulfillApiPromise with that ID and
 * either a result or an error JSON. Work that needs the UI thread is posted to the main looper.
 * Contacts and file saving may first need a runtime permission: the correlation ID is stored, and
 * the host must later call onPermissionGranted or onPermissionDenied to finish the call. Bridge
 * calls are expected only before onDestroy, which drops the WebView host.
 */
package com.gm.energyassistant.datamodels;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.webkit.JavascriptInterface;

import com.gm.gemini.model.Vehicle;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BleDataHelper;
import unnamed.ContactsHelper;
import unnamed.DialogNotificationHandler;
import unnamed.DialogPresenter;
import unnamed.GeminiJsUtils;
import unnamed.IntentLauncher;
import unnamed.JsonError;
import unnamed.WebViewHost;
import android.support.v4.content.ContextCompat;
import com.google.gson.reflect.TypeToken;

/**
 * Exposed methods for the web app to access
 */
public class GeminiAppJavaScriptInterface implements EventBusRegistration {
    private static final String TAG = GeminiAppJavaScriptInterface.class.getSimpleName();

    private final Vehicle selectedVehicle;
    /**
     * Not final because onDestroy sets it to null; every reply, and every router or activity
     * lookup, goes through it.
     */
    private WebViewHost jsBridgeWebViewInterface;
    private final BleDataHelper bleDataHelper;
    private final Context context;
    private final IntentLauncher androidSystemUtil;
    /**
     * May be null; showNotification then replies with an error instead of showing anything.
     */
    private final DialogPresenter geminiNotificationManager;
    private final SharedPreferences sharedPreferences;

    /**
     * Keys and values of the showNotification params object, e.g.
     * {"type":"lowEnergyToHome","action":"create","title":"…","text":"…"}.
     */
    private static final String REMOVE_NOTIFICATION = "remove";
    private static final String CREATE_NOTIFICATION = "create";
    private static final String LOW_ENERGY_TO_HOME_NOTIFICATION = "lowEnergyToHome";
    private static final String LOW_ENERGY_TO_STATION_NOTIFICATION = "lowEnergyToStation";
    private static final String NOTIFICATION_TYPE = "type";
    private static final String NOTIFICATION_ACTION = "action";
    private static final String NOTIFICATION_TITLE = "title";
    private static final String NOTIFICATION_TEXT = "text";
    /**
     * Notification IDs per type; a "remove" action cancels the system notification with the ID its
     * type maps to.
     */
    private static final int NOTIFICATION_LOW_ENERGY_TO_HOME_ID = 123;
    private static final int NOTIFICATION_LOW_ENERGY_TO_STATION_ID = 124;

    /**
     * Correlation IDs of calls waiting on a permission answer; one field per permission, so a
     * newer request of the same kind overwrites an older one and only the latest is answered.
     */
    private String readContactCorrelationID;
    private String writeStorageCorrelationID;
    /**
     * File waiting to be written; set by saveFiles and cleared after a write attempt or a denied
     * permission.
     */
    private JsonSaveFile jsonSaveFile;

    /**
     * Name of the private SharedPreferences file that backs the localStorage methods.
     */
    private static final String SHARED_PREFERENCES_NAME = "com.gm.energyassistant.gemini_data";
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String URL = "url";
    private static final String EMAIL_ADDRESS = "emailAddress";

    /**
     * Initializes the JavaScript Interface for Gemini App
     */
    public GeminiAppJavaScriptInterface(Vehicle selectedVehicle,
                                        WebViewHost jsBridgeWebViewInterface,
                                        BleDataHelper bleDataHelper,
                                        Context context,
                                        IntentLauncher androidSystemUtil,
                                        DialogPresenter geminiNotificationManager) {
        this.selectedVehicle = selectedVehicle;
        this.jsBridgeWebViewInterface = jsBridgeWebViewInterface;
        this.bleDataHelper = bleDataHelper;
        // Keeps only the application context, so no Activity is held; starting activities from it
        // therefore needs FLAG_ACTIVITY_NEW_TASK, as in openEmail.
        this.context = context.getApplicationContext();
        this.androidSystemUtil = androidSystemUtil;
        this.geminiNotificationManager = geminiNotificationManager;
        this.sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Provides the bluetooth connection state of the selected vehicle
     * params: 'ignore'
     * returns: JsonConnectionState
     */
    @JavascriptInterface
    public void getConnectionState(String correlationId, String params) {
        // Without a selected vehicle there is no ID to look up, so the call fails with an error
        // instead.
        if (selectedVehicle != null) {
            JsonConnectionState response = new JsonConnectionState();
            // The BLE helper is asked by the vehicle's getSmrfId value whether that vehicle is
            // connected.
            response.setBluetoothConnected(bleDataHelper.isConnected(selectedVehicle.getSmrfId()));

            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                    response.toJson(), null);
        } else {
            JsonError error = new JsonError("No vehicle selected");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                    null, error.toJson());
        }
    }

    /**
     * Provides initialization for Gemini
     * params: 'ignore'
     * returns: null
     */
    @JavascriptInterface
    public void initialize(String correlationId, String params) {
        // Resolves at once with no result and no error; nothing is set up natively.
        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, null);
    }

    /**
     * Allows navigation back to the last screen of the gemini app
     * params: 'ignore'
     * returns: null
     */
    @JavascriptInterface
    public void goBackToNativeApp(final String correlationId, String params) {
        // JavaScript interface methods run on a WebView background thread, so back navigation is
        // posted to the main thread and the promise is answered from there after the router
        // reacts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A false result from the router is reported to the web app as an error rather
                // than a silent success.
                boolean transitionFinished =
                        jsBridgeWebViewInterface.getRouter().handleBackPressed();

                if (transitionFinished) {
                    GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                            null, null);
                } else {
                    JsonError error = new JsonError("Unable back transition");
                    GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                            null, error.toJson());
                }
            }
        });
    }

    /**
     * Provides information on current screen
     * params: 'ignore'
     * returns: JsonScreenInfo
     */
    @JavascriptInterface
    public void getScreenInfo(String correlationId, String params) {
        // A null result means the display measurements could not be read, which is returned as an
        // error.
        JsonScreenInfo screenInfo = GeminiJsUtils.getScreenInfo(context);
        if (screenInfo != null) {
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                    screenInfo.toJson(), null);
        } else {
            JsonError error = new JsonError("Unable to get display measurements");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    error.toJson());
        }
    }

    /**
     * Allows to pass an email address to open native email client pre-filled
     * params: JsonOpenEmail
     * returns: null
     */
    @JavascriptInterface
    public void openEmail(String correlationId, String params) {
        try {
            // Expects {"emailAddress":"…"}; a missing key or malformed JSON throws JSONException
            // and is answered with a parse error that echoes the raw params.
            JSONObject json = new JSONObject(params);
            String emailAddress = json.getString(EMAIL_ADDRESS);

            Intent send = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + emailAddress));
            // started from the application context, so a new task is required
            context.startActivity(
                    Intent.createChooser(send, "Choose Email Client")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            // Success only means the chooser was started, not that a mail was sent.
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                    null, null);
        } catch (ActivityNotFoundException e) {
            JsonError error = new JsonError("Unable to open email");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    error.toJson());
        } catch (JSONException e) {
            JsonError error = new JsonError("Unable to parse params " + params);
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    error.toJson());
        }
    }

    /**
     * Allows to pass a phone number to open native phone client pre-filled
     * params: JsonOpenPhone
     * returns: null
     */
    @JavascriptInterface
    public void openPhone(String correlationId, String params) {
        try {
            JSONObject json = new JSONObject(params);
            // Expects {"phoneNumber":"…"}; callNumber reports through its boolean whether a dialer
            // could be opened.
            String phoneNumber = json.getString(PHONE_NUMBER);

            if (androidSystemUtil.callNumber(phoneNumber)) {
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                        null, null);
            } else {
                JsonError error = new JsonError("Unable to open dialer");
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                        error.toJson());
            }
        } catch (JSONException e) {
            JsonError error = new JsonError("Unable to parse params " + params);
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    error.toJson());
        }
    }

    /**
     * Allows to pass a location to open the map pre-pinned.
     * params: JsonOpenPinnedPosition
     * returns: null
     */
    @JavascriptInterface
    public void openPinnedPosition(String correlationId, String params) {
        // Both failure paths only set this variable, so the promise is answered exactly once at
        // the end.
        JsonError error = null;
        try {
            JSONObject json = new JSONObject(params);
            // Expects {"location":[lat, lon]}; e.g. [48.1, 11.5] builds
            // "geo:48.1,11.5?z=10&q=48.1,11.5 (My Marker)", a geo URI with zoom 10 and a labelled
            // pin.
            JSONArray location = json.getJSONArray("location");
            double latitude = location.getDouble(0);
            double longitude = location.getDouble(1);
            StringBuilder googleMaps = new StringBuilder();
            googleMaps.append("geo:").append(latitude).append(",").append(longitude)
                    .append("?z=").append(10).append("&q=").append(latitude).append(",")
                    .append(longitude).append(" (My Marker)");

            if (!androidSystemUtil.openApp(googleMaps.toString())) {
                error = new JsonError("Unable to open maps");
            }

        } catch (JSONException e) {
            // Unlike the other parse errors, this one reports the exception message instead of the
            // raw params.
            error = new JsonError("Unable parse params " + e.getMessage());
        }

        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                error != null ? error.toJson() : null);
    }

    /**
     * Allows to pass a website to open the native browser.
     * params: JsonOpenWebsite
     * returns: null
     */
    @JavascriptInterface
    public void openWebsite(String correlationId, String params) {
        try {
            JSONObject json = new JSONObject(params);
            // Expects {"url":"…"}; the URL is passed to openApp unchanged, so it must already be a
            // full URI.
            String url = json.getString(URL);

            if (androidSystemUtil.openApp(url)) {
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                        null, null);
            } else {
                JsonError error = new JsonError("Unable to open browser");
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                        error.toJson());
            }
        } catch (JSONException e) {
            JsonError error = new JsonError("Unable to parse params " + params);
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    error.toJson());
        }
    }

    /**
     * Provides device info
     * returns: JsonDeviceInfo
     */
    @JavascriptInterface
    public void getDeviceInfo(String correlationId, String params) {
        // Stays null when there is no context or the WebView package is not installed; the device
        // info then carries a null version.
        String webViewVersion = null;
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            try {
                // Reads the versionName of the installed system WebView package, with flags 0.
                webViewVersion = pm.getPackageInfo("com.google.android.webview", 0).versionName;
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }

        // Combines fixed browser and build types with the device manufacturer and model and the
        // host's production and online flags.
        JsonDeviceInfo info = new JsonDeviceInfo(
                JsonDeviceInfo.BrowserType.ANDROID,
                webViewVersion,
                JsonDeviceInfo.BuildType.OMNIBUS,
                Build.MANUFACTURER,
                Build.MODEL,
                jsBridgeWebViewInterface.isProduction(),
                jsBridgeWebViewInterface.isOnline()
        );

        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, info.toJson(), null);
    }

    /**
     * Provides notifications display capability
     * params: JSON object with type, action, title and text
     * returns: null
     */
    @JavascriptInterface
    public void showNotification(String correlationId, String params) {
        // The type is checked before the action is read, so an unknown type is rejected before
        // anything is shown or cancelled.
        try {
            if (geminiNotificationManager != null) {
                JSONObject json = new JSONObject(params);

                String type = json.getString(NOTIFICATION_TYPE);
                int notificationId;
                // Maps the type string to a fixed ID, e.g. "lowEnergyToHome" gives 123; any other
                // value answers with an error and returns early.
                switch (type) {
                    case LOW_ENERGY_TO_HOME_NOTIFICATION:
                        notificationId = NOTIFICATION_LOW_ENERGY_TO_HOME_ID;
                        break;
                    case LOW_ENERGY_TO_STATION_NOTIFICATION:
                        notificationId = NOTIFICATION_LOW_ENERGY_TO_STATION_ID;
                        break;
                    default:
                        JsonError error = new JsonError("Unknown notification type " + type);
                        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                                null, error.toJson());
                        return;
                }

                // Any action other than "create", not only "remove", takes the cancel branch.
                String action = json.getString(NOTIFICATION_ACTION);
                if (CREATE_NOTIFICATION.equals(action)) {
                    // Title and text are read before posting, so a missing one fails with a parse
                    // error before anything is dispatched.
                    final String title = json.getString(NOTIFICATION_TITLE);
                    final String text = json.getString(NOTIFICATION_TEXT);
                    // Copied into a final local so the anonymous Runnable can capture it.
                    final int id = notificationId;
                    // Dispatch runs later on the main thread; the promise below is answered before
                    // the notification is actually shown.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            DialogNotificationHandler notificationHandler =
                                    new DialogNotificationHandler(context,
                                            jsBridgeWebViewInterface.getActivityClass(),
                                            title, text,
                                            jsBridgeWebViewInterface.getRoute(), id,
                                            jsBridgeWebViewInterface.getIconID());
                            geminiNotificationManager.dispatch(notificationHandler, false);
                        }
                    });
                } else {
                    // Cancelling runs directly on the calling thread; a null service simply skips
                    // the cancel.
                    NotificationManager notificationManager = (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.cancel(notificationId);
                    }
                }

                // Reached for both create and cancel, so success only means the request was
                // accepted.
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId,
                        null, null);
            } else {
                JsonError error = new JsonError("Unable to execute notification");
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                        error.toJson());
            }
        } catch (JSONException e) {
            JsonError error = new JsonError("Unable parse json");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    error.toJson());
        }
    }

    /**
     * Retrieves contact from address book.
     * Since it requires user authorization if the permission has not been previously given,
     * the correlationId is saved for later use
     * params: null
     */
    @JavascriptInterface
    public void getContactsFromAddressBook(String correlationId, String params) {

        // With READ_CONTACTS already granted, contacts are sent at once; otherwise the answer
        // waits for the permission result.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            sendContacts(correlationId);
        } else {
            // Saved so onPermissionGranted or onPermissionDenied can answer this call later.
            this.readContactCorrelationID = correlationId;
            // Requests the permission on the router's activity with a fixed request code; the host
            // must forward the result to onPermissionGranted or onPermissionDenied.
            jsBridgeWebViewInterface.getRouter().getActivity().requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS},
                    34);
        }
    }

    @JavascriptInterface
    public void saveFiles(String correlationId, String params) {
        try {
            // Parsing the params can throw JSONException, answered with the exception message; the
            // correlation ID is stored before the permission check because writeToStorage answers
            // through the field.
            jsonSaveFile = new JsonSaveFile(params);
            this.writeStorageCorrelationID = correlationId;

            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                writeToStorage();
            } else {
                this.writeStorageCorrelationID = correlationId;

                // Same pattern as contacts, with its own fixed request code; the pending file
                // stays in jsonSaveFile until the answer arrives.
                jsBridgeWebViewInterface.getRouter().getActivity().requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        35);
            }
        } catch (JSONException e) {
            JsonError jsonError = new JsonError("bad json format " + e.getMessage());
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    jsonError.toJson());
        }
    }

    /**
     * Provides the option for the web app to set options
     * params: null
     */
    @JavascriptInterface
    public void setOptions(String correlationId, String params) {
        // options are ignored
        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, null);
    }

    /**
     * Allows the web app to clear the local storage
     * params: null
     */
    @JavascriptInterface
    public void localStorageClear(String correlationId, String params) {
        // Removes every key in the preferences file; apply writes to disk asynchronously but the
        // in-memory values are cleared at once.
        sharedPreferences.edit().clear().apply();
        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, null);
    }

    /**
     * Allows the web app to get everything stored in the local storage
     * return: JSONObject.toString() of sharedPreferences.getAll()
     */
    @JavascriptInterface
    public void localStorageGetAll(String correlationId, String params) {
        // Returns every stored pair as one JSON object string, e.g. {"k":"v","k2":"v2"}; an empty
        // store gives "{}".
        Map<String, ?> prefs = sharedPreferences.getAll();
        JSONObject json = new JSONObject(prefs);

        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, json.toString(),
                null);
    }

    /**
     * Allows the web app to store a list of key value pair strings.
     * params: JSON array of array string values, ex: "[["key", "value"], ["key2", "value2"]]
     * return: null
     */
    @JavascriptInterface
    public void localStorageSet(String correlationId, String params) {
        try {
            // Expects an array of pairs, e.g. [["k","v"],["k2","v2"]] stores k and k2. All puts
            // share one editor, so a malformed pair throws before apply and none are stored;
            // duplicate keys keep the last value, and elements after the second in a pair are
            // ignored.
            JSONArray json = new JSONArray(params);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (int i = 0; i < json.length(); i++) {
                JSONArray keyPair = json.getJSONArray(i);
                editor.putString(keyPair.getString(0), keyPair.getString(1));
            }
            editor.apply();
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, null);
        } catch (JSONException e) {
            JsonError error = new JsonError("bad json array format");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    error.toJson());
        }
    }

    /**
     * Allows the web app to remove specific values of that key
     * params: JSONObject with key as string {"key": "keyStringToBeRemoved"}
     * return: null
     */
    @JavascriptInterface
    public void localStorageRemoveItem(String correlationId, String params) {
        try {
            JSONObject json = new JSONObject(params);
            // Expects {"key":"…"}; removing a key that is not stored still succeeds.
            sharedPreferences.edit().remove(json.getString("key")).apply();
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null, null);
        } catch (JSONException e) {
            JsonError error = new JsonError("bad json object format");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, null,
                    error.toJson());
        }
    }

    /**
     * Notifies that the user has granted the requested permission
     */
    public void onPermissionGranted(String permission) {
        // Permissions other than the two handled here are ignored.
        switch (permission) {
            case Manifest.permission.READ_CONTACTS:
                sendContacts(readContactCorrelationID);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                writeToStorage();
                break;
        }
    }

    /**
     * Notifies that the user has denied the requested permission
     */
    public void onPermissionDenied(String permission) {
        switch (permission) {
            case Manifest.permission.READ_CONTACTS:
                JsonError error = new JsonError("permission to read contacts denied");
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, readContactCorrelationID,
                        null, error.toJson());
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                // Drops the pending file so it is not written by a later grant.
                jsonSaveFile = null;
                JsonError jsonError = new JsonError("permission to write storage denied");
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, writeStorageCorrelationID,
                        null, jsonError.toJson());
                break;
        }
    }

    /*
     * Helpers
     */

    private void writeToStorage() {
        // Writes and answers only when a file is pending; when jsonSaveFile is null no promise is
        // answered.
        try {
            if (jsonSaveFile != null) {
                jsonSaveFile.saveFile();
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface,
                        writeStorageCorrelationID, null, null);
            }
        } catch (IOException e) {
            JsonError jsonError = new JsonError("unable write file " + e.getMessage());
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, writeStorageCorrelationID,
                    null, jsonError.toJson());
        }
        // Cleared after success or failure, so each saveFiles request is written at most once.
        jsonSaveFile = null;
    }

    /**
     * Reads every contact that has a phone number, sorted by display name, adds phone contacts and
     * addresses from ContactsHelper per contact ID, and sends the serialized list as the promise
     * result.
     */
    void sendContacts(String correlationId) {
        Context context = this.context;
        List<JsonPersonContact> jsonPersonContacts = new LinkedList<>();

        ContentResolver cr = context.getContentResolver();
        // The query fetches only ID and display name; the selection keeps rows with
        // HAS_PHONE_NUMBER above zero.
        Cursor cur = cr.query(
                ContactsContract.Contacts.CONTENT_URI,
                new String[]{
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME,
                }, ContactsContract.Contacts.HAS_PHONE_NUMBER + " > 0", null,
                ContactsContract.Contacts.DISPLAY_NAME);

        while (cur.moveToNext()) {
            // getColumnIndexOrThrow throws if a requested column is absent instead of returning
            // -1.
            String name =
                    cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
            String id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

            JsonPersonContact contact = new JsonPersonContact(name, null);
            // Each contact costs two further lookups through ContactsHelper, keyed by its ID.
            contact.setContacts(ContactsHelper.getContacts(id, context));
            contact.setAddresses(ContactsHelper.getAddresses(id, context));

            jsonPersonContacts.add(contact);
        }
        cur.close();

        // The anonymous TypeToken subclass captures the generic type List<JsonPersonContact>,
        // which is passed along with the list to GeminiJsUtils.getInstance().a.
        String contacts = GeminiJsUtils.getInstance().a(jsonPersonContacts,
                new TypeToken<List<JsonPersonContact>>() {
                }.getType());

        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, contacts, null);
    }

    @JavascriptInterface
    public void getRunningMode(String correlationId, String params) {
        // Reports whether the WebView host is currently resumed, i.e. in the foreground.
        JsonRunningMode response = new JsonRunningMode();
        response.setAppForeground(jsBridgeWebViewInterface.isResumed());

        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationId, response.toJson(),
                null);
    }

    /*
     * EventBusRegistration
     */

    @Override
    public void onStart() {
        // nothing to register
    }

    @Override
    public void onDestroy() {
        // Drops the host reference; no further bridge calls are expected after this.
        jsBridgeWebViewInterface = null;
    }
}
