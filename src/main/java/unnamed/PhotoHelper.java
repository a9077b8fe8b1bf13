/*
 * Captures, finds, loads and opens photos through the content resolver. captureImage makes sure
 * the Pictures folder exists, inserts a new MediaStore image row, and starts the camera with that
 * row as its output. The URI string it returns is what the other methods take back.
 * loadScaledDrawable first reads only the image bounds, then decodes a downsampled bitmap. It then
 * resolves the row's file path through the "_data" column and uses it to rotate the pixels by
 * their EXIF orientation. isPhotoAvailable uses the same path lookup to check that the file still
 * exists on disk.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public final class PhotoHelper
{

    public PhotoHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Returns the new MediaStore row's URI as a string, which the caller keeps for use after the
     * camera returns. Every failure is rethrown as a RuntimeException with the message "Could not
     * launch camera". This includes the directory check failing and a null insert result, which
     * makes uri.toString throw.
     */
    public static String captureImage(Fragment fragment)
    {
        try
        {
            File file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/").append("Pictures").toString());
            boolean flag;
            if(file.exists() && file.isDirectory())
                flag = true;
            else
                flag = false;
            // mkdir creates only the last path element, so this works only if external storage
            // itself is present.
            if(!flag && !file.mkdir())
                throw new RuntimeException("Could not create Pictures directory");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("title", (new StringBuilder()).append(UUID.randomUUID().toString()).append(".jpg").toString());
            Uri uri = fragment.getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentvalues);
            // "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full-size image into
            // the inserted row and does not return a thumbnail.
            intent.putExtra("output", uri);
            // Result code 1 is what the fragment's onActivityResult will receive for this capture.
            fragment.startActivityForResult(intent, 1);
            return uri.toString();
        }
        catch(Exception exception)
        {
            throw new RuntimeException("Could not launch camera", exception);
        }
    }

    /**
     * Precondition: if the view has a drawable, it must be a BitmapDrawable, or the cast throws.
     * After this call, the view must not draw that bitmap again.
     */
    public static void recycleDrawable(ImageView imageview)
    {
        if(imageview.getDrawable() != null && ((BitmapDrawable)imageview.getDrawable()).getBitmap() != null)
            ((BitmapDrawable)imageview.getDrawable()).getBitmap().recycle();
    }

    /**
     * Returns true only when the URI resolves to a path and a file exists at that path. A null
     * path makes new File throw, which falls into the catch below, so the result is false.
     */
    public final boolean isPhotoAvailable(String s)
    {
        boolean flag = false;
        try
        {
            String path = queryImagePath(Uri.parse(s));
            flag = (new File(path)).exists();
        }
        catch(Exception exception)
        {
            // an entry that cannot be resolved counts as unavailable
        }
        return flag;
    }

    public final void viewImage(Uri uri)
    {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "image/*");
        context.startActivity(intent);
    }

    /**
     * A sample size of 4 decodes at one quarter of the width and height. BitmapFactory treats
     * values below 1 as 1. If the stream cannot be decoded, the result is null.
     */
    private Bitmap decodeSampled(Uri uri, int i)
        throws IOException
    {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inSampleSize = i;
        try
        {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            try
            {
                return BitmapFactory.decodeStream(stream, null, options);
            }
            finally
            {
                if(stream != null)
                    stream.close();
            }
        }
        catch(IOException ioexception)
        {
            throw new IOException("Could not read image file", ioexception);
        }
    }

    /**
     * Reads the "_data" column of the first row. If the result is empty, moveToFirst leaves the
     * cursor before the first row, so getString throws. isPhotoAvailable turns that into false,
     * but loadScaledDrawable lets it propagate.
     */
    private String queryImagePath(Uri uri)
    {
        String as[] = new String[1];
        as[0] = "_data";
        Cursor cursor = new ContentQuery(context, uri, as).query();
        try
        {
            int i = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(i);
        }
        finally
        {
            // Runs even when the lookup throws, so the cursor is always released.
            cursor.close();
        }
    }

    /**
     * EXIF orientation 6 becomes 90 degrees, 3 becomes 180 and 8 becomes 270. Any other value,
     * including the default 1, leaves the angle at 0. Missing files and memory exhaustion are both
     * rethrown as RuntimeException.
     */
    private static Bitmap rotateBitmap(String s, Bitmap bitmap)
    {
        try
        {
            int j = 0;
            int i = (new ExifInterface(s)).getAttributeInt("Orientation", 1);
            if(i == 6)
                j = 90;
            else
            if(i == 3)
                j = 180;
            else
            if(i == 8)
                j = 270;
            Matrix matrix = new Matrix();
            matrix.postRotate(j);
            // The true flag filters pixels while rotating. The result may be a new bitmap, so the
            // input must not be reused on its own.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        catch(IOException ioexception)
        {
            throw new RuntimeException("Could not find photo", ioexception);
        }
        catch(OutOfMemoryError outofmemory)
        {
            throw new RuntimeException("Out of memory", outofmemory);
        }
    }

    /**
     * The sample size is min(imageWidth / viewWidth, imageHeight / viewHeight). A 4000x3000 image
     * in a 1000x500 view gives min(4, 6) = 4. The view must already be laid out with a nonzero
     * width and height, or the integer division throws.
     */
    public final Drawable loadScaledDrawable(View view, Uri uri)
        throws IOException
    {
        int i = view.getWidth();
        int j = view.getHeight();
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and decodes no pixels.
        options.inJustDecodeBounds = true;
        InputStream stream = view.getContext().getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(stream, null, options);
        stream.close();
        int k = options.outWidth;
        int l = options.outHeight;
        Bitmap bitmap = decodeSampled(uri, Math.min(k / i, l / j));
        String s = queryImagePath(uri);
        if(s != null)
            bitmap = rotateBitmap(s, bitmap);
        // Resources come from the helper's own context, not from the view's.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public final Context context;
}
