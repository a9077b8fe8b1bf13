package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a photo file in an image view, decoded no larger than the view needs. The view's tag is
 * set to the file's path, which is how the accident report finds the photos to attach.
 */
public final class PhotoDisplayHelper {

    public static void displayPhoto(File file, ImageView imageView, Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int targetWidth = Math.max(imageView.getWidth(), 1);
        int targetHeight = Math.max(imageView.getHeight(), 1);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Halves the size until the next halving would go below the view's size.
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= targetWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        imageView.setImageBitmap(bitmap);
        imageView.setTag(file.getAbsolutePath());
    }
}
