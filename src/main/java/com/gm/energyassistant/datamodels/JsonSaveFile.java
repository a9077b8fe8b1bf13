/*
 * Takes a JSON description of files and writes their text content to external storage. The
 * constructor reads an optional zip name and a required object that maps file names to contents.
 * saveFile then writes either a single zip holding every usable entry or one plain file per entry.
 * Every target path passes through a canonical-path check first.
 */
package com.gm.energyassistant.datamodels;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSaveFile {

    private static final String FILES = "files";
    private static final String NULL = "null";

    private String zipFileName;
    private static final String ZIP_FILE_NAME = "zipFileName";

    private HashMap<String, String> files = new HashMap<String, String>();

    /**
     * Expects input such as {"zipFileName":"a.zip","files":{"x.txt":"hi"}}. A missing files object
     * throws JSONException, while a missing zip name leaves zipFileName null, which means plain
     * files. A JSON null value comes back from org.json as the text null.
     */
    public JsonSaveFile(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        zipFileName = jsonObject.optString(ZIP_FILE_NAME, null);

        JSONObject filesJsonObject = jsonObject.getJSONObject(FILES);
        Iterator<String> filesIterator = filesJsonObject.keys();
        while (filesIterator.hasNext()) {
            final String fileName = filesIterator.next();
            files.put(fileName, filesJsonObject.getString(fileName));
        }
    }

    /**
     * Each target file is truncated, not appended to. Entries whose name or content is empty are
     * skipped. Zip mode turns {"x.txt":"hi"} into one entry x.txt holding the bytes of "hi". In
     * plain-file mode, a failure partway through leaves the files already written in place.
     */
    public void saveFile() throws IOException {
        if (!isEmpty(zipFileName)) {
            File file = resolveInExternalStorage(zipFileName);
            ZipOutputStream zipOutputStream =
                    new ZipOutputStream(new FileOutputStream(file, false));
            try {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                final String fileName = entry.getKey();
                final String data = entry.getValue();
                if (isEmpty(fileName) || isEmpty(data)) {
                    continue;
                }
                zipOutputStream.putNextEntry(new ZipEntry(fileName));
                // getBytes uses the platform default charset.
                zipOutputStream.write(data.getBytes());
                zipOutputStream.closeEntry();
            }
                zipOutputStream.flush();
            } finally {
                // Closing in finally releases the stream even when one entry fails, but the zip
                // may then be left incomplete.
                zipOutputStream.close();
            }
        } else {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                final String fileName = entry.getKey();
                final String data = entry.getValue();
                if (isEmpty(fileName) || isEmpty(data)) {
                    continue;
                }
                File file = resolveInExternalStorage(fileName);
                FileOutputStream fos = new FileOutputStream(file, false);
                try {
                    fos.write(data.getBytes());
                } finally {
                    fos.close();
                }
            }
        }
    }

    /**
     * Treats the literal text null the same as null or an empty string, because org.json produces
     * that text for JSON null values.
     */
    private boolean isEmpty(String text) {
        return TextUtils.isEmpty(text) || NULL.equals(text);
    }

    /**
     * Throws IOException when the canonical path leaves the storage root, for example a name of
     * ../x. A trailing separator is added to the root so that a sibling directory whose name
     * starts with the root's name does not pass the prefix test.
     */
    private static File resolveInExternalStorage(String name) throws IOException {
        File base = Environment.getExternalStorageDirectory();
        File file = new File(base, name);
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("File name outside of external storage: " + name);
        }
        return file;
    }
}
