/*
 * Answers two questions through the package manager: whether the device has a camera, and whether
 * any installed activity handles an image-capture intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class CameraCapabilities
{
	private final Context context;

	public CameraCapabilities(Context context)
	{
		this.context = context;
	}

	public boolean hasCamera()
	{
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	public boolean canCaptureImage()
	{
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

		return intent.resolveActivity(context.getPackageManager()) != null;
	}
}
