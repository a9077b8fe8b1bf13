/*
 * An Android support fragment that shows an accident report form and serves as the view for
 * AccidentReportPresenter. In onActivityCreated it injects its dependencies, registers the
 * presenter on the event bus, handles account-retrieval consent and the email-app check, wires the
 * buttons and attaches the child map fragment. A click on one of its three buttons runs one of
 * three flows, often through the presenter's fields. Send copies the form into the presenter's
 * report data and launches an email with photos and an optional map snapshot. Location toggles the
 * map and asks for fine-location permission, and add-photo adds a photo fragment, up to five.
 * onDestroy undoes the bus registration and stops location updates.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.gm.gemini.model.Make;
import com.gm.gemini.plugin_common_resources.InfoBlockThreeLineHeader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Strings;
import rx.observables.BlockingObservable;
import android.support.v4.app.FragmentTransaction;

/**
 * Acts as the presenter's AccidentReportView, the esf that receives the map object, the click
 * listener for the three buttons and the back-press handler.
 */
public final class AccidentReportFragment extends Fragment implements View.OnClickListener, AccidentReportPresenter.AccidentReportView, esf, BackPressHandler {
    /**
     * Holds one child view per photo slot; canAddPhoto caps it at five children, and getPhotoFiles
     * reads the file path from each child's image tag.
     */
    private LinearLayout photoStackLayout;
    private LinearLayout mapLayout;
    private Button currentLocationButton;
    /**
     * Stays null until a(esd) is called back; showLocation and clearMap do nothing while it is
     * null.
     */
    private esd googleMap;
    EditText notesEditText;
    private EditText reportTitleEditText;
    private EditText vehicleDataEditText;
    private EditText driverInformationEditText;
    private Button addPhotoButton;
    private Button sendReportButton;
    ScrollView accidentScrollView;

    /**
     * This field and the two below are filled by the inject(this) call in onActivityCreated and
     * are not set anywhere else in this class.
     */
    AppInfoProvider appInfo;
    AccidentReportPresenter presenter;
    ProgressDialogController loadingIndicator;

    private InfoBlockThreeLineHeader headerBlock;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this
     * constructor must stay.
     */
    public AccidentReportFragment() {/* Required Empty Constructor */}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the screen-view analytics event once for each creation of the fragment, not on
        // every resume.
        AnalyticsHolder.track(R.string.analytics_screen_view_accident_report);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_accident_report, container, false /* attachToRoot */);
        accidentScrollView = (ScrollView)view.findViewById(R.id.accidentScrollView);
        notesEditText = (EditText) view.findViewById(R.id.notesEditText);
        reportTitleEditText = (EditText) view.findViewById(R.id.reportTitleEditText);
        vehicleDataEditText = (EditText) view.findViewById(R.id.vehicleDataEditText);
        driverInformationEditText = (EditText) view.findViewById(R.id.driverInformationEditText);
        addPhotoButton = (Button) view.findViewById(R.id.addPhotoButton);
        sendReportButton = (Button) view.findViewById(R.id.sendReportButton);
        currentLocationButton = (Button) view.findViewById(R.id.currentLocationButton);
        mapLayout = (LinearLayout) view.findViewById(R.id.accidentMapLayout);
        photoStackLayout = (LinearLayout) view.findViewById(R.id.accidentReportPhotoStackLayout);
        headerBlock = (InfoBlockThreeLineHeader) view.findViewById(R.id.info_block_header);
        // Only the header icon is hidden here; the header block itself is made visible by each
        // setHeader*Text call.
        headerBlock.setIconVisiblity(View.GONE);
        sendReportButton.setTextColor(getResources().getColor(R.color.white));
        sendReportButton.setBackgroundColor(getResources().getColor(R.color.medium_blue));
        addPhotoButton.setTextColor(getResources().getColor(R.color.button_secondary_text_color));
        currentLocationButton.setTextColor(getResources().getColor(R.color.button_secondary_text_color));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity and application must implement these interfaces; if they do not, the
        // casts throw ClassCastException.
        NavigatorProvider navigatorProvider = (NavigatorProvider) getActivity();
        AnalyticsApplication analyticsApplication = (AnalyticsApplication) getActivity().getApplication();
        DashboardComponent dashboard = (DashboardComponent) getActivity().getApplication();
        OwnerManualServiceComponent ownerManualComponent = (OwnerManualServiceComponent) getActivity().getApplication();
        BuildConfiguration buildConfiguration = (BuildConfiguration) getContext().getApplicationContext();
        // The component is built here and not in onCreate because PhotoSlotsDependencies needs
        // photoStackLayout, which onCreateView has already set. Preferences are read from the
        // "accident-report" store.
        AccidentReportComponent.builder().routerModule(new PreferencesModule(navigatorProvider))
                .webServiceModule(new WebServiceModule(analyticsApplication, dashboard, getContext()))
                .sharedPreferenceFacadeModule(new SharedPreferencesModule(getActivity(), "accident-report"))
                .emailHelperModule(new ContextModule4(getContext())).permissionModule(new ActivityModule(getActivity()))
                .accidentReportFragmentModule(new AccidentReportFragmentModule(this, getActivity().getApplication()))
                .ocServiceApplicationModule(new OcServiceModule(ownerManualComponent))
                .photoFragmentHelperModule(new PhotoSlotsDependencies(this, photoStackLayout)).buildConfigurationModule(new BuildConfigModule(buildConfiguration)).build().inject(this);
        // The registration check prevents a second registration if this callback runs again on the
        // same presenter; onDestroy removes the registration.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        if (presenter.accountRetrievalFeature.isEnabled()) {
            if (presenter.accountStatus.isAvailable()) {
                AccountRetrievalHelper accountRetrievalHelper = presenter.accountRetrievalHelper;
                accountRetrievalHelper.listener = presenter;
                // ask for consent unless it was already given
                if (!(accountRetrievalHelper.preferences.contains("prefs-is-accept-account-retrieval")
                        && accountRetrievalHelper.preferences.getBoolean("prefs-is-accept-account-retrieval", false))) {
                    // The No button runs the decline listener and Yes runs the accept listener,
                    // both bound to the helper. The message comes from the listener, which was
                    // just set to the presenter.
                    DialogButtons dialogButtons = new DialogButtons(accountRetrievalHelper.context,
                            new DialogButton(accountRetrievalHelper.context.getString(R.string.global_button_label_no),
                                    new AccountRetrievalDeclineListener(accountRetrievalHelper)),
                            new DialogButton(accountRetrievalHelper.context.getString(R.string.global_dialog_yes),
                                    new AccountRetrievalAcceptListener(accountRetrievalHelper)));
                    Dialogs.createConfiguredDialog(accountRetrievalHelper.listener.getAccountRetrievalMessage(), dialogButtons).show();
                } else {
                    // Consent is already stored as true, so account data is fetched at once
                    // without a dialog.
                    presenter.retrieveAccountData();
                }
            } else {
                // The feature is on but no account is available, so the helper's unavailable
                // handler runs instead of the consent flow.
                presenter.accountRetrievalHelper.unavailableHandler.handle();
            }
        }
        EmailLauncher emailLauncher = presenter.emailHelper.launcher;
        // Builds an email intent only as a probe; if no installed app can handle it, the user gets
        // the no-email dialog, whose OK leaves the screen.
        Intent intent = EmailLauncher.createEmailIntent("intent check");
        if (!emailLauncher.packageHelper.canHandleIntent(intent)) {
            presenter.view.showNoEmailDialog();
        }
        // Fills the view from presenter state once all collaborators exist; onResume refreshes it
        // again.
        presenter.refreshView();
        addPhotoButton.setOnClickListener(this);
        sendReportButton.setOnClickListener(this);
        currentLocationButton.setOnClickListener(this);

        // Looks up the child by tag so that a re-created fragment reuses the existing child
        // instead of stacking a second one into R.id.map.
        esg mapFragment = (esg) getChildFragmentManager().findFragmentByTag("accident-report-google-map");
        if (mapFragment == null) {
            mapFragment = new esg();
            getChildFragmentManager().beginTransaction().add(R.id.map, mapFragment, "accident-report-google-map").commit();
        }

        // Hands this fragment, as its esf, to the child fragment; googleMap is set only when
        // a(esd) is later called back.
        mapFragment.a(this);
        notesEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED opens the soft keyboard even though the field already has a click
                // listener; the flag 1 is InputMethodManager.HIDE_IMPLICIT_ONLY.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                // Scrolls once layout finishes so the notes field is not hidden behind the
                // keyboard that was just opened.
                ViewHelper.scrollToViewOnLayout(accidentScrollView, notesEditText);
            }
        });
        // The three multi-line fields get the touch handling from preventScrollOnTouch so their
        // own scrolling is not taken over by the scroll view.
        preventScrollOnTouch(vehicleDataEditText);
        preventScrollOnTouch(driverInformationEditText);
        preventScrollOnTouch(notesEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing again here picks up changes made while the fragment was paused, for example
        // after returning from a settings screen.
        presenter.refreshView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onActivityCreated so the presenter does not keep receiving
        // bus events after the fragment is gone.
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        // Location updates and the loading indicator are stopped here so that neither outlives the
        // fragment.
        presenter.stopLocationUpdates();
        presenter.view.hideLoading();
    }

    @Override
    public void showLocationPermissionDialog() {
        // Cancel closes the dialog without doing anything, and Settings opens this app's details
        // screen through the presenter's view.
        final DialogButton right = new DialogButton(getString(R.string.global_dialog_cancel), Dialogs.noOpListener);
        final DialogButton left = new DialogButton(getString(R.string.global_button_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.view.openApplicationSettings();
            }
        });
        // This dialog reuses the GPS-disabled message text, although its button leads to app
        // settings rather than location settings.
        String gpsDisabled = getString(R.string.global_dialog_label_gps_disabled);
        final DialogButtons dialogButtons = new DialogButtons(getActivity(), right, left);
        Dialogs.createConfiguredDialog(gpsDisabled, dialogButtons).show();
    }

    @Override
    public void showNoEmailDialog() {
        String parameterValue = getString(R.string.dialog_label_accident_no_email);
        Dialogs.createPositiveDialogWithListener(getContext(), parameterValue, getString(R.string.global_label_button_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK navigates back through the presenter's router, because without an
                        // email app the report cannot be sent.
                        presenter.router.handleBackPressed();
                    }
                }).show();
    }

    @Override
    public void openApplicationSettings() {
        openAppDetailsSettings();
    }

    @Override
    public void setHeaderTopText(String text) {
        // Each header setter shows the block before setting its line, so even an empty text from
        // onBackPressed leaves the header visible.
        headerBlock.show();
        headerBlock.setHeaderTopText(text);
    }

    @Override
    public void setHeaderMiddleText(String text) {
        headerBlock.show();
        headerBlock.setHeaderMiddleText(text);
    }

    @Override
    public void setHeaderBottomText(String text) {
        headerBlock.show();
        headerBlock.setHeaderBottomText(text);
    }

    @Override
    public boolean isMapVisible() {
        // The map's visibility is the only state the location button toggles on; onClick reads it
        // to choose between adding and removing.
        return mapLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showMap() {
        mapLayout.setVisibility(View.VISIBLE);
        currentLocationButton.setText(getString(R.string.accident_button_label_remove_location));
        // 0xffff0000 is opaque red in ARGB, marking the button's remove action; hideMap restores
        // the secondary text color.
        currentLocationButton.setTextColor(0xffff0000);
    }

    @Override
    public void hideMap() {
        mapLayout.setVisibility(View.GONE);
        currentLocationButton.setText(getString(R.string.accident_button_label_add_location));
        // button removed so needs to be styled
        currentLocationButton.setTextColor(getResources().getColor(R.color.button_secondary_text_color));
    }

    @Override
    public void showLocation(final double latitude, final double longitude) {
        // Before the map object arrives, the call is ignored and the coordinates are not kept for
        // later.
        if (googleMap != null) {
            LatLng currentPos = new LatLng(latitude, longitude);
            esd map = googleMap;
            // The position and zoom value 15.0F go to esc.a; the result is applied to the map in
            // the try block below.
            esb cameraUpdate = esc.a(currentPos, 15.0F);
            try {
                map.a.a(cameraUpdate.a);
            } catch (RemoteException e) {
                // The method declares no checked exceptions, so eua must be unchecked; a
                // RemoteException from the map call surfaces as that exception.
                throw new eua(e);
            }
            // The marker is placed at the same coordinates with the pin drawable; earlier markers
            // stay unless clearMap runs first, as onClick does.
            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.b = new LatLng(latitude, longitude);
            markerOptions.e = ety.a(R.drawable.pin);
            googleMap.a(markerOptions);
            // The settings object is read from the map and changed through uiSettings.a.d(false),
            // with the same RemoteException wrapping as above.
            esh uiSettings = googleMap.b();
            try {
                uiSettings.a.d(false);
            } catch (RemoteException e) {
                throw new eua(e);
            }
        }
    }

    @Override
    public void showGpsDisabledDialog() {
        // Settings opens the device's location settings through the presenter's settingsNavigator;
        // Cancel does nothing.
        DialogButton right = new DialogButton(getString(R.string.global_button_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.settingsNavigator.openLocationSettings();
            }
        });
        String gpsDisabled = getString(R.string.global_dialog_label_gps_disabled);
        DialogButton left = new DialogButton(getString(R.string.global_dialog_cancel), Dialogs.noOpListener);
        Dialogs.createConfiguredDialog(gpsDisabled, new DialogButtons(getActivity(), left, right)).show();
    }

    @Override
    public void clearMap() {
        if (googleMap != null) {
            // Clears the map only once the map object exists; otherwise there is nothing to clear.
            googleMap.a();
        }
    }

    @Override
    public void showLoading() {
        // Shows the loading indicator with the please-wait text; hideLoading and onDestroy close
        // it.
        loadingIndicator.show(getString(R.string.global_dynamic_text_please_wait));
    }

    @Override
    public void hideLoading() {
        loadingIndicator.hide();
    }

    @Override
    public void takeMapSnapshot() {
        // The outer callback runs when the map calls back; only then is the snapshot requested, so
        // the bitmap never comes straight from this method.
        esd.b callBack = new esd.b() {
            @Override
            public void a() {
                esd map = googleMap;
                esd.d snapshotReadyCallback = new esd.d() {
                    @Override
                    public void a(Bitmap bitmap) {
                        // With every storage permission granted, the presenter saves the bitmap.
                        // Otherwise SnapshotPermissionCallback carries the bitmap to the
                        // permission answer. If neither branch applies, the bitmap is not kept.
                        if (presenter.storagePermissions.hasAllPermissions()) {
                            presenter.saveSnapshot(bitmap);
                        } else if (presenter.storagePermissions.shouldRequestPermissions()) {
                            presenter.storagePermissions.requestPermissions(new SnapshotPermissionCallback(presenter, bitmap));
                        }
                    }
                };
                try {
                    // esd$1 wraps the map and the ready callback; the second argument passed is
                    // null.
                    map.a.a(new esd$1(map, snapshotReadyCallback), null);
                } catch (RemoteException e) {
                    throw new eua(e);
                }
            }
        };

        // snapshots the map and hands the bitmap to the presenter
        googleMap.a(callBack);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter.start runs on every start, so it must tolerate being called again after a
        // stop.
        presenter.start();
    }

    @Override
    public void hideAddPhotoButton() {
        addPhotoButton.setVisibility(View.GONE);
    }

    @Override
    public void showAddPhotoButton() {
        addPhotoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean canAddPhoto() {
        // Five is the photo cap: with four slots it returns true, and with five it returns false,
        // even if some slots have no picture yet.
        return photoStackLayout.getChildCount() < 5;
    }

    /**
     * A photo view carries its file path as its tag once it shows its picture; a slot without a
     * picture adds nothing.
     */
    @Override
    public List<File> getPhotoFiles() {
        ImageView imageView;
        // Returns a new mutable list each call; the send flow appends the map snapshot file to it.
        List<File> images = new ArrayList<>(5);
        for (int i = 0; i < photoStackLayout.getChildCount(); i++) {
            imageView = (ImageView) photoStackLayout.getChildAt(i).findViewById(R.id.photoImageView);
            if (imageView.getTag() != null) {
                images.add(new File((String) imageView.getTag()));
            }
        }
        return images;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The clicked view's id is compared with the presenter's id constants, and exactly one of
        // the three flows runs.
        if (id == AccidentReportPresenter.SEND_REPORT_BUTTON_ID) {
            ReportDataImpl reportData = presenter.reportData;
            // The subject stays empty unless a vehicle is present and its make matches one of the
            // two makes checked below, each with its own subject string.
            String subject = "";
            if (presenter.vehicle != null) {
                String make = presenter.vehicle.getMake();
                if (Make.OPEL.isEqualTo(make)) {
                    subject = presenter.stringProvider.getString(R.string.accident_label_email_subject_opel);
                } else if (Make.VAUXHALL.isEqualTo(make)) {
                    subject = presenter.stringProvider.getString(R.string.accident_label_email_subject_vauxhall);
                }
            }
            reportData.summary = subject;
            // The form is copied field by field; the report title text is stored as the report's
            // reportDate.
            presenter.reportData.driverInfo = presenter.view.getDriverInformation();
            presenter.reportData.reportDate = presenter.view.getReportTitle();
            presenter.reportData.vehicleData = presenter.view.getVehicleData();
            // Notes are made non-null so the report never holds null notes.
            presenter.reportData.notes = Strings.nullToEmpty(presenter.view.getNotes());
            ReportDataImpl attachmentData = presenter.reportData;
            // Attachments are the photo files with a picture, plus the map snapshot if one was
            // saved; for example, two photos and a snapshot make three files.
            List<File> attachments = presenter.view.getPhotoFiles();
            if (presenter.mapSnapshotFile != null) {
                attachments.add(presenter.mapSnapshotFile);
            } else {
                presenter.stopLocationUpdates();
            }
            attachmentData.photoFiles = attachments;
            // The composer must get the report before its summary, paths and body are read;
            // otherwise they would come from the previous report.
            presenter.emailComposer.report = presenter.reportData;
            EmailHelper emailHelper = presenter.emailHelper;
            AccidentReportEmailContent emailComposer = presenter.emailComposer;
            String emailSubject = emailComposer.getSummary();
            List<String> attachmentPaths = emailComposer.getPhotoPaths();
            EmailLauncher emailLauncher = emailHelper.launcher;
            String body = emailComposer.getHtmlBody();
            // Html.fromHtml(String, int) exists only from API 24, so older devices use the
            // one-argument form; flag 0 is FROM_HTML_MODE_LEGACY.
            Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(body, 0) : Html.fromHtml(body);
            ArrayList<Uri> attachmentUris = new ArrayList<>();
            // Each attachment path becomes a Uri through the helper's uriProvider, one Uri per
            // path, in the same order.
            for (String path : attachmentPaths) {
                File file = new File(path);
                attachmentUris.add(emailHelper.uriProvider.getFileUri(file));
            }
            // The launcher gets the subject, the HTML-styled body and the attachment Uris.
            emailLauncher.sendEmail(emailSubject, spanned, attachmentUris);
        } else if (id == AccidentReportPresenter.LOCATION_BUTTON_ID) {
            // If the map is showing, the tap removes the location: it clears markers, hides the
            // map and stops updates.
            if (presenter.view.isMapVisible()) {
                presenter.view.clearMap();
                presenter.view.hideMap();
                presenter.stopLocationUpdates();
            } else {
                // The map is shown and cleared before the permission check, so it appears empty
                // while permission is pending or denied.
                presenter.view.showMap();
                presenter.view.clearMap();
                // Updates start only when fine location is already granted; otherwise the
                // permission path below runs.
                if (presenter.locationPermissions.permissionChecker.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                    presenter.startLocationUpdates();
                } else {
                    LocationPermissionHelper locationPermissions = presenter.locationPermissions;
                    // request while a rationale is due or the permission was never asked for
                    if (((Boolean) BlockingObservable.from(locationPermissions.permissionChecker.shouldShowRationale("android.permission.ACCESS_FINE_LOCATION")).first()).booleanValue()
                            || !locationPermissions.preferences.getBoolean("com.gm.plugin.dealer_locate.requested_fine_location", false)) {
                        // On a first tap the rationale is false and the flag is unset, so the
                        // permission is requested and the flag is stored as true. After a
                        // permanent denial both tests fail, and the settings dialog is shown
                        // instead. The BlockingObservable call waits on this click for the first
                        // rationale value.
                        presenter.permissionRequester.request(new String[]{"android.permission.ACCESS_FINE_LOCATION"}).subscribe(new LocationPermissionCallback(presenter));
                        // The flag is stored right after the request so the next denial without a
                        // rationale leads to the settings dialog instead of another request.
                        presenter.locationPermissions.preferences.putBoolean("com.gm.plugin.dealer_locate.requested_fine_location", true);
                    } else {
                        presenter.view.showLocationPermissionDialog();
                    }
                }
            }
        } else if (id == AccidentReportPresenter.ADD_PHOTO_BUTTON_ID) {
            // The button is hidden before any check. The granted branch calls refreshView
            // afterwards; the others do so once the permission dialog or request is answered.
            presenter.view.hideAddPhotoButton();
            if (presenter.photoPermissions.hasAllPermissions()) {
                // A slot is added only when the helper has a free slot and the layout holds fewer
                // than five children.
                if (presenter.photoFragmentHelper.hasFreeSlot() && presenter.view.canAddPhoto()) {
                    PhotoSlots photoFragmentHelper = presenter.photoFragmentHelper;
                    FragmentTransaction transaction = photoFragmentHelper.fragmentManager.beginTransaction();
                    PhotoFragment photoFragment = new PhotoFragment();
                    // The tag suffix uses the count before it is incremented, so the first photo
                    // is tagged "Accident_Report_Photo_Fragment_0" and the next "_1".
                    transaction.add(photoFragmentHelper.container.getId(), photoFragment, "Accident_Report_Photo_Fragment_" + photoFragmentHelper.photoCount++);
                    // add has already set the fragment's tag, so getTag returns the key under
                    // which photoSlots stores this fragment.
                    photoFragmentHelper.photoSlots.put(photoFragment.getTag(), photoFragment);
                    // commitAllowingStateLoss does not throw if state is already saved, but the
                    // added slot can then be lost on re-creation.
                    transaction.commitAllowingStateLoss();
                }
                presenter.refreshView();
            } else if (presenter.photoPermissions.isDenied()) {
                // If permission was denied, the dialog's Cancel runs refreshView, which is what
                // brings the hidden button back.
                presenter.view.showPhotoPermissionDialog();
            } else if (presenter.photoPermissions.shouldRequestPermissions()) {
                // PhotoPermissionCallback returns the answer to the presenter, which continues the
                // add-photo flow.
                presenter.photoPermissions.requestPermissions(new PhotoPermissionCallback(presenter));
            }
        }
    }

    @Override
    public String getReportTitle() {
        // The title text is what the send flow stores as the report's reportDate.
        return reportTitleEditText.getText().toString();
    }

    @Override
    public void setReportTitle(String accidentReportTitle) {
        reportTitleEditText.setText(accidentReportTitle);
    }

    @Override
    public String getDriverInformation() {
        return driverInformationEditText.getText().toString();
    }

    @Override
    public String getVehicleData() {
        return vehicleDataEditText.getText().toString();
    }

    @Override
    public void setDriverInformation(String driverInfo) {
        driverInformationEditText.setText(driverInfo);
    }

    @Override
    public void setVehicleData(String vehicleInfo) {
        vehicleDataEditText.setText(vehicleInfo);
    }

    @Override
    public String getNotes() {
        return notesEditText.getText().toString();
    }

    @Override
    public void setNotes(String additionalInfo) {
        notesEditText.setText(additionalInfo);
    }

    @Override
    public void a(esd googleMap) {
        // This is the esf callback that delivers the map object; the methods that draw on the map
        // check googleMap for null.
        this.googleMap = googleMap;
    }

    void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the system app-details screen at this app, where its
        // permissions can be changed.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    /*
     * keeps the parent scroll view from taking over touches while an edit text is being touched
     */
    private void preventScrollOnTouch(EditText et) {
        // This replaces any touch listener set earlier on the field.
        et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // getActionMasked already strips the pointer bits, so the extra mask leaves the
                // value unchanged.
                int touchMotion = event.getActionMasked() & MotionEvent.ACTION_MASK;
                if (touchMotion == MotionEvent.ACTION_UP) {
                    // Allow touch request for parent scroll on touch, once done scrolling
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // false so we're letting the edit text manage the rest of the event
                return false;
            }
        });
    }

    @Override
    public void showPhotoPermissionDialog() {
        CharSequence appName = appInfo.getAppName();
        // The app name fills the format placeholder in the permission message.
        String msg = String.format(getString(R.string.alert_dialog_photo_permission), appName);
        DialogButton right = new DialogButton(getString(R.string.global_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel refreshes the view so the add-photo button, hidden when the flow started,
                // can return.
                presenter.refreshView();
            }
        });
        DialogButton left = new DialogButton(getString(R.string.global_button_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppDetailsSettings();
            }
        });

        Dialogs.createConfiguredDialog(msg, new DialogButtons(getContext(), right, left)).show();
    }

    @Override
    public boolean onBackPressed() {
        // Every form field and all three header lines are blanked on each back press, before false
        // is returned.
        presenter.view.setNotes("");
        presenter.view.setDriverInformation("");
        presenter.view.setVehicleData("");
        presenter.view.setHeaderTopText("");
        presenter.view.setReportTitle("");
        presenter.view.setHeaderMiddleText("");
        presenter.view.setHeaderBottomText("");
        return false;
    }

}
