/*
 * Adapts the offer calls to the Retrofit-generated AysApi. The constructor builds one REST
 * adapter, and its endpoint and request interceptor read the two providers again for each request.
 * Most public methods pass a single API call through the private call helper: it defers the call,
 * subscribes on Schedulers.io() and maps any failure through toServiceException. The three
 * start-data methods send no request. They flatten an OTPResult observable the caller passes in.
 * getPois answers an empty id list itself.
 */
package com.gm.onstar.remote.offers.sdk.live;

import com.gm.onstar.remote.offers.sdk.AysSdk;
import com.gm.onstar.remote.offers.sdk.api.AysApi;
import com.gm.onstar.remote.offers.sdk.api.OTPResult;
import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.ShareOffer;
import com.gm.onstar.remote.offers.sdk.api.model.Tracking;
import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.onstar.remote.offers.sdk.api.model.VehicleState;
import com.gm.onstar.remote.offers.sdk.api.model.preferences.Preferences;
import com.gm.onstar.remote.offers.sdk.client.error.RemoteAPIServiceException;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.onstar.remote.offers.sdk.interfaces.ServiceProvider;
import com.gm.onstar.remote.offers.sdk.response.ServiceErrorResponse;
import com.gm.onstar.remote.offers.sdk.response.UserProfileState;
import com.gm.onstar.remote.offers.sdk.util.Channel;
import com.squareup.okhttp.OkHttpClient;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The offer service over HTTP. Each call is made on an I/O thread when subscribed, at the address
 * the service provider gives then, with the user's access token; failures become
 * RemoteAPIServiceException.
 */
public class LiveAysSdk implements AysSdk {
    /**
     * Kept as a field so the device-state call can read the device id when it is subscribed. The
     * interceptor asks the same provider for the token and app version on every request, so a
     * renewed token is used without rebuilding the client.
     */
    private final AccountDetailsProvider accountDetailsProvider;
    /**
     * Retrofit proxy built once in the constructor and shared by every method; each of its methods
     * returns an Observable for one endpoint.
     */
    private final AysApi api;

    public LiveAysSdk(final ServiceProvider serviceProvider, final AccountDetailsProvider accountDetailsProvider) {
        this.accountDetailsProvider = accountDetailsProvider;
        this.api = new RestAdapter.Builder()
                .setClient(new OkClient(new OkHttpClient()))
                .setEndpoint(new Endpoint() {
                    @Override
                    public String getUrl() {
                        return serviceProvider.getBaseUrl();
                    }

                    @Override
                    public String getName() {
                        return "ays";
                    }
                })
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // A null token sends the request without an Authorization header instead
                        // of failing here; the service then decides how to answer.
                        String token = accountDetailsProvider.getAccessToken();
                        if (token != null) {
                            request.addHeader("Authorization", "Bearer " + token);
                        }
                        // Accept is always added, but X-App-Version only when the provider returns
                        // a non-null version.
                        request.addHeader("Accept", "application/json");
                        String appVersion = accountDetailsProvider.getAppVersion();
                        if (appVersion != null) {
                            request.addHeader("X-App-Version", appVersion);
                        }
                    }
                })
                .build()
                .create(AysApi.class);
    }

    /**
     * Makes the call when subscribed, on an I/O thread, and turns its failure into a
     * RemoteAPIServiceException.
     */
    private static <T> Observable<T> call(Func0<Observable<T>> request) {
        // Because of defer, the Retrofit observable is created, and captured arguments are read,
        // only when someone subscribes. Each new subscription therefore sends a new request.
        // subscribeOn moves that work onto an I/O thread. onErrorResumeNext maps only errors
        // raised upstream, so callers see RemoteAPIServiceException for request and parsing
        // failures.
        return Observable.defer(request).subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<T>>() {
                    @Override
                    public Observable<T> call(Throwable error) {
                        return Observable.error(toServiceException(error));
                    }
                });
    }

    /**
     * An exception that is already a RemoteAPIServiceException passes through unchanged, so it is
     * never wrapped twice. Any other Throwable, such as an IllegalStateException, becomes unknown
     * with status 0. In every case the original error is kept as the cause.
     */
    static RemoteAPIServiceException toServiceException(Throwable error) {
        if (error instanceof RemoteAPIServiceException) {
            return (RemoteAPIServiceException) error;
        }
        ServiceErrorResponse.ErrorType type = ServiceErrorResponse.ErrorType.unknown;
        int status = 0;
        if (error instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) error;
            switch (retrofitError.getKind()) {
                // Mapped by the cause of the network error: a SocketTimeoutException gives
                // socketTimeout, a ConnectException gives connectTimeout and any other cause gives
                // networkError. The status stays 0 because no response arrived.
                case NETWORK:
                    if (retrofitError.getCause() instanceof SocketTimeoutException) {
                        type = ServiceErrorResponse.ErrorType.socketTimeout;
                    } else if (retrofitError.getCause() instanceof ConnectException) {
                        type = ServiceErrorResponse.ErrorType.connectTimeout;
                    } else {
                        type = ServiceErrorResponse.ErrorType.networkError;
                    }
                    break;
                // The body could not be turned into the model class, so the response counts as
                // unexpected.
                case CONVERSION:
                    type = ServiceErrorResponse.ErrorType.unexpectedResponse;
                    break;
                // Only this kind records a status. For example, a 404 answer gives httpError with
                // status 404.
                case HTTP:
                    type = ServiceErrorResponse.ErrorType.httpError;
                    status = retrofitError.getResponse().getStatus();
                    break;
                // Any other kind keeps unknown and status 0.
                default:
                    break;
            }
        }
        return new RemoteAPIServiceException(new ServiceErrorResponse(type, status), error);
    }

    @Override
    public Observable<OTPResult> getOTPData() {
        return call(new Func0<Observable<OTPResult>>() {
            @Override
            public Observable<OTPResult> call() {
                return api.getOtpData();
            }
        });
    }

    @Override
    public Observable<UserData> getUserProfile() {
        return call(new Func0<Observable<UserData>>() {
            @Override
            public Observable<UserData> call() {
                return api.getUserProfile();
            }
        });
    }

    @Override
    public Observable<List<Offer>> getFeaturedOffers(final double lat, final double lng) {
        return call(new Func0<Observable<List<Offer>>>() {
            @Override
            public Observable<List<Offer>> call() {
                // Passing true asks for featured offers only; the null category leaves that filter
                // out.
                return api.getOffers(lat, lng, true, null);
            }
        });
    }

    @Override
    public Observable<List<Offer>> getAllFeaturedOffers(final double lat, final double lng) {
        return call(new Func0<Observable<List<Offer>>>() {
            @Override
            public Observable<List<Offer>> call() {
                // A null featured flag leaves the parameter out of the query, so the service
                // applies no featured filter.
                return api.getOffers(lat, lng, null, null);
            }
        });
    }

    @Override
    public Observable<List<POI>> getClosestPoiForOffer(final double lat, final double lng, final String offerId) {
        return call(new Func0<Observable<List<POI>>>() {
            @Override
            public Observable<List<POI>> call() {
                // The whole list comes back nearest first; choosing the closest place is up to the
                // caller. Note that offerId comes first here, unlike in this method's own
                // parameters.
                return api.getPoisForOffer(offerId, lat, lng);
            }
        });
    }

    @Override
    public Observable<List<Offer>> getOffersWithCategoryId(final double lat, final double lng, final String categoryId) {
        return call(new Func0<Observable<List<Offer>>>() {
            @Override
            public Observable<List<Offer>> call() {
                return api.getOffers(lat, lng, null, categoryId);
            }
        });
    }

    @Override
    public Observable<List<POI>> getPoisWithCategoryId(final double lat, final double lng, final String categoryId) {
        return call(new Func0<Observable<List<POI>>>() {
            @Override
            public Observable<List<POI>> call() {
                // The null merchant leaves that filter out, so the service filters by category
                // only.
                return api.getPois(lat, lng, categoryId, null);
            }
        });
    }

    @Override
    public Observable<List<POI>> getPoisWithMerchantId(final double lat, final double lng, final String merchantId) {
        return call(new Func0<Observable<List<POI>>>() {
            @Override
            public Observable<List<POI>> call() {
                // Mirrors the category search: a null category leaves that filter out and only the
                // merchant filters.
                return api.getPois(lat, lng, null, merchantId);
            }
        });
    }

    @Override
    public Observable<List<Offer>> getOffersForPoi(final String poiId) {
        return call(new Func0<Observable<List<Offer>>>() {
            @Override
            public Observable<List<Offer>> call() {
                return api.getOffersForPoi(poiId);
            }
        });
    }

    @Override
    public Observable<UserData> setUserProfilePreferences(final Preferences preferences) {
        return call(new Func0<Observable<UserData>>() {
            @Override
            public Observable<UserData> call() {
                return api.setUserProfilePreferences(preferences);
            }
        });
    }

    /**
     * An empty id list answers an empty list without asking the service.
     */
    @Override
    public Observable<List<POI>> getPois(final List<String> poiIds) {
        // A null or empty list emits one empty list at once on the subscribing thread. No request
        // is sent and no I/O thread is used. The check is made when getPois is called, while the
        // ids are joined later, at subscription.
        if (poiIds == null || poiIds.isEmpty()) {
            return Observable.just(Collections.<POI>emptyList());
        }
        return call(new Func0<Observable<List<POI>>>() {
            @Override
            public Observable<List<POI>> call() {
                // Joins the ids with commas, for example ["a","b","c"] gives "a,b,c"; a single id
                // gives no comma.
                StringBuilder ids = new StringBuilder();
                for (String id : poiIds) {
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append(id);
                }
                return api.getPoisById(ids.toString());
            }
        });
    }

    @Override
    public Observable<Object> shareOffer(final String offerId, final ShareOffer shareOffer) {
        return call(new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                return api.shareOffer(offerId, shareOffer);
            }
        });
    }

    @Override
    public Observable<Offer> getOffer(final String offerId) {
        return call(new Func0<Observable<Offer>>() {
            @Override
            public Observable<Offer> call() {
                return api.getOffer(offerId);
            }
        });
    }

    @Override
    public Observable<Merchant> getFeaturedMerchants(Observable<OTPResult> otpResultObservable) {
        // Not wrapped in call(): the scheduler and errors of the passed observable pass through as
        // they are. Passing getOTPData() to this method and to the other two start-data methods
        // sends one request per subscription. To share one fetch, the caller must pass a shared or
        // cached observable.
        return otpResultObservable.concatMap(new Func1<OTPResult, Observable<Merchant>>() {
            @Override
            public Observable<Merchant> call(OTPResult otpResult) {
                // concatMap keeps the order of the results and of each merchant list. A null
                // result or null list adds nothing instead of raising an error.
                return otpResult == null || otpResult.merchants == null ? Observable.<Merchant>empty() : Observable.from(otpResult.merchants);
            }
        });
    }

    @Override
    public Observable<Category> getFeaturedCategories(Observable<OTPResult> otpResultObservable) {
        return otpResultObservable.concatMap(new Func1<OTPResult, Observable<Category>>() {
            @Override
            public Observable<Category> call(OTPResult otpResult) {
                return otpResult == null || otpResult.categories == null ? Observable.<Category>empty() : Observable.from(otpResult.categories);
            }
        });
    }

    @Override
    public Observable<OTPResult.Configuration> getConfiguration(Observable<OTPResult> otpResultObservable) {
        return otpResultObservable.concatMap(new Func1<OTPResult, Observable<OTPResult.Configuration>>() {
            @Override
            public Observable<OTPResult.Configuration> call(OTPResult otpResult) {
                // Emits each result's configuration once, or nothing when the result or its
                // configuration is null.
                return otpResult == null || otpResult.configuration == null ? Observable.<OTPResult.Configuration>empty() : Observable.just(otpResult.configuration);
            }
        });
    }

    @Override
    public Observable<UserProfileState> updateUserProfileState(final Channel channel) {
        return call(new Func0<Observable<UserProfileState>>() {
            @Override
            public Observable<UserProfileState> call() {
                return api.updateUserProfileState(channel);
            }
        });
    }

    @Override
    public Observable<VehicleState> updateVehicleState(final VehicleState vehicleState) {
        return call(new Func0<Observable<VehicleState>>() {
            @Override
            public Observable<VehicleState> call() {
                // The vin for the path is taken from the body when the call is subscribed, so the
                // same object supplies both.
                return api.updateVehicleState(vehicleState.vin, vehicleState);
            }
        });
    }

    @Deprecated
    @Override
    public Observable<VehicleState> updateUserProfileStateWithDeviceIdVehicleState(final VehicleState vehicleState) {
        return call(new Func0<Observable<VehicleState>>() {
            @Override
            public Observable<VehicleState> call() {
                // The device id is asked of the provider when the call is subscribed, not when the
                // SDK is built.
                return api.updateDeviceVehicleState(accountDetailsProvider.getDeviceId(), vehicleState);
            }
        });
    }

    @Override
    public Observable<Object> track(final Tracking tracking) {
        return call(new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                return api.track(tracking);
            }
        });
    }

    @Override
    public Observable<List<Offer>> getOffersForNotifiedEvent(final String activity, final double lat, final double lng) {
        return call(new Func0<Observable<List<Offer>>>() {
            @Override
            public Observable<List<Offer>> call() {
                return api.getOffersForNotifiedEvent(activity, lat, lng);
            }
        });
    }
}
