/*
 * Decides whether the current vehicle offers the VIP radio feature and makes sure a radio token is
 * stored for the account. Control runs through a chain of callbacks. execute reaches
 * fetchAccountToken, which asks AuthManager for the account access token with this as
 * ResultListener. onSuccess then requests the vehicle's capabilities, stores the parsed features
 * on that vehicle and, if "VIP" is present, reuses an unexpired stored radio token or fetches and
 * stores a new one. Missing account data, token errors, cancellation, request errors and parse or
 * I/O failures report fireFailure.
 */
package unnamed;

import android.os.Looper;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.RadioAuthToken;
import com.gm.gemini.model.Vehicle;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

/**
 * Retrieves the account token, checks the vehicle capabilities for the VIP feature and fetches a radio token,
 * then emits failure or success result.
 */
public class RadioTokenFetcher extends CompositeAction implements ResultListener {
    private static final String TAG = RadioTokenFetcher.class.getSimpleName();

    final VehicleDataService accountManager;
    private final AuthManager tokenService;
    private final VehicleServiceLauncher sender;
    final AccountStore tokenStore;

    public RadioTokenFetcher(AuthManager tokenService, VehicleDataService accountManager, VehicleServiceLauncher sender,
                             AccountStore tokenStore) {
        super();
        this.accountManager = accountManager;
        this.tokenService = tokenService;
        this.sender = sender;
        this.tokenStore = tokenStore;
    }


    @Override
    public final void execute() {
        // On a thread without a Looper, fetchAccountToken runs through a TaskRunnerImpl; on a
        // Looper thread it runs inline.
        if (Looper.myLooper() == null) {
            new TaskRunnerImpl().execute(new Runnable() {
                @Override
                public final void run() {
                    fetchAccountToken();
                }
            });
        } else {
            fetchAccountToken();
        }
    }

    final void fetchAccountToken() {
        Account account = accountManager.getAccount();
        // Without an account or account key, no request is made and the result is failure right
        // away.
        if (account != null && account.getAccountKey() != null) {
            // Passing this makes the access-token result come back through onSuccess, onError or
            // onCancel below.
            tokenService.requestAccessTokenFor(account.getAccountKey(), this, false);
        } else {
            fireFailure();
        }
    }


    /**
     * Matching is exact and case-sensitive, so "vip" does not count; a null list gives false.
     */
    public static boolean hasVipFeature(List<String> features) {
        if (features != null) {
            for (String feature : features) {
                if ("VIP".equals(feature)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The capability service exists only when the application context implements
     * DashboardComponent. It is built with the account access token and the default locale's
     * language code, such as "en". With no service, no current vehicle or no protected VIN, the
     * result is failure.
     */
    @Override // ResultListener
    public void onSuccess(final String accessToken) {
        VehicleServiceLauncher launcher = sender;
        final CallbackRemoteApi capabilityService;
        if (launcher.context.getApplicationContext() instanceof DashboardComponent) {
            capabilityService = new RemoteApiFactory().create(
                    ((DashboardComponent) launcher.context.getApplicationContext()).getCommandProvider(), accessToken,
                    Locale.getDefault().getLanguage());
        } else {
            capabilityService = null;
        }
        final Vehicle vehicle = accountManager.getCurrentVehicle();
        if (capabilityService != null && vehicle != null && vehicle.getVinProtected() != null) {

            // The protected VIN and true go to requestVehicleCapabilities; the resulting
            // Observable is handed with the subscriber to Observable.a.
            final Observable observable = capabilityService.requestVehicleCapabilities(
                    vehicle.getVinProtected(), true);

            Observable.a(new Subscriber2() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    fireFailure();
                }

                @Override
                public void onNext(Object o) {
                    Response response = (Response) o;
                    try {
                        byte[] buffer = new byte[response.getBody().in().available()];
                        response.getBody().in().read(buffer);
                        // A body that is not the expected JSON yields null features, which
                        // hasVipFeature rejects, so the result is failure.
                        List<String> features = parseCapabilities(new String(buffer));
                        // The features are stored on the vehicle whose capabilities were
                        // requested, even if the current vehicle changed meanwhile.
                        if (vehicle != null) {
                            vehicle.setFeatures(features);
                        }

                        if (hasVipFeature(features)) {
                            // A stored radio token for the account key is reused while not
                            // expired, skipping the second network call.
                            final RadioAuthToken authToken = tokenStore.getRadioAuthToken(
                                    accountManager.getAccount().getAccountKey());
                            if (authToken != null && !authToken.isExpire()) {
                                fireSuccess();
                            } else {
                                Observable tokenObservable =
                                        tokenService.fetchRadioToken(accessToken);
                                Observable.a(new Subscriber2() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        fireFailure();
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        String radioAccessToken = (String) o;
                                        try {
                                            // Constructing RadioAuthToken can throw
                                            // BadTokenException. The token is stored only when it
                                            // parses, and success fires after storing.
                                            RadioAuthToken token = new RadioAuthToken(radioAccessToken);
                                            tokenStore.storeRadioAuthToken(
                                                    accountManager.getAccount().getAccountKey(), token);
                                            fireSuccess();
                                        } catch (RadioAuthToken.BadTokenException e) {
                                            fireFailure();
                                        }
                                    }
                                }, tokenObservable);
                            }
                        } else {
                            // Capabilities were received, but the VIP feature was not found
                            fireFailure();
                        }
                    } catch (IOException e) {
                        fireFailure();
                    }
                }
            }, observable);
        } else {
            // No capability service or no vehicle VIN available
            fireFailure();
        }
    }


    /**
     * Expects vehicleCapabilities.features.feature to hold an array of strings. Any missing key or
     * wrong type throws JSONException and yields null. An empty array yields an empty list, for
     * which hasVipFeature returns false.
     */
    private static List<String> parseCapabilities(String response) {
        List<String> features = null;
        try {
            JSONObject json = new JSONObject(response);
            JSONObject vehicleCapabilities = json.getJSONObject("vehicleCapabilities");
            JSONObject featuresObject = vehicleCapabilities.getJSONObject("features");
            JSONArray jsonArray = featuresObject.getJSONArray("feature");

            features = new LinkedList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                features.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            features = null;
        }
        return features;
    }


    /**
     * Access-token errors and cancellations both end the action as failures.
     */
    @Override // ResultListener
    public void onError() {
        fireFailure();
    }

    @Override // ResultListener
    public void onCancel() {
        fireFailure();
    }
}
