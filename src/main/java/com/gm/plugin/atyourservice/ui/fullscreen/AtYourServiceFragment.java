/*
 * Hosts the full-screen At Your Service home as a passive view: its presenter decides what to show
 * and calls back through the View methods, while button taps and dialog choices are forwarded to
 * the presenter. Views are bound in onViewCreated, and then onActivityCreated injects
 * dependencies, attaches this view and calls presenter.onCreate, so presenter callbacks can reach
 * the bound widgets. Later lifecycle events are passed on to the presenter, and onDestroyView
 * drops widget references. Location consent uses a cached legal dialog and a new permission dialog
 * each time, which can open the system app-settings screen; that result returns through
 * onActivityResult.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.gemini.plugin_common_resources.UpsellInfoBlock;
import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category.FeaturedCategoryInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location.FeaturedLocationInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer.FeaturedOfferInfoBlock;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import java.util.List;

import unnamed.Analytics;
import unnamed.BackPressHandler;
import unnamed.DialogButton;
import unnamed.DialogButtons;
import unnamed.Dialogs;
import unnamed.InfoBlockButtonClickListener;
import unnamed.Navigator;

public class AtYourServiceFragment extends Fragment implements AtYourServiceFragmentPresenter.View, BackPressHandler {
    private Button aysSettingsButton;
    private ScrollView aysHomeScrollView;
    /**
     * Like presenter, router and progressDialogUtil, this field is package-private and is set by
     * the component's inject call, not assigned in this class.
     */
    DriverDistractionPromptUtil driverDistractionPromptUtil;
    private GeminiHeader header;
    private Button favoriteLocationsButton;
    private FeaturedCategoryInfoBlock featuredCategoryInfoBlock;
    private FeaturedLocationInfoBlock featuredLocationInfoBlock;
    private FeaturedOfferInfoBlock featuredOfferInfoBlock;
    /**
     * Created on the first legal prompt and reused afterwards; onDestroyView does not clear it.
     */
    private AlertDialog locationServicesLegalPromptDialog;
    AtYourServiceFragmentPresenter presenter;
    ProgressDialogUtil progressDialogUtil;
    Navigator router;
    private Button savedOffersButton;
    private UpsellInfoBlock upsellInfoBlock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen view is tracked on each onCreate, before any view exists.
        Analytics.trackScreenView(R.string.analytics_screen_view_ays);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before presenter.onCreate because presenter stays null until inject
        // fills it; by this point onViewCreated has already bound the widgets the presenter may
        // touch.
        injectDependecies();
        this.presenter.onCreate();
    }

    private void injectDependecies() {
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        // Attaching the view here, before presenter.onCreate, lets callbacks made during onCreate
        // reach this fragment.
        this.presenter.setView(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_atyourservice, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
    }

    /**
     * Looks up each widget once, and the three button setups also attach click listeners, so later
     * View calls assume these references are set.
     */
    private void initializeViews(android.view.View view) {
        this.aysHomeScrollView = (ScrollView) view.findViewById(R.id.aysHomeScrollView);
        this.featuredOfferInfoBlock = (FeaturedOfferInfoBlock) view.findViewById(R.id.featuredOfferInfoBlock);
        this.featuredCategoryInfoBlock = (FeaturedCategoryInfoBlock) view.findViewById(R.id.featured_category_info_block);
        this.featuredLocationInfoBlock = (FeaturedLocationInfoBlock) view.findViewById(R.id.featured_location_info_block);
        this.upsellInfoBlock = (UpsellInfoBlock) view.findViewById(R.id.upsellInfoBlock);
        this.header = (GeminiHeader) view.findViewById(R.id.header);
        setupSavedOffersButton(view);
        setupFavoriteLocationsButton(view);
        setupAysSettingsButton(view);
    }

    private void setupFavoriteLocationsButton(android.view.View view) {
        this.favoriteLocationsButton = (Button) view.findViewById(R.id.favorite_offers_button);
        // Taps go to the presenter, which decides what the favorites action does.
        this.favoriteLocationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                AtYourServiceFragment.this.presenter.onFavoriteLocationsButtonClick();
            }
        });
    }

    private void setupSavedOffersButton(android.view.View view) {
        this.savedOffersButton = (Button) view.findViewById(R.id.saved_offers_button);
        this.savedOffersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                AtYourServiceFragment.this.presenter.onSavedOffersButtonClick();
            }
        });
    }

    private void setupAysSettingsButton(android.view.View view) {
        this.aysSettingsButton = (Button) view.findViewById(R.id.ays_settings_button);
        this.aysSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Unlike the other buttons, settings navigation skips the presenter and goes
                // straight to the router with a fixed route string.
                AtYourServiceFragment.this.router.navigateTo("atyourservice/showSettings");
            }
        });
    }

    @Override
    public void setSponsoredLocations(List<Merchant> locationList) {
        // Passes the merchant list straight to the info block; no empty or null check happens
        // here.
        this.featuredLocationInfoBlock.setData(locationList);
    }

    @Override
    public void setSponsoredCategories(List<Category> categories) {
        this.featuredCategoryInfoBlock.setData(categories);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes only after the framework's resume has completed.
        this.presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // Widget references are dropped because the fragment instance can outlive its view;
        // presenter, router and the cached legal dialog are kept.
        this.aysHomeScrollView = null;
        this.featuredOfferInfoBlock = null;
        this.upsellInfoBlock = null;
        this.header = null;
        this.favoriteLocationsButton = null;
        this.savedOffersButton = null;
        this.featuredLocationInfoBlock = null;
        this.featuredCategoryInfoBlock = null;
        this.aysSettingsButton = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs before onDestroyView, so the offer block is still bound when it is paused.
        this.featuredOfferInfoBlock.onPause();
    }

    @Override
    public void onStop() {
        // The presenter stops before the superclass stop, which is the reverse of the resume
        // order.
        this.presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Guarded because presenter is set only once onActivityCreated has injected; clearing it
        // afterwards releases the presenter along with the fragment.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        this.presenter = null;
        super.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // Uses the non-blocking spinner variant of the shared progress helper.
        this.progressDialogUtil.showNonBlockingSpinner();
    }

    @Override
    public void hideProgressDialog() {
        this.progressDialogUtil.hide();
    }

    @Override
    public void hideContent() {
        // 8 is View.GONE, so the hidden content also gives up its layout space.
        this.aysHomeScrollView.setVisibility(8);
    }

    @Override
    public void showContent() {
        // Featured offers are initialized each time content is shown, before the scroll view is
        // made visible (0 is View.VISIBLE).
        this.featuredOfferInfoBlock.initializeFeaturedOffers();
        this.aysHomeScrollView.setVisibility(0);
    }

    @Override
    public void showLocationServicesLegalPrompt() {
        // Builds the dialog only on the first call and then shows it unless it is already on
        // screen, so repeated prompts never stack copies.
        createLocationLegalServiceDialogIfNotNull();
        showLocationServicePromptIfNotShowing();
    }

    private void showLocationServicePromptIfNotShowing() {
        if (!this.locationServicesLegalPromptDialog.isShowing()) {
            this.locationServicesLegalPromptDialog.show();
        }
    }

    private void createLocationLegalServiceDialogIfNotNull() {
        if (this.locationServicesLegalPromptDialog == null) {
            // Runs only while the cached dialog is null; the decline and accept buttons both
            // report back to the presenter.
            DialogButtons dialogButtonsHolder = new DialogButtons(getActivity(), getLocationPermissionDeclineButtonContent(), getLocationPermissionAcceptButtonContent());
            this.locationServicesLegalPromptDialog = Dialogs.createConfiguredDialog(getLocationServicesDialogMessage(), dialogButtonsHolder);
            this.locationServicesLegalPromptDialog.setTitle(R.string.message_dialog_header_ays);
        }
    }

    private String getLocationServicesDialogMessage() {
        // Inserts the app's display label into the localized message through String.format.
        return String.format(getResources().getString(R.string.message_dialog_ays_access_location), getAppName());
    }

    private String getAppName() {
        // Reads the label from the application info through the package manager, so the text
        // follows the installed app's name.
        return getActivity().getApplicationContext().getApplicationInfo().loadLabel(getActivity().getApplicationContext().getPackageManager()).toString();
    }

    @Override
    public void showDriverDistractionLegalPrompt() {
        // A prompt is requested from the helper on every call and shown at once.
        this.driverDistractionPromptUtil.getPrompt().show();
    }

    @Override
    public void showUpsellInfoBlock() {
        this.upsellInfoBlock.setVisibility(0);
    }

    @Override
    public void addUpsellInfoBlockButton(InfoBlockButtonClickListener infoBlockButton, int index) {
        this.upsellInfoBlock.addButton(infoBlockButton, index);
    }

    @Override
    public void clearInfoBlockButtons() {
        // Clears through the block's button panel directly, which removes buttons added by
        // addUpsellInfoBlockButton.
        this.upsellInfoBlock.buttonPanel.clearButtons();
    }

    @Override
    public void showLocationPermissionPrompt() {
        // Unlike the legal prompt, this dialog is rebuilt and shown on every call with no showing
        // check; Cancel counts as a decline, and Settings asks the presenter to open app settings.
        DialogButtons dialogButtonsHolder = new DialogButtons(getActivity(), getLocationPermissionMarshmallowCancelButtonContent(), getLocationPermissionMarshmallowSettingsButtonContent());
        AlertDialog locationMarshmallowPermissionPromptDialog = Dialogs.createConfiguredDialog(getLocationPermissionDialogMessage(), dialogButtonsHolder);
        locationMarshmallowPermissionPromptDialog.setTitle(R.string.message_dialog_header_ays);
        locationMarshmallowPermissionPromptDialog.show();
    }

    private String getLocationPermissionDialogMessage() {
        // The app name fills both format arguments of the message.
        return String.format(getResources().getString(R.string.global_dialog_label_location_permission), getAppName(), getAppName());
    }

    @Override
    public void setOnStarLogoInHeader() {
        this.header.setLogoImage(R.drawable.card_onstar);
    }

    @Override
    public void makePhoneCall(String phoneNumber) {
        // No call is placed here: the number goes back to the presenter only after the user
        // confirms in the dial dialog.
        Dialogs.showDialConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AtYourServiceFragment.this.presenter.onCallConfirmed(phoneNumber);
            }
        });
    }

    @Override
    public void showSavedOfferButton() {
        this.savedOffersButton.setVisibility(0);
    }

    @Override
    public void showFavoriteLocationsButton() {
        this.favoriteLocationsButton.setVisibility(0);
    }

    private DialogButton getLocationPermissionAcceptButtonContent() {
        String content = getResources().getString(R.string.global_button_label_allow);
        return new DialogButton(content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Accepting and declining both end in presenter callbacks, and the fragment keeps
                // no consent state of its own.
                AtYourServiceFragment.this.presenter.onLocationServicesAccepted();
            }
        });
    }

    private DialogButton getLocationPermissionDeclineButtonContent() {
        String content = getResources().getString(R.string.global_button_label_dont_allow);
        return new DialogButton(content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AtYourServiceFragment.this.presenter.onLocationServicesDeclined();
            }
        });
    }

    private DialogButton getLocationPermissionMarshmallowSettingsButtonContent() {
        String content = getResources().getString(R.string.global_button_settings);
        return new DialogButton(content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AtYourServiceFragment.this.presenter.onOpenApplicationSettings();
            }
        });
    }

    private DialogButton getLocationPermissionMarshmallowCancelButtonContent() {
        String content = getResources().getString(R.string.global_dialog_cancel);
        return new DialogButton(content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel reuses the decline callback, so the presenter treats cancel and
                // don't-allow the same way.
                AtYourServiceFragment.this.presenter.onLocationServicesDeclined();
            }
        });
    }

    @Override
    public void openApplicationSettings() {
        // Opens the system app-details screen for this package, named by a package: URI with no
        // fragment.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        // request code 5 is matched in onActivityResult
        startActivityForResult(intent, 5);
    }

    @Override
    public boolean onBackPressed() {
        // Only records the back press; the return value is always false.
        this.presenter.trackBackPress();
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so any return from the settings screen triggers
        // presenter.onOpenAppSettingsResult whatever the user did there.
        if (requestCode == 5) {
            this.presenter.onOpenAppSettingsResult();
        }
    }
}
