/*
 * Drives the full-screen service page. On create and on resume it picks one of four things to
 * show: an upsell info block, the location permission flow, a location legal prompt, or the main
 * content, and it tells the View which. Once location permission and the stored location-prompt
 * acceptance both hold, it starts a fixed set of requests: a one-time dashboard tracking event, an
 * OTP fetch that leads to sponsored merchants and categories, the subscriber email lookup, and the
 * user profile fetch that leads to the saved-offer and favorite-location lookups. Results arrive
 * through Rx subscriptions registered with addSubscription and are pushed to the View. setView
 * must be called before onCreate or onResume, because most paths dereference the view field. The
 * revoked flag set by the permission callbacks decides whether a later resume leaves the screen
 * instead of waiting.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.Manifest;

import com.gm.gemini.model.AysLegalAcceptance;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.onstar.remote.offers.sdk.api.OTPResult;
import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.onstar.remote.offers.sdk.interfaces.GetSubscriberEmailAddressCallback;
import com.gm.onstar.remote.offers.sdk.response.UserProfileState;
import com.gm.plugin.atyourservice.AysBaseFragmentPresenterView;
import com.gm.plugin.atyourservice.AysBaseSubscriptionFragmentPresenter;
import com.gm.plugin.atyourservice.AysUtil;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.DriverDistractionView;
import com.gm.plugin.atyourservice.ui.util.AysCompositeSubscription;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;

import java.util.List;

import rx.functions.Action1;
import unnamed.UpsellAysEntitlement;
import unnamed.InfoBlockButtonClickListener;
import unnamed.IntentLauncher;
import unnamed.Navigator;
import rx.Observable;
import unnamed.ObservableUtils;
import unnamed.PermissionFacade;
import unnamed.Subscriber2;
import unnamed.VehicleDataService;

/**
 * Also serves as the info-block click listener and the email lookup callback, which is why it
 * passes itself to the view and to accountDetailsProvider.
 */
public class AtYourServiceFragmentPresenter extends AysBaseSubscriptionFragmentPresenter
        implements InfoBlockButtonClickListener, GetSubscriberEmailAddressCallback {

    public static final int ACTION_APP_DETAILS = 5;

    private final AysSdkHelper aysSdkHelper;

    /**
     * This string resource id is both the upsell button's label and, in infoBlockButtonClicked,
     * the id compared against the clicked button, so both sides must keep using this one value.
     */
    private final int UPSELL_PHONE_BUTTON_TEXT = R.string.onstar_plan_label_button_call_advisor;
    /**
     * Kept alongside the copy handed to the base class in setView, typed as this page's View so
     * the page-specific calls are available.
     */
    private View view;

    private final Navigator router;

    private final VehicleDataService dataSource;

    private final CountryConfigUtil countryConfigUtil;

    private final IntentLauncher androidSystemUtil;

    private final UpsellAysEntitlement upsellAysEntitlement;

    private final AysDataHelper aysDataHelper;

    private final AccountDetailsProvider accountDetailsProvider;

    private final UserProfileHelper userProfileHelper;

    private final TrackingUtil trackingUtil;

    private final PermissionFacade permissionsFacade;

    /**
     * Set to true by onLocationPermissionRevoked, and only the constructor sets it to false. Once
     * true, it stays true for this presenter instance, and onResume then sends the user back
     * instead of showing anything.
     */
    private boolean isLocationPermissionRevoked;

    private ObservableUtils rxUtil;

    private DriverDistractionPromptUtil driverDistractionPromptUtil;

    public AtYourServiceFragmentPresenter(Navigator router,
            VehicleDataService dataSource, CountryConfigUtil countryConfigUtil,
            IntentLauncher androidSystemUtil,
            UpsellAysEntitlement upsellAysEntitlement,
            AysDataHelper aysDataHelper,
            AccountDetailsProvider accountDetailsProvider,
            UserProfileHelper userProfileHelper,
            TrackingUtil trackingUtil,
            AysSdkHelper aysSdkHelper,
            PermissionFacade permissionsFacade,
            ObservableUtils rxUtil,
            DriverDistractionPromptUtil driverDistractionPromptUtil) {

        super(trackingUtil);

        this.aysSdkHelper = aysSdkHelper;
        this.router = router;
        this.dataSource = dataSource;
        this.countryConfigUtil = countryConfigUtil;
        this.androidSystemUtil = androidSystemUtil;
        this.upsellAysEntitlement = upsellAysEntitlement;
        this.aysDataHelper = aysDataHelper;
        this.accountDetailsProvider = accountDetailsProvider;
        this.userProfileHelper = userProfileHelper;
        this.trackingUtil = trackingUtil;
        this.permissionsFacade = permissionsFacade;
        this.rxUtil = rxUtil;
        this.isLocationPermissionRevoked = false;
        this.driverDistractionPromptUtil = driverDistractionPromptUtil;
    }

    public void setView(View view) {
        super.setView(view);
        this.view = view;
    }

    /**
     * The upsell check comes first: when upsellAysEntitlement.isEntitled() returns true, no
     * permission request is made here, whatever the permission state.
     */
    public void onCreate() {
        if(!shouldShowUpsellInfoBlock() && !isLocationPermissionGranted()){
            handleLocationPermissionNotGranted();
        }
    }

    public void onResume() {

        // Replaced on every resume, before any branch below starts a request that is added with
        // addSubscription.
        aysCompositeSubscription = new AysCompositeSubscription();
        // Check whether the AYS legal prompt is accepted or not
        final AysLegalAcceptance acceptance = dataSource.getLegalAcceptance();

        // Show the upsell info block if required
        if (shouldShowUpsellInfoBlock()) {
            setupAndShowUpsellInfoBlock();
        }
        // Otherwise show the AYS content
        else {
            // When permission is neither granted nor marked revoked, nothing is shown here; the
            // request started in onCreate finishes the flow through its callback.
            if (isLocationPermissionGranted()) {
                showContent(acceptance);
            } else if (isLocationPermissionRevoked()) {
                onLocationServicesDeclined();
            }
        }
    }

    /**
     * A revoked flag from an earlier denial skips the system request and leaves the screen
     * instead.
     */
    private void handleLocationPermissionNotGranted(){
        if (isLocationPermissionRevoked()) {
            onLocationServicesDeclined();
        } else {
            requestLocationPermission();
        }
    }

    private boolean isLocationPermissionRevoked() {
        return isLocationPermissionRevoked;
    }

    private void showContent(AysLegalAcceptance acceptance) {
        // Explicitly checking for whether the Location services legal prompt is accepted
        if (isLocationServicesPromptAccepted(acceptance)) {
            // The driver distraction prompt is shown on top of the content, not instead of it;
            // loading and view.showContent still follow.
            if (driverDistractionPromptUtil.shouldShowPrompt()) {
                view.showDriverDistractionLegalPrompt();
            }
            showAysContent();
            view.showContent();
        } else {
            // Reached with a null acceptance as well as with an unaccepted one, because
            // isLocationServicesPromptAccepted treats null as false.
            showLocationServicesLegalPrompt();
        }
    }

    /**
     * Returns the entitlement check directly. True means the upsell block replaces all content and
     * the permission flow is skipped.
     */
    private boolean shouldShowUpsellInfoBlock() {
        return upsellAysEntitlement.isEntitled();
    }

    /**
     * Clearing before adding leaves the block with one call button however many times resume runs.
     */
    private void setupAndShowUpsellInfoBlock() {
        // Clear the buttons currently showing on Info block.
        view.clearInfoBlockButtons();

        // Show phone number button on Info block.
        view.addUpsellInfoBlockButton(this, UPSELL_PHONE_BUTTON_TEXT);
        view.showUpsellInfoBlock();

        // Set the Onstar logo to show in the header.
        view.setOnStarLogoInHeader();

        // Hide the contents on AYS main page.
        view.hideContent();
    }

    private boolean isLocationPermissionGranted() {
        return this.permissionsFacade.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Blocks the calling thread until the facade's Observable emits. RxJava's first() throws if
     * that Observable completes without emitting.
     */
    private boolean shouldShowRationale(){
        return permissionsFacade
                .shouldShowRationale(Manifest.permission.ACCESS_FINE_LOCATION).toBlocking().first();
    }

    /**
     * The rationale state is sampled before the request so the callback can compare it with the
     * state afterward.
     */
    private void requestLocationPermission() {
        final boolean showRationale = shouldShowRationale();
        this.permissionsFacade.request(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isPermissionGranted) {
                        // Three outcomes. A grant loads content. A denial with the rationale false
                        // both before and after the request shows the page's own permission
                        // prompt. Any other denial only marks the permission revoked without
                        // leaving, so the next onResume takes the declined path.
                        if(isPermissionGranted){
                            onLocationServicesAccepted();
                        } else if (shouldShowRationaleDialog(showRationale)){
                            view.showLocationPermissionPrompt();
                        } else {
                            onLocationPermissionRevoked();
                        }
                    }
                });
    }

    /**
     * True only when the rationale was false before the request and is still false now. For
     * example, false before and true after gives false, which sends the callback to the revoked
     * branch.
     */
    private boolean shouldShowRationaleDialog(boolean showRationale){
        return !showRationale && !shouldShowRationale();
    }

    private void showLocationServicesLegalPrompt() {
        // Hide the AYS main page contents while showing the prompt
        view.hideContent();
        view.showLocationServicesLegalPrompt();
    }

    private void showAysContent() {
        initializePresenter();
    }

    /**
     * Runs tracking, OTP, email, then profile; only the profile call opens the progress dialog.
     */
    private void initializePresenter() {
        initiateDashBoardCardClickedTrackRequest();
        initiateOtpRequest();
        initiateGetSubscriberEmail();
        initiateUserProfile();
    }

    private void initiateDashBoardCardClickedTrackRequest() {
        // The clicked flag lives in aysDataHelper, so the event is tracked once for as long as
        // that helper keeps the flag, not once per resume.
        if (!aysDataHelper.isDashBoardClicked()) {
            aysDataHelper.setDashBoardClicked();
            trackingUtil.trackDashboardCardClick();
        }
    }

    private void initiateUserProfile() {
        // This dialog is closed by a profile error, by either outcome of the saved-offers request,
        // or by a favorite-location error; a favorite-location success does not close it.
        view.showProgressDialog();
        final Observable<UserData> userProfileObservable = userProfileHelper.getUserProfile(false)
                .compose(ObservableUtils.schedulersTransformer());
        this.addSubscription(userProfileObservable.subscribe(getUserProfileSubscriber()));
    }

    private Subscriber2<UserData> getUserProfileSubscriber() {
        return new Subscriber2<UserData>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressDialog();
            }

            @Override
            public void onNext(UserData userData) {
                // Each emitted profile starts these three requests, so an Observable that emits
                // twice starts each of them twice.
                initiateUserProfileStateUpdateRequest();
                initiateSavedOffersDetails();
                initiateFavoritePoiDetails();
            }
        };
    }

    private void initiateUserProfileStateUpdateRequest() {
        // The requested flag is set only in the success callback, so a failed update leaves it
        // false and the next profile emission tries again.
        if (!userProfileHelper.isUserProfileStateUpdateRequested()) {
            this.addSubscription(aysSdkHelper
                    .updateUserProfileState(AysUtil.buildOmnibusChannel())
                    .subscribe(new Action1<UserProfileState>() {
                        @Override
                        public void call(UserProfileState userProfileState) {
                            userProfileHelper.setIsUserProfileStateUpdateRequested(true);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors are ignored
                        }
                    }));
        }
    }

    private void configureFavoritePoisButton() {
        // Reads the id list from the helper rather than the loaded POI list. An empty list leaves
        // the button as it was, since nothing here hides it.
        if (!userProfileHelper.getFavoritePoiIds().isEmpty()) {
            view.showFavoriteLocationsButton();
        }
    }

    private void configureSavedOffersButton() {
        if (!userProfileHelper.getSavedOfferIds().isEmpty()) {
            view.showSavedOfferButton();
        }
    }

    private void initiateSavedOffersDetails() {
        // Unlike the favorite-location request, both outcomes here close the progress dialog.
        this.addSubscription(userProfileHelper.getSavedOfferDetails()
                .compose(ObservableUtils.schedulersTransformer()).subscribe(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offerInfoCards) {
                        configureSavedOffersButton();
                        view.hideProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgressDialog();
                    }
                }));
    }

    private void initiateFavoritePoiDetails() {
        this.addSubscription(userProfileHelper.getFavoriteLocationDetails()
                .compose(ObservableUtils.schedulersTransformer()).subscribe(new Action1<List<POI>>() {
                    @Override
                    public void call(List<POI> poiList) {
                        configureFavoritePoisButton();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgressDialog();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initiateOtpRequest() {
        // The two sponsored lookups start only after OTP data arrives; an OTP error leaves both
        // sections unset.
        this.addSubscription(aysSdkHelper.getOtpData()
                .subscribe(new Action1<OTPResult>() {
                    @Override
                    public void call(OTPResult result) {
                        addSponsoredMerchantsSubscription();
                        addSponsoredCategoriesSubscription();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Not implemented
                    }
                }));
    }

    private void initiateGetSubscriberEmail() {
        accountDetailsProvider.getSubscriberEmailAddress(this);
    }

    private void addSponsoredMerchantsSubscription() {
        // A non-null cached list, even an empty one, is shown directly with no fetch and no
        // one-touch tracking; only null triggers the SDK request.
        final List<Merchant> featuredMerchants = aysDataHelper.getFeaturedMerchants();
        if (featuredMerchants != null) {
            view.setSponsoredLocations(featuredMerchants);
        } else {
            this.addSubscription(aysSdkHelper.getFeaturedMerchants().compose(ObservableUtils.schedulersTransformer())
                    .subscribe(new Action1<List<Merchant>>() {
                        @Override
                        public void call(List<Merchant> merchants) {
                            view.setSponsoredLocations(merchants);
                            // track one touch case when merchants load
                            trackingUtil.trackOneTouchMerchants(merchants);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Not implemented
                        }
                    }));
        }
    }

    private void addSponsoredCategoriesSubscription() {
        // Same rule as for merchants: any non-null cached list skips the fetch.
        final List<Category> featuredCategories = aysDataHelper.getFeaturedCategories();
        if (featuredCategories != null) {
            view.setSponsoredCategories(featuredCategories);
        } else {
            this.addSubscription(aysSdkHelper.getFeaturedCategories().compose(ObservableUtils.schedulersTransformer())
                    .subscribe(new Action1<List<Category>>() {
                        @Override
                        public void call(List<Category> categories) {
                            view.setSponsoredCategories(categories);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Not implemented
                        }
                    }));
        }
    }

    /**
     * A null acceptance counts as not accepted.
     */
    private boolean isLocationServicesPromptAccepted(AysLegalAcceptance acceptance) {
        return acceptance != null && acceptance.getLocationPromptAcceptance();
    }

    /**
     * Re-checks the permission after the user returns from app settings. If granted, it follows
     * the same path as acceptance; otherwise the screen is left.
     */
    public void onOpenAppSettingsResult() {
        if(isLocationPermissionGranted()){
            onLocationServicesAccepted();
        } else {
            onLocationServicesDeclined();
        }
    }

    public void onLocationServicesAccepted() {
        // clearCache is the store's call that records the location prompt as accepted, so the
        // acceptance read next holds it.
        dataSource.clearCache();
        // The acceptance is read again after the cache call rather than reused, so showContent
        // sees the value current at that point.
        showContent(dataSource.getLegalAcceptance());
    }

    public void onLocationServicesDeclined() {
        // Marks the permission revoked before leaving, so a later resume of this presenter also
        // leaves instead of prompting.
        onLocationPermissionRevoked();
        // Go back to the previous screen
        router.handleBackPressed();
    }


    public void onOpenApplicationSettings() {
        view.openApplicationSettings();
    }


    private void onLocationPermissionRevoked() {
        this.isLocationPermissionRevoked = true;
    }

    @Override
    public void infoBlockButtonClicked(int id) {
        // A missing countryConfigUtil or vehicle config makes the click a no-op rather than a null
        // dereference.
        final CountryConfigUtil.Config config = countryConfigUtil == null ? null : countryConfigUtil.getVehicleConfig();
        if (config != null && id == UPSELL_PHONE_BUTTON_TEXT) {
            view.makePhoneCall(config.ays_purchase_phone);
        }
    }

    public void onSavedOffersButtonClick() {
        trackingUtil.trackSavedOfferButtonClick();
        router.navigateTo("atyourservice/showSavedOffers");
    }

    public void onFavoriteLocationsButtonClick() {
        trackingUtil.trackFavoriteLocationsButtonClick();
        router.navigateTo("atyourservice/showFavouriteLocations");
    }

    public void onCallConfirmed(String phoneNumber) {
        androidSystemUtil.callNumber(phoneNumber);
    }

    @Override
    public void onSuccess(String emailAddress) {
        // Stores the address from the lookup started in initiateGetSubscriberEmail; the error
        // callback below stores nothing.
        aysDataHelper.setEmailAddress(emailAddress);
    }

    @Override
    public void onError() {
        // Not implemented
    }

    @Override
    public String getItemType() {
        // Not implemented
        return null;
    }

    @Override
    public String getSource() {
        return "home";
    }

    @Override
    public String getItemId() {
        return null;
    }


    /**
     * The fragment implements this contract. showDriverDistractionLegalPrompt, used in
     * showContent, is not declared here, so it comes from one of the extended interfaces.
     */
    public interface View extends AysBaseFragmentPresenterView, DriverDistractionView {
        void showContent();

        void hideContent();

        void showUpsellInfoBlock();

        void setOnStarLogoInHeader();

        void addUpsellInfoBlockButton(InfoBlockButtonClickListener listener, int text);

        void clearInfoBlockButtons();

        void makePhoneCall(String phoneNumber);

        void setSponsoredLocations(List<Merchant> merchantList);

        void setSponsoredCategories(List<Category> categoryArrayList);

        void showSavedOfferButton();

        void showFavoriteLocationsButton();

        void showLocationPermissionPrompt();

        void showProgressDialog();

        void hideProgressDialog();

        void showLocationServicesLegalPrompt();

        void openApplicationSettings();
    }


}
