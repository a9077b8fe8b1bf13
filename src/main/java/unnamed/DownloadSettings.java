package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoResponse.Assets;
import com.gm.plugin.owner_manual.enums.DocumentType;
import com.gm.plugin.owner_manual.enums.FileType;
import com.gm.plugin.owner_manual.model.FileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What is known about the downloaded owner manual, kept in the owner manual preferences: whether
 * and for which vehicle and language it was downloaded, its file type, when each document was
 * stored and until when the last search answer may be reused. Also picks the files of a search
 * answer.
 */
public final class DownloadSettings {
    /**
     * Locale for comparing file names.
     */
    public static final Locale LOCALE = Locale.US;
    private static final String PREFIX = "owner_manual.";
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");

    private final SharedPreferenceFacade preferences;
    private final OptionalValue<Vehicle> vehicle;
    private final LocaleProvider localeProvider;
    final ScreenMetrics screenInfo;
    /**
     * The screen density in dpi, set by the presenter when it picks the Lights and Indicators file.
     */
    int density;

    public DownloadSettings(SharedPreferenceFacade preferences, OptionalValue<Vehicle> vehicle,
                            LocaleProvider localeProvider, ScreenMetrics screenInfo) {
        this.preferences = preferences;
        this.vehicle = vehicle;
        this.localeProvider = localeProvider;
        this.screenInfo = screenInfo;
    }

    /**
     * True when a manual was downloaded for the selected vehicle.
     */
    public boolean isDownloaded() {
        return preferences.getBoolean(getStoreKey("DOWNLOADED_OM"), false)
                && vehicleKey().equals(preferences.getString(getStoreKey("VEHICLE"), null));
    }

    /**
     * Null until a manual is stored.
     */
    public FileType getFileType() {
        String fileType = preferences.getString(getStoreKey("FILE_TYPE"), null);
        return fileType == null ? null : FileType.valueOf(fileType);
    }

    /**
     * Records the type of a newly stored manual. Its documents count as stored from when they are
     * first shown.
     */
    public void saveFileType(FileType fileType) {
        preferences.putString(getStoreKey("FILE_TYPE"), fileType.name());
        preferences.remove(getKey(FileType.ZIP));
        preferences.remove(getKey(FileType.PDF));
        preferences.remove(liLastModifiedKey());
    }

    public String getKey(FileType fileType) {
        return getStoreKey("LAST_MODIFIED_" + fileType.name());
    }

    public String liLastModifiedKey() {
        return getStoreKey("LAST_MODIFIED_LI");
    }

    /**
     * Set once any manual was downloaded.
     */
    public String downloadedKey() {
        return getStoreKey("DOWNLOADED_BEFORE");
    }

    public String getStoreKey(String name) {
        return PREFIX + name;
    }

    /**
     * A downloaded manual is stale when it is in another language than the one now in use.
     */
    public boolean isStale() {
        return isDownloaded() && !getLocale().equals(preferences.getString(getStoreKey("LOCALE"), getLocale()));
    }

    /**
     * The language and country the manual is asked in, e.g. "en_US".
     */
    public String getLocale() {
        Locale locale = localeProvider.getLocale();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * True when the screen density is above the lower and at most the upper dpi.
     */
    public boolean fitsScreen(int upper, int lower) {
        return density > lower && density <= upper;
    }

    /**
     * Records that the document is stored and shown. The time it is first shown is kept as its
     * date; a downloaded manual also records its vehicle and language.
     */
    public void markDownloaded(boolean downloaded, DocumentType documentType, FileType fileType) {
        String dateKey = documentType == DocumentType.LI ? liLastModifiedKey() : getKey(fileType);
        if (downloaded && !preferences.contains(dateKey)) {
            preferences.putLong(dateKey, System.currentTimeMillis());
        }
        if (documentType == DocumentType.OM) {
            preferences.putBoolean(getStoreKey("DOWNLOADED_OM"), downloaded);
            if (downloaded) {
                preferences.putString(getStoreKey("VEHICLE"), vehicleKey());
                preferences.putString(getStoreKey("LOCALE"), getLocale());
                preferences.putBoolean(downloadedKey(), true);
            }
        }
    }

    /**
     * Forgets the document: a manual then counts as not downloaded.
     */
    public void markFailed(FileType fileType, DocumentType documentType) {
        if (documentType == DocumentType.OM) {
            preferences.putBoolean(getStoreKey("DOWNLOADED_OM"), false);
            preferences.remove(getKey(fileType));
        } else {
            preferences.remove(liLastModifiedKey());
        }
    }

    /**
     * Keeps until when the search answer may be reused: its max-age from now, or no time at all.
     */
    public void saveCacheControl(String cacheControl) {
        long maxAgeSeconds = 0;
        Matcher matcher = MAX_AGE.matcher(cacheControl == null ? "" : cacheControl);
        if (matcher.find()) {
            maxAgeSeconds = Long.parseLong(matcher.group(1));
        }
        preferences.putLong(getStoreKey("LAST_CACHED"), System.currentTimeMillis() + maxAgeSeconds * 1000);
    }

    /**
     * True while no manual is stored, so its format is not known yet.
     */
    public boolean isSpecialFormat() {
        return !isDownloaded();
    }

    /**
     * The files of the document: Lights and Indicators file names start with "li", the manual's
     * do not. Files without an address or name are left out.
     */
    public static List<Assets> filterAssets(List<Assets> assets, DocumentType documentType) {
        List<Assets> filtered = new ArrayList<>();
        for (Assets asset : assets) {
            if (asset.url == null || asset.title == null) {
                continue;
            }
            boolean lightsAndIndicators = asset.title.toLowerCase(LOCALE).startsWith("li");
            if (lightsAndIndicators == (documentType == DocumentType.LI)) {
                filtered.add(asset);
            }
        }
        return filtered;
    }

    /**
     * The first file that is a ZIP or a PDF, by its address; null when there is none.
     */
    public static FileInfo toFileInfo(List<Assets> assets) {
        for (Assets asset : assets) {
            String url = asset.url.toLowerCase(LOCALE);
            FileType fileType = url.endsWith(".zip") ? FileType.ZIP : url.endsWith(".pdf") ? FileType.PDF : null;
            if (fileType != null) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.fileType = fileType;
                fileInfo.url = asset.url;
                fileInfo.lastModifiedDate = asset.lastModifiedDate;
                fileInfo.fileSize = asset.fileSize;
                return fileInfo;
            }
        }
        return null;
    }

    private String vehicleKey() {
        return vehicle.isPresent() ? String.valueOf(vehicle.get().getVin()) : "";
    }
}
