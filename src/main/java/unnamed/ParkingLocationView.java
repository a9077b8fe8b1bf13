/*
 * Shows the parking position and its actions. The constructor inflates the text and three buttons,
 * gets the presenter and helpers injected, becomes the presenter's view and binds the permission
 * button. refresh() hides the permission button and asks the presenter to load. load() then calls
 * back showPermissionPrompt(), showPosition() and showPhotoLink() to set text, visibility and
 * click handlers.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Where the vehicle is parked, with buttons for walking directions in the phone's map app and for
 * the spot's photo, and a prompt for the location permission when it is missing.
 */
public final class ParkingLocationView extends LinearLayout implements ParkingLocationPresenter.LocationView {
    ParkingLocationPresenter presenter;
    PhotoHelper photoHelper;
    IntentLauncher intentLauncher;
    private final TextView positionText;
    private final Button directionsButton;
    private final Button photoButton;
    private final Button permissionButton;

    public ParkingLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.parking_location_view, this);
        positionText = (TextView) findViewById(R.id.parking_position);
        directionsButton = (Button) findViewById(R.id.parking_directions);
        photoButton = (Button) findViewById(R.id.parking_view_photo);
        permissionButton = (Button) findViewById(R.id.parking_permission);
        ParkingPlugin.component.injectParkingLocationView(this);
        // Must follow injection, since presenter is null until then, and must come before any
        // refresh(), which calls back through this view.
        presenter.view = this;
        permissionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // False means the permission was asked for before, so only the app's permission
                // settings can grant it now.
                if (!presenter.requestPermission()) {
                    intentLauncher.openAppPermissionSettingsIntent();
                }
            }
        });
    }

    public void refresh() {
        permissionButton.setVisibility(GONE);
        presenter.load();
    }

    @Override
    public void showPosition(String position, final Location spot) {
        positionText.setText(position);
        directionsButton.setVisibility(spot == null ? GONE : VISIBLE);
        // Without a spot the listener is cleared as well, so the hidden button keeps no handler
        // for an earlier spot.
        directionsButton.setOnClickListener(spot == null ? null : new OnClickListener() {
            @Override
            public void onClick(View view) {
                intentLauncher.openNativeMapWithWalkingDirections(spot.getLatitude(), spot.getLongitude());
            }
        });
    }

    @Override
    public void showPermissionPrompt(String label) {
        permissionButton.setText(label);
        // A null label hides the button; the presenter sends null when the permission is held or
        // the vehicle's own location can be used.
        permissionButton.setVisibility(label == null ? GONE : VISIBLE);
    }

    @Override
    public void showPhotoLink(final String photoUri) {
        photoButton.setVisibility(photoUri == null ? GONE : VISIBLE);
        photoButton.setOnClickListener(photoUri == null ? null : new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored string is parsed into a Uri only when the button is tapped.
                photoHelper.viewImage(Uri.parse(photoUri));
            }
        });
    }
}
