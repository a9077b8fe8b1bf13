package unnamed;

import com.gm.plugin.owner_manual.enums.FileType;

import java.io.File;
import java.io.IOException;

/**
 * Where owner manual files of each type are kept, and finding and deleting them there.
 */
public interface OwnerManualFileAccess {
    boolean hasFile(String filePath, FileType fileType);

    boolean deleteFile(String filePath, FileType fileType) throws IOException;

    boolean deletePath(String path) throws IOException;

    /**
     * The absolute path of the file, matched in any letter case; empty when it is not there.
     */
    String getFilePath(FileType fileType, String filePath) throws IOException;

    File getDirectoryFor(FileType fileType) throws IOException;

    File getStorageDirectory(FileType fileType) throws IOException;
}
