/*
 * Uses DownloadSettings in two ways. Statically, it filters a list of manual assets by
 * DocumentType and turns the match into a FileInfo. Per vehicle, it builds settings for two VINs
 * that share one SharedPreferenceFacade. Robolectric supplies the Application, and ActiveAndroid
 * is initialized before the settings and the ActiveDataStore inside their LocaleProvider are
 * built. markDownloaded writes a long under getKey(FileType); the test reads it back to check that
 * a repeated mark keeps the value and that markFailed clears the downloaded state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoResponse.Assets;
import com.gm.plugin.owner_manual.enums.DocumentType;
import com.gm.plugin.owner_manual.enums.FileType;
import com.gm.plugin.owner_manual.model.FileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Which files of a manual search answer are taken, and that a stored manual belongs to the vehicle
 * it was downloaded for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadSettingsTest {

    @Test
    public void picksTheManualAndLightsFilesByName() {
        // Only the titles differ. The text file matches neither document type, the OM name is
        // picked for the manual and the li_ name for the lights.
        List<Assets> assets = Arrays.asList(asset("notes.txt"), asset("OM_2018.PDF"), asset("li_xhdpi_2018.zip"));
        FileInfo manual = DownloadSettings.toFileInfo(DownloadSettings.filterAssets(assets, DocumentType.OM));
        assertEquals(FileType.PDF, manual.fileType);
        // The FileInfo keeps the asset's full url, and the .PDF name gives the PDF file type.
        assertEquals("http://host/OM_2018.PDF", manual.url);
        FileInfo lights = DownloadSettings.toFileInfo(DownloadSettings.filterAssets(assets, DocumentType.LI));
        assertEquals(FileType.ZIP, lights.fileType);
        // An asset with no title or url matches nothing, and toFileInfo returns null for that
        // result.
        assertNull(DownloadSettings.toFileInfo(DownloadSettings.filterAssets(Arrays.asList(new Assets()), DocumentType.LI)));
    }

    @Test
    public void aStoredManualCountsOnlyForItsVehicle() {
        Application app = RuntimeEnvironment.getApplication();
        ActiveAndroid.initialize(app);
        SharedPreferenceFacade preferences = new SharedPreferenceFacadeImpl(app, "owner-manual");
        DownloadSettings first = settings(app, preferences, "VIN1");
        first.saveFileType(FileType.ZIP);
        first.markDownloaded(true, DocumentType.OM, FileType.ZIP);
        // The stored long is read through the key for the ZIP type, so the repeated mark below can
        // be compared against it.
        long stored = preferences.getLong(first.getKey(FileType.ZIP));
        assertTrue(first.isDownloaded());
        // Settings for VIN2 read the same preferences but report nothing downloaded, because the
        // stored manual is tied to VIN1.
        assertFalse(settings(app, preferences, "VIN2").isDownloaded());

        // Showing it again keeps the date it was first stored.
        first.markDownloaded(true, DocumentType.OM, FileType.ZIP);
        assertEquals(stored, preferences.getLong(first.getKey(FileType.ZIP)));
        // markFailed for the same type and document turns isDownloaded false again.
        first.markFailed(FileType.ZIP, DocumentType.OM);
        assertFalse(first.isDownloaded());
    }

    /**
     * Builds settings around a vehicle that holds only the given VIN. LocaleResolver gets null,
     * and the other helpers get the Robolectric application.
     */
    private static DownloadSettings settings(Application app, SharedPreferenceFacade preferences, String vin) {
        Vehicle2.VehicleDetails details = new Vehicle2.VehicleDetails();
        details.vin = vin;
        return new DownloadSettings(preferences, OptionalValue.<Vehicle>of(new GeminiVehicleImpl(details)),
                new LocaleProvider(new LocaleResolver(null), new ActiveDataStore(app)), new DisplayMetricsProvider(app));
    }

    /**
     * The url and title both come from the file name, so filterAssets sees assets that differ only
     * by name.
     */
    private static Assets asset(String fileName) {
        Assets asset = new Assets();
        asset.url = "http://host/" + fileName;
        asset.title = fileName;
        return asset;
    }
}
