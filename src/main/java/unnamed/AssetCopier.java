package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetCopier {
    final Context context;

    public AssetCopier(Context context2) {
        this.context = context2;
    }

    /**
     * Copies an asset into file in 1 KB chunks, replacing its contents. I/O errors are rethrown as a
     * RuntimeException, so a failed copy, which can leave a partial or missing file, reaches the caller.
     */
    final void copyAsset(String str, File file) {
        try {
            InputStream open = this.context.getResources().getAssets().open(str);
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = open.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (IOException e) {
                getClass().getName();
                e.getMessage();
                throw e;
            } finally {
                // The output stream is closed whether or not writing failed; errors on close are
                // ignored.
                close(fileOutputStream);
                open.close();
            }
        } catch (IOException e3) {
            getClass().getName();
            e3.getMessage();
            throw new RuntimeException(e3);
        }
    }

    private static void close(FileOutputStream fileOutputStream) {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
            }
        }
    }
}
