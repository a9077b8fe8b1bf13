/*
 * Finds, checks and deletes owner-manual files in app storage, choosing an external or private
 * download directory by file type. Lookups go through findFile, which normalises a relative path
 * and walks the directory tree, matching each segment case-insensitively; it returns an empty
 * string when nothing matches. getDirectoryFor and getStorageDirectory both resolve through
 * resolveDirectory, which falls back to the private directory.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.gm.plugin.owner_manual.enums.FileType;
import com.squareup.okhttp.internal.io.FileSystem;

import java.io.File;
import java.io.IOException;

/**
 * Persistent store for Owner Manual files.
 */
public final class OwnerManualFileStore implements OwnerManualFileAccess {
    private final Context context;

    public OwnerManualFileStore(Context context) {
        this.context = context;
    }

    @Override
    public final boolean hasFile(String filePath, FileType fileType) {
        try {
            final File baseDirectory = getStorageDirectory(fileType);
            return new File(findFile(baseDirectory, filePath)).exists();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean deleteFile(String filePath, FileType fileType) throws IOException {
        File baseDirectory = getStorageDirectory(fileType);
        boolean deleted = false;
        // Unlike hasFile and getFilePath, this uses filePath as given with no case-insensitive
        // search, so its case must match the stored name.
        File file = new File(baseDirectory, filePath);

        if (file.exists()) {
            if (file.isDirectory()) {
                // The contents are cleared first so the directory itself can be removed.
                FileSystem.SYSTEM.deleteContents(file);
            }
            FileSystem.SYSTEM.delete(file);
            deleted = true;
        }
        return deleted;
    }

    @Override
    public final boolean deletePath(String path) throws IOException {
        File file = new File(path);
        if (file.isDirectory()) {
            FileSystem.SYSTEM.deleteContents(file);
        }
        FileSystem.SYSTEM.delete(file);
        // Returns true whenever neither call throws, whether or not the path existed.
        return true;
    }

    @Override
    public final String getFilePath(FileType fileType, String filePath) throws IOException {
        return findFile(getStorageDirectory(fileType), filePath);
    }

    /**
     * Searches the path for the reference file location which might be stored in a sub directory.
     *
     * @param directory directory where files are stored
     * @param filePath   file path includes the path reference
     * @return               absolute path of the file
     */
    private static String findFile(File directory, String filePath) {
        // Worked trace: "/Html/Ch1/page.html" loses its leading separator and gains a trailing
        // one, giving "html/ch1/page.html/". The split then yields html, ch1 and page.html, with
        // the trailing empty part dropped. Lowercasing changes nothing for matching, since names
        // are compared with equalsIgnoreCase.
        StringBuilder builder = new StringBuilder(filePath.toLowerCase());
        if (filePath.startsWith(File.separator)) {
            builder.deleteCharAt(0);
            filePath = builder.toString();
        }

        if (!filePath.endsWith(File.separator)) {
            builder.insert(filePath.length(), File.separator);
            filePath = builder.toString();
        }
        return findFileRecursive(directory, filePath.split(File.separator), 0);
    }

    /**
     * Searches the path for the reference file location which might be stored in a sub directory.
     *
     * @param currentFile   file or directory
     * @param parts         list of sub directory names
     * @param currentIndex  matching sub directory to check
     * @return              absolute path of the file
     */
    private static String findFileRecursive(File currentFile, String[] parts, int currentIndex) {
        if (!currentFile.exists()) {
            return "";
        }

        if (currentFile.isDirectory()) {
            // Only the first child whose name matches is followed, with no backtracking. If two
            // names differ only in case, whichever is listed first wins.
            final File[] fileArray = currentFile.listFiles();
            for (File child : fileArray) {
                if (currentIndex < parts.length && parts[currentIndex].equalsIgnoreCase(child.getName())) {
                    return findFileRecursive(child, parts, currentIndex + 1);
                } else if (currentIndex >= parts.length) {
                    return child.getAbsolutePath();
                }
            }
            return "";
        }

        // A regular file counts as found when its name matches the part that led to it.
        if (currentIndex > 0 && parts[currentIndex - 1].equalsIgnoreCase(currentFile.getName())) {
            return currentFile.getAbsolutePath();
        }
        return "";
    }

    @Override
    public final File getDirectoryFor(FileType fileType) throws IOException {
        final String storageState = Environment.getExternalStorageState();
        final boolean preferExternal;
        // PDFs go to external storage whenever it is mounted. Other types go there only if it is
        // also removable.
        if (FileType.PDF == fileType) {
            preferExternal = Environment.MEDIA_MOUNTED.equals(storageState);
        } else {
            preferExternal = Environment.MEDIA_MOUNTED.equals(storageState)
                    && Environment.isExternalStorageRemovable();
        }
        return resolveDirectory(preferExternal);
    }

    @Override
    public final File getStorageDirectory(FileType fileType) throws IOException {
        final String storageState = Environment.getExternalStorageState();
        final boolean preferExternal;
        // Non-PDF types always use private storage here. For them, this method and getDirectoryFor
        // can return different directories when removable external storage is mounted.
        if (FileType.PDF == fileType) {
            preferExternal = Environment.MEDIA_MOUNTED.equals(storageState);
        } else {
            preferExternal = false;
        }
        return resolveDirectory(preferExternal);
    }

    private File resolveDirectory(boolean preferExternal) throws IOException {
        File storageDirectory = null;

        if (preferExternal) {
            // getExternalFilesDir may return null when external storage is unavailable, which
            // triggers the private fallback below.
            storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }

        if (storageDirectory == null) {
            // getDir creates the private directory if it does not yet exist.
            storageDirectory = context.getDir(Environment.DIRECTORY_DOWNLOADS, Context.MODE_PRIVATE);
        }

        if (storageDirectory == null) {
            throw new IOException("No storage available");
        }

        return storageDirectory;
    }
}
