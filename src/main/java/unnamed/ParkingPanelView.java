package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;

/**
 * The parking spot's photo, scaled to the panel; tapping it opens it in the phone's viewer.
 */
public final class ParkingPanelView extends RelativeLayout {
    PhotoHelper photoHelper;
    ParkingPanelPresenter presenter;
    private final ImageView photoView;
    private final View emptyText;

    public ParkingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.parking_panel_view, this);
        photoView = (ImageView) findViewById(R.id.parking_photo);
        emptyText = findViewById(R.id.parking_photo_empty);
        ParkingPlugin.component.injectParkingPanelView(this);
        photoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String uri = presenter.getPhotoUri();
                if (uri != null) {
                    photoHelper.viewImage(Uri.parse(uri));
                }
            }
        });
    }

    public void refresh() {
        setVisibility(presenter.hasParkingSpot() ? VISIBLE : GONE);
        final String uri = presenter.getPhotoUri();
        photoView.setImageDrawable(null);
        emptyText.setVisibility(uri == null ? VISIBLE : GONE);
        if (uri == null) {
            return;
        }
        // The photo is scaled to the panel, so it is loaded once the panel has its size.
        if (photoView.getWidth() > 0) {
            show(uri);
        } else {
            LayoutUtils.runAfterLayout(photoView, new Runnable() {
                @Override
                public void run() {
                    show(uri);
                }
            });
        }
    }

    private void show(String uri) {
        try {
            photoView.setImageDrawable(photoHelper.loadScaledDrawable(photoView, Uri.parse(uri)));
        } catch (IOException e) {
            // The photo could not be read; the panel says there is none.
            emptyText.setVisibility(VISIBLE);
        }
    }
}
