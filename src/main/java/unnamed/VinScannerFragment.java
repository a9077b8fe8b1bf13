/*
 * Shows the camera preview on a SurfaceView and decodes preview frames with ZXing until one yields
 * a valid VIN. The camera is opened in onResume and released in onPause, while the surface comes
 * and goes through the holder callbacks. The preview starts only once both a camera and a surface
 * exist, whichever arrives second.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * Reads the VIN barcode with the camera and hands the VIN to the add-vehicle form, returning to
 * it, or opening it when the scanner was opened on its own.
 */
public class VinScannerFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private Camera camera;
    private SurfaceHolder surfaceHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.fragment_vin_scanner, container, false);
        ((SurfaceView) view.findViewById(AppResources.id.vinScannerPreview)).getHolder().addCallback(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        camera = Camera.open();
        camera.setPreviewCallback(this);
        // When resuming after a pause, the surface may already exist; otherwise surfaceCreated
        // starts the preview.
        if (surfaceHolder != null) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        // The preview callback is cleared before release, so no frame reaches onPreviewFrame with
        // a released camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            // If the surface cannot be attached, the preview stays off and no frames are decoded.
            return;
        }
        camera.startPreview();
    }

    /**
     * Looks for the barcode in each frame's luminance (the Y plane of the preview's NV21 data); the
     * first VIN read ends the scan.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        // The size is read per frame so the luminance source spans the whole frame, width by
        // height bytes.
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        String vin;
        try {
            vin = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (NotFoundException e) {
            return;
        }
        // Decoded text that is not a 17-character VIN is ignored, and scanning continues with the
        // next frame.
        if (VinInfoPresenter.isValidVin(vin)) {
            // Clearing the callback stops further frames, so the event is posted and navigation
            // happens once.
            frameCamera.setPreviewCallback(null);
            // Posted sticky so the add-vehicle presenter, which registers sticky and removes the
            // event once handled, still receives it when it registers after this post.
            GarageComponentHolder.component.getEventBus().postSticky(new VinScannedEvent(vin));
            Navigator navigator = GarageComponentHolder.component.getRouter();
            if (navigator.isInBackStack(AddVehicleFragment.class.getName())) {
                navigator.handleBackPressed();
            } else {
                navigator.navigateTo("garage/showAddVehicle");
            }
        }
    }
}
