/*
 * Runs a ContentResolver query that can be cancelled. At class load it picks the implementation
 * that suits the device's API level. On API 16 and later, the platform signal held by the support
 * signal is passed to the query. A platform OperationCanceledException is rethrown as the
 * support-library one, so callers catch one type. On older devices, cancellation is checked only
 * once, before the query starts.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.support.v4.os.CancellationSignal;
import android.os.OperationCanceledException;

public final class ContentQueryCompat {
    /**
     * Set once by the static initializer below. query calls it without a null check.
     */
    private static QueryDelegate impl;

    public static Cursor query(ContentResolver contentResolver,
                               Uri uri,
                               String[] projection,
                               String selection,
                               String[] selectionArgs,
                               String sortOrder,
                               CancellationSignal cancellationToken) {
        return impl.query(contentResolver, uri, projection, selection, selectionArgs, sortOrder, cancellationToken);
    }

    interface QueryDelegate {
        Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection,
                     String[] selectionArgs, String sortOrder, CancellationSignal cancellationToken);
    }

    static class BaseQueryDelegate implements QueryDelegate {
        @Override
        public Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection,
                            String[] selectionArgs, String sortOrder, CancellationSignal cancellationToken) {
            // This path cannot stop a query that is already running; only a signal cancelled
            // beforehand has any effect.
            if (cancellationToken != null && cancellationToken.isCanceled()) {
                throw new android.support.v4.os.OperationCanceledException();
            }
            return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    static final class ApiLevel16QueryDelegate extends BaseQueryDelegate {
        @Override
        public final Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection,
                                  String[] selectionArgs, String sortOrder, CancellationSignal cancellationToken) {
            try {
                // getCancellationSignalObject returns an Object, so it is cast to the platform
                // CancellationSignal. A null token passes null, which means no cancellation.
                android.os.CancellationSignal signal = (android.os.CancellationSignal) ((cancellationToken != null) ? cancellationToken.getCancellationSignalObject() : null);
                return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, signal);
            } catch (Exception e) {
                if (e instanceof OperationCanceledException) {
                    throw new android.support.v4.os.OperationCanceledException();
                }
                throw e;
            }
        }
    }

    static {
        // JELLY_BEAN is API 16, the first level whose ContentResolver.query takes a
        // CancellationSignal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            impl = new ApiLevel16QueryDelegate();
        } else {
            impl = new BaseQueryDelegate();
        }
    }
}
