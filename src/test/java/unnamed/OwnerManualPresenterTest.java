/*
 * Runs OwnerManualPresenter end to end against a local server that serves one manual ZIP for a
 * single 2018 model, and records each view call as a short event name in RecordingView.
 * refresh(false) looks up the vehicle's manual. Once the view gets zipPrompt, the test starts the
 * download itself with the presenter's downloader and fileUrl, and the callback ends in
 * showManual. Sections are then searched on copies made with copyCategory, and one page's local
 * file is checked on disk. Work finishes off the test thread, so waitFor polls the recorded events
 * while idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gm.gemini.AppRun;
import com.gm.gemini.model.Vehicle;
import com.gm.plugin.owner_manual.model.LightsAndIndicators;
import com.gm.plugin.owner_manual.model.ManualPage;
import com.gm.plugin.owner_manual.model.OwnerManualCategory;
import com.gm.plugin.owner_manual.model.OwnerManualSection;
import com.gm.plugin.owner_manual.model.ParseJSONUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.ContentRoutes;
import standin.StandInServer;

/**
 * The owner manual job: searching the vehicle's manual, downloading and unpacking the ZIP, showing
 * its categories, searching its sections and opening a page; and the error when there is none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OwnerManualPresenterTest {
    /**
     * The ZIP's index.json holds one category with one section listing pages p1 and p2, plus a
     * manualPages map from those ids to their titles.
     */
    private static final String INDEX = "{\"categories\":[{\"categoryName\":\"Keys and Doors\",\"categoryId\":\"keys\","
            + "\"sections\":[{\"sectionTitle\":\"Keys\",\"sectionItems\":[\"p1\",\"p2\"]}]}],"
            + "\"manualPages\":{\"p1\":{\"oie\":\"p1\",\"title\":\"Remote Keyless Entry\"},"
            + "\"p2\":{\"oie\":\"p2\",\"title\":\"Door Locks\"}}}";

    private Application app;
    private StandInServer server;
    private final RecordingView view = new RecordingView();

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server starts from the application. addManual then registers the ZIP under make,
        // model, year and file name, with index.json and two page files built in memory.
        server = TestBuild.start(app);
        server.pointAppAt(app);
        ContentRoutes.addManual(server, "Chevrolet", "Bolt EV", "2018", "bolt_2018.zip",
                AppRun.zip("index.json", INDEX, "p1.html", "<p>Press the button.</p>", "p2.html", "<p>Lock.</p>"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void downloadsShowsSearchesAndOpensTheManual() throws Exception {
        OwnerManualPresenter presenter = presenter("Bolt EV");
        // refresh does not fetch the ZIP. It stops at zipPrompt once the server lists a ZIP manual
        // for the vehicle, which is why the test downloads explicitly next.
        presenter.refresh(false);
        waitFor("zipPrompt");

        // The download reports back through OwnerManualDownloadCallback, and the presenter then
        // passes the parsed categories to showManual.
        presenter.downloader.downloadFile(presenter.fileUrl, new OwnerManualDownloadCallback(presenter));
        waitFor("manual");
        assertEquals("Keys and Doors", view.categories.get(0).categoryName);
        // After the callback, the shared DownloadSettings records the manual as downloaded for
        // this VIN.
        assertTrue(presenter.manualStore.isDownloaded());

        // The search works on copies made by copyCategory, because filter narrows the item lists
        // of the categories it receives.
        List<OwnerManualCategory> copies = new ArrayList<>();
        for (OwnerManualCategory category : presenter.categories) {
            copies.add(OwnerManualPresenter.copyCategory(category));
        }
        // "keyless" matches only the Remote Keyless Entry title, so the Keys section comes back
        // holding one of its two items.
        List<OwnerManualSection> found = OwnerManualSectionFilter.filter("keyless", copies);
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).ownerManualSectionItemList.size());
        // The presenter's own sections are left whole.
        assertEquals(2, presenter.categories.get(0).sections.get(0).ownerManualSectionItemList.size());

        ManualPage page = found.get(0).ownerManualSectionItemList.get(0).manualPage;
        // getPageHtml gives a file: address for the unpacked page; the path after the prefix
        // points to a real file.
        String address = presenter.getPageHtml(page);
        assertTrue(address, address.startsWith("file:") && address.endsWith("p1.html"));
        assertTrue(new File(address.substring("file:".length())).exists());
    }

    @Test
    public void aVehicleWithoutManualShowsTheError() throws Exception {
        // The server has no manual for this model, so refresh ends in the error view and never
        // prompts for a ZIP.
        OwnerManualPresenter presenter = presenter("Volt");
        presenter.refresh(false);
        waitFor("error");
        assertFalse(view.events.contains("zipPrompt"));
    }

    /**
     * Builds the presenter and its whole graph for a 2018 vehicle of the given model. Everything
     * shares the application, one preferences file and one selected vehicle, and the downloader
     * gets the same DownloadSettings and storage as the presenter, so the download state is seen
     * by both.
     */
    private OwnerManualPresenter presenter(String model) {
        Vehicle2.VehicleDetails details = new Vehicle2.VehicleDetails();
        details.vin = "1G1FW6S00J4100000";
        details.make = "Chevrolet";
        details.model = model;
        details.year = "2018";
        final OptionalValue<Vehicle> selected = OptionalValue.<Vehicle>of(new GeminiVehicleImpl(details));
        ActiveDataStore store = new ActiveDataStore(app);
        SharedPreferenceFacade preferences = new SharedPreferenceFacadeImpl(app, "owner-manual");
        // Service endpoints come from DevPreferences set to the custom ServiceEndpoint.
        OcSdkConfig config = new OcSdkConfig(new DevPreferences(app, ServiceEndpoint.Custom));
        RegionEntitlement region = new RegionEntitlement(new TestBuild(), store, null);
        DownloadStorage storage = new DownloadStorage(new OwnerManualFileStore(app));
        DownloadSettings settings = new DownloadSettings(preferences, selected,
                new LocaleProvider(new LocaleResolver(null), store), new DisplayMetricsProvider(app));
        EventBus bus = new EventBus();
        // The variant manager reads the selected vehicle through a provider that always returns
        // the same value.
        ModelVariantManager variants = new ModelVariantManager(new Provider<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                return selected;
            }
        }, preferences, new AppSettings(DemoModeManager.getInstance()), region, bus,
                new ModelVariantsSource(new ModelVariantsFileStore(app), app, region),
                ApiClientFactory.okHttpClient(), config);
        return new OwnerManualPresenter(view, new StringResourceProvider(app), preferences,
                new OwnerManualInfoService(config), new OwnerManualFileStore(app),
                new OwnerManualDownloader(ApiClientFactory.okHttpClient(), storage, settings), selected, config,
                variants, settings, new ParseJSONUtil(), region, new DeviceInfo(app), bus, storage);
    }

    private void waitFor(String event) throws InterruptedException {
        // Polls up to 1000 times, 10 ms apart (about 10 seconds), idling the main looper each
        // round. On failure it lists every event seen.
        for (int i = 0; i < 1000 && !view.events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no " + event + " in " + view.events, view.events.contains(event));
    }

    /**
     * Each method appends a fixed name. showDownloadPrompt records "pdfPrompt" and showZipPrompt
     * records "zipPrompt", so the tests can tell the two prompts apart.
     */
    private static final class RecordingView implements OwnerManualPresenter.OwnerManualView {
        final List<String> events = new ArrayList<>();
        List<OwnerManualCategory> categories;

        @Override public void hideContent() { events.add("hideContent"); }
        @Override public void showProgress() { events.add("progress"); }
        @Override public void hideProgress() { events.add("hideProgress"); }
        @Override public void showContent() { events.add("content"); }
        @Override public void showLoading() { events.add("loading"); }
        @Override public void showError() { events.add("error"); }
        @Override public void showDownloadPrompt() { events.add("pdfPrompt"); }
        @Override public void showUpdateAvailable() { events.add("update"); }
        @Override public void showVariantChoices(String[] variants) { events.add("variants"); }
        @Override public void showPdf(File file) { events.add("pdf"); }
        @Override public void showPage(String href, ManualPage pageNumber) { events.add("page"); }
        @Override public void showCategory(OwnerManualCategory category) { events.add("category"); }
        @Override public void showSections(List<OwnerManualSection> sections) { events.add("sections"); }
        @Override public void showLightsAndIndicators(LightsAndIndicators lightsAndIndicators) { events.add("li"); }
        @Override public void showZipPrompt() { events.add("zipPrompt"); }
        @Override public void showParseError() { events.add("parseError"); }
        @Override public void showPdfError() { events.add("pdfError"); }
        @Override public void showMissingFile() { events.add("missingFile"); }
        @Override public void showMessage(String message) { events.add("message"); }
        @Override public void showNoManual() { events.add("noManual"); }

        @Override
        public void showManual(List<OwnerManualCategory> categories, LightsAndIndicators lightsAndIndicators) {
            this.categories = categories;
            events.add("manual");
        }
    }
}
