package unnamed;

import android.net.Uri;

import com.gm.plugin.owner_manual.enums.DocumentType;
import com.gm.plugin.owner_manual.enums.FileType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The files of the downloaded owner manual: a ZIP manual and its Lights and Indicators are
 * unpacked into a directory each, with their index in index.json; a PDF manual is one file.
 */
public final class DownloadStorage {
    private static final String DIRECTORY = "owner_manual";
    private static final String INDEX = "index.json";

    private final OwnerManualFileAccess fileAccess;
    /**
     * What is known about the downloaded manual; set by its users before use.
     */
    DownloadSettings settings;

    public DownloadStorage(OwnerManualFileAccess fileAccess) {
        this.fileAccess = fileAccess;
    }

    public File getDocumentDirectory(DocumentType type, FileType fileType) throws IOException {
        File directory = new File(fileAccess.getStorageDirectory(fileType), documentPath(type));
        ensureDirectory(directory);
        return directory;
    }

    public File getZipFile() throws IOException {
        return new File(getDocumentDirectory(DocumentType.OM, FileType.ZIP), INDEX);
    }

    public File getLiZipFile() throws IOException {
        return new File(getDocumentDirectory(DocumentType.LI, FileType.ZIP), INDEX);
    }

    public File getPdfFile() throws IOException {
        return new File(fileAccess.getStorageDirectory(FileType.PDF), DIRECTORY + File.separator + "owner_manual.pdf");
    }

    /**
     * Finds a stored page of the document by its file name, in any letter case, and gives the
     * address to open it at; null when it is not there.
     */
    public String readFile(String fileName, DocumentType type) throws IOException {
        String path = fileAccess.getFilePath(FileType.ZIP, documentPath(type) + File.separator + fileName);
        return path.isEmpty() ? null : Uri.fromFile(new File(path)).toString();
    }

    /**
     * True when a manual counts as downloaded but its file is gone, so it must be downloaded
     * again.
     */
    public boolean isUpdateAvailable() {
        if (!settings.isDownloaded() || settings.getFileType() == null) {
            return false;
        }
        try {
            File file = settings.getFileType() == FileType.PDF ? getPdfFile() : getZipFile();
            return !file.exists();
        } catch (IOException e) {
            // No storage to look in: nothing can be offered.
            return false;
        }
    }

    /**
     * Asks for the manual of the type to be downloaded again.
     */
    public void requestFile(FileType fileType) {
        settings.markFailed(fileType, DocumentType.OM);
    }

    public static void ensureDirectory(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot make directory " + directory);
        }
    }

    public static BufferedInputStream openStream(File file) throws IOException {
        return new BufferedInputStream(new FileInputStream(file));
    }

    private static String documentPath(DocumentType type) {
        return DIRECTORY + File.separator + type.name().toLowerCase();
    }
}
