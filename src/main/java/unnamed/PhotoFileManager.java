/*
 * Handles photo files on disk. It turns a file into a URI, whose kind depends on the platform
 * version, and it saves a bitmap as a JPEG in the public pictures directory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.activeandroid.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class PhotoFileManager
{
	private final Context context;
	private final IntentLauncher appConfig;

	public PhotoFileManager(Context context, IntentLauncher appConfig)
	{
		this.context = context;
		this.appConfig = appConfig;
	}

	public Uri getFileUri(File photoFile)
	{
		// Above API 19 the URI comes from a FileProvider whose authority is the application id
		// followed by ".legal.FileProvider"; on 19 and below a plain file URI is used.
		if (Build.VERSION.SDK_INT > 19)
		{
			String fileProvider = String.format("%s.legal.FileProvider", appConfig.getApplicationId());
			return FileProvider.getUriForFile(context, fileProvider, photoFile);
		}
		else
		{
			return Uri.fromFile(photoFile);
		}
	}

	public File saveBitmap(Bitmap bitmap, String filename)
	{
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		OutputStream outStream = null;
		File file = null;

		try
		{
			// The name gets a .jpg suffix, so "crash1" is written as crash1.jpg in the pictures
			// directory.
			file = new File(dir, filename + ".jpg");

			outStream = new FileOutputStream(file);
			// Quality 100 is the top of the 0 to 100 scale that Bitmap.compress takes.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

			outStream.flush();
			outStream.close();
		}
		catch (Exception e)
		{
			IOUtils.closeQuietly(outStream);
			getClass().getSimpleName();
		}

		return file;
	}
}
