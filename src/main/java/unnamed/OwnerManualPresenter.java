/*
 * Drives the owner manual screen. refresh checks network, the stored copy and vehicle data, and
 * settles the model variant; loadManual then shows any stored manual and, when needed, queries the
 * info service. handleInfoResponse picks the OM asset and an LI asset matched to screen density,
 * records sizes and last-modified times, and tells the view whether to prompt for a download or an
 * update. Downloaded streams go through handleStream, which unzips or copies them and ends in
 * loadLocalFile to parse and display. fileType, set from the store or the response, selects the
 * zip or PDF path in both the stream and load steps.
 */
package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoRequest;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoRequest.AssetVehicle;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoResponse;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoResponse.Assets;
import com.gm.plugin.owner_manual.enums.DocumentType;
import com.gm.plugin.owner_manual.enums.FileType;
import com.gm.plugin.owner_manual.model.FileInfo;
import com.gm.plugin.owner_manual.model.LightsAndIndicators;
import com.gm.plugin.owner_manual.model.ManualPage;
import com.gm.plugin.owner_manual.model.OwnerManualCategory;
import com.gm.plugin.owner_manual.model.OwnerManualSection;
import com.gm.plugin.owner_manual.model.ParseJSONUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

public final class OwnerManualPresenter {

  /**
   * Static, so every presenter instance shares it. loadManual reads it from preferences, and a ZIP
   * response overwrites it.
   */
  private static long liLastModified = 0;

  /**
   * Cache-Control header of the latest info response, or empty when the header is absent. Each
   * successful local load saves it.
   */
  String cacheControl = "";

  /**
   * OM asset URL from the response. While it is null and nothing is stored, handleInfoResponse
   * shows the error.
   */
  String fileUrl = null;

  /**
   * OM last-modified time in epoch millis, from the store or the response. It is compared with the
   * saved value to offer an update.
   */
  private long lastModified = 0;

  FileType fileType;

  /**
   * Set only for ZIP manuals with an LI asset. When present, a finished OM unzip chains into
   * downloadLi instead of loading.
   */
  String liUrl = null;

  List<OwnerManualCategory> categories;

  /**
   * Parses the assets' lastModifiedDate text. The English locale keeps day and month names
   * independent of the device language.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'z", Locale.ENGLISH);

  private OwnerManualInfoRequest.AssetVehicle assetVehicle;

  /**
   * Sum of OM and LI sizes in bytes. 0 means unknown, and getFileSizeMessage then falls back to a
   * range.
   */
  private long totalFileSize = 0;

  /**
   * While true, a foreground refresh only fetches the variant list; the ModelVariantEvent handler
   * clears it.
   */
  boolean firstLoad = true;

  /**
   * When true, a download or zip prompt is followed by the file size dialog.
   */
  boolean pendingOpen;

  /**
   * Set by the fragment when the stored manual must be downloaded again.
   */
  boolean updateAvailable;

  OwnerManualView view;

  private final SharedPreferenceFacade dateConverter;

  private final OwnerManualInfoService apiService;

  private final OwnerManualFileAccess settings;

  final OwnerManualDownloadController downloader;

  private final OptionalValue<Vehicle> vehicleProvider;

  final ResourceUtil resources;

  private final OcSdkConfig authProvider;

  private final ModelVariantManager modelVariantStore;

  final DownloadSettings manualStore;

  private final ParseJSONUtil jsonParser;

  private final RegionEntitlement regionProvider;

  final DeviceInfo connectivity;

  final EventBus eventBus;

  final DownloadStorage fileStore;

  public OwnerManualPresenter(final OwnerManualView view, ResourceUtil resources,
                       SharedPreferenceFacade dateConverter, OwnerManualInfoService apiService,
                       OwnerManualFileAccess settings,
                       OwnerManualDownloadController downloader, OptionalValue<Vehicle> vehicleProvider,
                       OcSdkConfig authProvider, ModelVariantManager modelVariantStore,
                       DownloadSettings manualStore, ParseJSONUtil jsonParser,
                       final RegionEntitlement regionStore, final DeviceInfo connectivity,
                       final EventBus lifecycleHelper, final DownloadStorage fileStore) {
    this.view = view;
    this.dateConverter = dateConverter;
    this.apiService = apiService;
    this.settings = settings;
    this.downloader = downloader;
    this.vehicleProvider = vehicleProvider;
    this.resources = resources;
    this.authProvider = authProvider;
    this.modelVariantStore = modelVariantStore;
    this.manualStore = manualStore;
    this.jsonParser = jsonParser;
    this.regionProvider = regionStore;
    this.connectivity = connectivity;
    this.eventBus = lifecycleHelper;
    this.fileStore = fileStore;
    // Makes the file store use the same DownloadSettings instance as this presenter.
    fileStore.settings = manualStore;
  }

  /**
   * Without network and without a stored manual, only the no-manual screen is shown. Otherwise
   * refresh builds the asset vehicle, then either fetches variants (first foreground load), asks
   * for a variant, or loads the manual.
   */
  final void refresh(boolean isForeground) {
    if (!connectivity.isNetworkConnected() && !manualStore.isDownloaded()) {
      view.showNoManual();
    } else {
      AssetVehicle vehicle = null;
      // If make, model or year is missing, assetVehicle stays null, the error shows, and nothing
      // further runs.
      if (hasVehicleInfo()) {
        Vehicle vData = vehicleProvider.get();
        vehicle = new AssetVehicle();
        vehicle.make = vData.getMake();
        vehicle.model = modelVariantStore.getModelWithVariant(vData);
        vehicle.year = vData.getYear();
      } else {
        view.showError();
      }
      assetVehicle = vehicle;
      if (assetVehicle != null) {
        // The first foreground load only starts the variant fetch; its event later clears
        // firstLoad and may call refresh again.
        if (isForeground && firstLoad) {
          view.showLoading();
          modelVariantStore.fetchList();
        } else if (modelVariantStore.isVariantNeeded() ||
            (modelVariantStore.getAvailableVariants().length > 0 &&
                modelVariantStore.hasSavedModelVariant() && !manualStore.isDownloaded())) {
          // A choice is needed when the store says so, or when variants exist, one is saved and no
          // manual is stored. A single variant is picked without asking the user.
          String[] availableVariants = modelVariantStore.getAvailableVariants();
          if (availableVariants.length == 1) {
            selectModelVariant(availableVariants[0]);
          } else {
            view.showVariantChoices(availableVariants);
          }
        } else {
          loadManual(isForeground);
        }
      }
    }
  }

  /**
   * Saves the variant, puts the resulting model into the assetVehicle built by refresh, and loads
   * in the foreground.
   */
  public final void selectModelVariant(String selectedModelVariant) {
    modelVariantStore.onSelectModelVariant(selectedModelVariant);
    if (hasVehicleInfo()) {
      Vehicle vData = vehicleProvider.get();
      assetVehicle.model = modelVariantStore.getModelWithVariant(vData);
      loadManual(true);
    }
  }

  /**
   * Handles the initial load of the manual list if an error is received.
   * @param manualEvent the model variant event.
   */
  public final void onEventMainThread(final ModelVariantEvent manualEvent) {
    // Clearing firstLoad lets the refresh(true) below go past the variant fetch to the variant or
    // load branches.
    firstLoad = false;
    view.hideProgress();
    if (manualEvent.enabled) {
      if (!manualStore.isDownloaded()) {
        view.showError();
      }
    } else { // Remove invalid model variants and make another call.
      modelVariantStore.removeInvalidModelVariants();
      refresh(true);
    }
  }

  /**
   * Shows a stored manual at once, restoring the saved file type and both last-modified times so
   * handleInfoResponse can compare them. It then decides whether to query the info service.
   */
  private void loadManual(boolean isForeground) {
    if (manualStore.isDownloaded()) {
      fileType = manualStore.getFileType();
      lastModified = dateConverter
          .getLong(manualStore.getKey(fileType));
      liLastModified = dateConverter
          .getLong(manualStore.liLastModifiedKey());
      loadLocalFile();
    } else {
      view.showLoading();
    }
    // The query is skipped only when a manual is stored and either the call is in the background,
    // or the store is not stale and now is not past LAST_CACHED. For example, a foreground call
    // that is not stale but past LAST_CACHED still queries, and no stored manual always queries.
    boolean updateCheckNeeded = true;
    if ((!manualStore.isStale() || !isForeground) && manualStore.isDownloaded()) {
      if (!isForeground || new Date().getTime() <= dateConverter
          // Check to see if we need to grab an update in the foreground.
          .getLong(manualStore.getStoreKey("LAST_CACHED"))) {
        updateCheckNeeded = false;
      }
    }
    if (updateCheckNeeded) {
      // Call api with market specific arguments to get the owner manual url.
      OwnerManualInfoRequest request = new OwnerManualInfoRequest();
      // Fixed request values ask for owner manual assets with an exact vehicle match and absolute
      // URLs.
      request.assetType = "owner_manual";
      request.assetVehicle = assetVehicle;
      request.exactMatch = "EXACT_MATCH";
      request.includeRendition = false;
      request.page = 0;
      request.pageSize = 0;
      request.damInstance = "PUBLISH";
      request.absoluteURLIndicator = true;
      Map<String, String> headers = new HashMap<String, String>();
      headers.put("Content-Type", "application/json");
      headers.put("clientApplicationID", authProvider.getClientApplicationId());
      headers.put("locale", manualStore.getLocale());
      // The realm is NA for the NA region and EU for every other region.
      headers.put("Authorization-Realm",
          "region=" + (regionProvider.isRegion(Region.NA) ? "NA" : "EU"));
      headers.put("Authorization", authProvider.getSessionToken());

      // The callback passes the response to handleInfoResponse, which does all result handling.
      downloader.fetchInfo(apiService, request, headers, new InfoCallback() {
        @Override
        public void onResponse(OwnerManualInfoResponse response) {
          handleInfoResponse(response);
        }
      });
    }
  }

  /**
   * Handles the standard Gemini payload returned when fetching the manual url.
   * @param response OwnerManualInfoResponse Object to be parsed to get the manual url.
   */
  private void handleInfoResponse(OwnerManualInfoResponse response) {
    // Asset parsing needs a payload with assets. Without them, the method goes straight to the
    // error or update decision below.
    if (response != null && response.payload != null && response.payload.assets != null) {
      for (Assets assets : response.payload.assets) {
        // Assets without a URL keep their title. The others take the last URL path segment as
        // title; for example, a URL ending in /li_xhdpi.zip gives li_xhdpi.zip, which the LI scan
        // below depends on.
        if (assets.url == null) {
          continue;
        }
        // Gets the manual file name which is part of asset URL.
        assets.title = assets.url.substring(assets.url.lastIndexOf(File.separator) + 1);
      }
      // Get file info for the Owner manual.
      FileInfo fileInfo = DownloadSettings.toFileInfo(DownloadSettings.filterAssets(response.payload.assets,
          DocumentType.OM));
      // A null fileInfo leaves fileType, fileUrl and lastModified as they were.
      if (fileInfo != null) {
        fileType = fileInfo.fileType;
        fileUrl = fileInfo.url;
        try {
          // A malformed or null date is only logged, and lastModified keeps its earlier value.
          lastModified = dateFormat.parse(fileInfo.lastModifiedDate).getTime();
        } catch (ParseException | NullPointerException e) {
          e.printStackTrace();
        }
      }

      // Get file info for the Lights and Indicators.
      manualStore.density = manualStore.screenInfo.getDensityDpi();
      // Pick the asset whose density suffix matches the screen.
      Assets li = new Assets();
      // Scans for the first asset whose title starts with li, ignoring case, and has a second
      // underscore part; for example, li_xhdpi.zip splits into li and xhdpi.zip. If no asset
      // matches, li stays an empty Assets.
      for (Assets asset : response.payload.assets) {
        if (asset.url == null || asset.title == null || asset.title.isEmpty()
            || !asset.title.toLowerCase(DownloadSettings.LOCALE).startsWith("li")) {
          continue;
        }
        String[] titleParts = asset.title.split("_");
        if (titleParts.length <= 1) {
          continue;
        }
        String liSuffixLower = titleParts[1].toLowerCase(DownloadSettings.LOCALE);
        // Each asset's suffix matches at most one bucket, tested from xxxhdpi down. The first
        // asset in list order whose bucket condition holds is taken, which may not be the largest
        // fitting bucket.
        if ((manualStore.density > 640
            || manualStore.fitsScreen(640, 480))
            && liSuffixLower.startsWith("xxxhdpi")) {
          li = asset;
          break;
        } else if (manualStore.fitsScreen(480, 320)
            && liSuffixLower.startsWith("xxhdpi")) {
          li = asset;
          break;
        } else if (manualStore.fitsScreen(320, 240)
            && liSuffixLower.startsWith("xhdpi")) {
          li = asset;
          break;
        } else if (manualStore.fitsScreen(240, 160)
            && liSuffixLower.startsWith("hdpi")) {
          li = asset;
          break;
        } else if ((manualStore.density <= 120
            || manualStore.fitsScreen(160, 120))
            && liSuffixLower.startsWith("mdpi")) {
          li = asset;
          break;
        }
      }
      // Wraps the chosen asset, possibly the empty placeholder, in a list so it goes through the
      // same filter and conversion as the OM path.
      List<Assets> liAssetList = new ArrayList<>();
      liAssetList.add(li);
      FileInfo liInfo = DownloadSettings.toFileInfo(DownloadSettings.filterAssets(liAssetList, DocumentType.LI));

      // The LI URL and date are recorded only for ZIP manuals, so only the zip path ever calls
      // downloadLi.
      if (fileType == FileType.ZIP && liInfo != null && liInfo.url != null) {
        liUrl = liInfo.url;
        try {
          liLastModified = dateFormat.parse(liInfo.lastModifiedDate).getTime();
        } catch (ParseException | NullPointerException e) {
          e.printStackTrace();
        }
      }
      // Sizes are decimal byte strings, and a missing or empty size counts as 0. For example, an
      // OM size of "20971520" with no LI asset gives a total of 20971520.
      if (fileInfo != null) {
        String omSize = fileInfo.fileSize;
        String liSize = "0";
        if (liInfo != null && liInfo.fileSize != null) {
          liSize = liInfo.fileSize;
        }
        long omFileSize = (omSize == null || omSize.isEmpty()) ? 0 : Long.parseLong(omSize);
        long liFileSize = (liSize == null || liSize.isEmpty()) ? 0 : Long.parseLong(liSize);
        totalFileSize = omFileSize + liFileSize;
      }
      // With no header map, the empty map below makes cacheControl empty.
      Map<String, String> responseHeaders = response.responseHeaders != null
          ? response.responseHeaders : new HashMap<String, String>();
      cacheControl = responseHeaders.containsKey("Cache-Control")
          ? responseHeaders.get("Cache-Control") : "";
    }
    view.hideProgress();
    // A missing response, an error, or no OM URL only matters when no manual is stored.
    if (!manualStore.isDownloaded() && (response == null || response.errorInfo != null ||
        fileUrl == null)) {
      // Remove the model variant when the request failed and there is no local copy.
      modelVariantStore.removeModelVariant();
      view.showError();
    } else {
      // A stored manual gets an update offer when the remote OM or LI time is newer or the store
      // is stale. For example, saved 1000 and remote 2000 gives 1000 > 0. Without a stored manual,
      // the prompt matches the file type.
      if (manualStore.isDownloaded()) {
        long lm = dateConverter.getLong(manualStore.getKey(fileType));
        long lli = dateConverter
            .getLong(manualStore.liLastModifiedKey());
        if (lastModified - lm > 0 || liLastModified - lli > 0 || manualStore.isStale()) {
          view.showUpdateAvailable();
        }
      } else if (FileType.ZIP == fileType) {
        view.showZipPrompt();
        openIfPending();
      } else if (FileType.PDF == fileType) {
        view.showDownloadPrompt();
        openIfPending();
      }
    }
  }

  /**
   * Stores a downloaded stream by fileType: ZIP streams are unzipped for the given document, and
   * PDF streams are copied to the PDF file. Any other fileType ignores the stream.
   */
  void handleStream(InputStream is, final DocumentType type) throws IOException {
    if (fileType == FileType.ZIP) {
      downloader.unzip(is, type, new UnzipCallback() {
        @Override
        public void onUnzipped() {
          // After the OM archive, the LI download runs if liUrl is set. The manual is loaded only
          // after the last archive, so the LI unzip below ends in loadLocalFile.
          if (type == DocumentType.OM) {
            if (liUrl != null) {
              downloadLi();
            } else {
              view.showProgress();
              manualStore.saveFileType(fileType);
              loadLocalFile();
            }
          }
          if (type == DocumentType.LI) {
            view.showProgress();
            manualStore.saveFileType(fileType);
            loadLocalFile();
          }
        }

        @Override
        public void onUnzipFailed() {
          view.showProgress();
          if (type == DocumentType.OM) {
            view.showParseError();
            manualStore.markFailed(FileType.ZIP, DocumentType.OM);
          }
          if (type == DocumentType.LI) {
            loadLocalFile();
            if (hasPreviousDownload()) {
              view.showParseError();
            }
            manualStore.markFailed(FileType.ZIP, DocumentType.LI);
          }
        }
      });
    } else if (fileType == FileType.PDF) {
      File file = fileStore.getPdfFile();
      // Creates the parent directory first so the FileOutputStream below can open the file.
      DownloadStorage.ensureDirectory(file.getParentFile());
      BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file));
      // On success the file type is saved before loadLocalFile reads the new PDF.
      downloader.copyStream(is, os, new CopyCallback() {
        @Override
        public void onCopied() {
          manualStore.saveFileType(fileType);
          loadLocalFile();
        }

        @Override
        public void onCopyFailed() {
          view.showPdfError();
          manualStore.markFailed(FileType.PDF, DocumentType.OM);
        }
      });
    }
  }

  /**
   * Downloads the LI archive from liUrl and feeds it back into handleStream as the LI document,
   * whose unzip callback finishes the load.
   */
  private void downloadLi() {
    downloader.downloadFile(liUrl, new DownloadCallback() {
      @Override
      public void onDownloaded(InputStream is) throws IOException {
        handleStream(is, DocumentType.LI);
      }

      @Override
      public void onDownloadFailed() {
        view.showProgress();
        view.showPdfError();
      }
    });
  }

  /**
   * Checks whether the current vehicle has a make, model and year.
   * @return true if all of them are present, false otherwise.
   */
  private boolean hasVehicleInfo() {
    boolean hasVehicle = false;
    if (vehicleProvider.isPresent()) {
      Vehicle vehicle = vehicleProvider.get();
      if (vehicle != null && isNonEmpty(vehicle.getMake()) && isNonEmpty(vehicle.getModel()) &&
          isNonEmpty(vehicle.getYear())) {
        hasVehicle = true;
      }
    }
    return hasVehicle;
  }

  private static boolean isNonEmpty(String string) {
    return string != null && !string.isEmpty();
  }

  /**
   * Copies the name, id and sections into new objects. Each section's item lists become new
   * ArrayLists, but the items themselves stay shared with the source.
   */
  static OwnerManualCategory copyCategory(OwnerManualCategory data) {
    OwnerManualCategory newData = new OwnerManualCategory();
    newData.categoryName = data.categoryName;
    newData.categoryId = data.categoryId;
    List<OwnerManualSection> sections = data.getSections();
    ArrayList<OwnerManualSection> newSections = new ArrayList<>(sections.size());
    for (OwnerManualSection section : sections) {
      OwnerManualSection newSection = new OwnerManualSection();
      newSection.sectionTitle = section.sectionTitle;
      newSection.sectionItems = new ArrayList<>(section.sectionItems);
      newSection.ownerManualSectionItemList = new ArrayList<>(
          section.ownerManualSectionItemList);
      newSections.add(newSection);
    }
    newData.setSections(newSections);
    return newData;
  }

  /**
   * Reads the stored downloaded flag, false when absent. It decides whether LI parse errors are
   * shown to the user.
   */
  final boolean hasPreviousDownload() {
    return dateConverter
        .getBoolean(manualStore.downloadedKey(), false);
  }

  /**
   * Parses and shows the stored manual for fileType. For ZIP, a JSON, serialization or IO error in
   * the OM index shows the parse error. For PDF, a missing file is reported and marked failed.
   */
  final void loadLocalFile() {
    switch (fileType) {
      case ZIP:
        BufferedInputStream is = null;
        try {
          // LI parsing runs first and handles its own errors, so a bad LI archive gives null LI
          // data without stopping the OM load.
          LightsAndIndicators lightsAndIndicators = parseLightsAndIndicators();
          is = DownloadStorage.openStream(fileStore.getZipFile());
          String indexJson = readStream(is);
          categories = jsonParser.parseOMJson(indexJson);
          view.showManual(categories, lightsAndIndicators);
          manualStore.markDownloaded(true, DocumentType.OM, FileType.ZIP);
          manualStore.saveCacheControl(cacheControl);
        } catch (JSONException | SerializationException | IOException e) {
          view.showParseError();
        } finally {
          // Closes the zip stream on both success and failure.
          StreamUtils.closeQuietly(is);
        }
        break;
      case PDF:
        try {
          view.showProgress();
          File file = fileStore.getPdfFile();
          if (file.exists()) {
            manualStore.markDownloaded(true, DocumentType.OM, FileType.PDF);
            manualStore.saveCacheControl(cacheControl);
            view.showPdf(file);
          } else {
            view.showMissingFile();
            manualStore.markFailed(FileType.PDF, DocumentType.OM);
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Returns the parsed LI data. On any read or parse failure it marks the LI archive failed and
   * returns null.
   */
  private LightsAndIndicators parseLightsAndIndicators() {
    LightsAndIndicators lightsAndIndicators = null;
    BufferedInputStream is = null;
    try {
      is = DownloadStorage.openStream(fileStore.getLiZipFile());
      String indexJson = readStream(is);
      lightsAndIndicators = jsonParser.parseLIJson(indexJson);
      manualStore.markDownloaded(true, DocumentType.LI, FileType.ZIP);
      manualStore.saveCacheControl(cacheControl);
    } catch (JSONException | SerializationException | IOException e) {
      e.printStackTrace();
      if (hasPreviousDownload()) {
        view.showParseError();
      }
      manualStore.markFailed(FileType.ZIP, DocumentType.LI);
    } finally {
      StreamUtils.closeQuietly(is);
    }
    return lightsAndIndicators;
  }

  /**
   * Reads the whole stream as text in the platform default charset. Returns null for a null stream
   * or a read error.
   */
  private static String readStream(InputStream is) {
    String result = null;
    if (is != null) {
      try {
        InputStreamReader reader = new InputStreamReader(is);
        result = StreamUtils.readAll(reader);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  /**
   * Screen operations the presenter calls from refresh, the response handler, the stream callbacks
   * and the local loader.
   */
  public interface OwnerManualView {

    void hideContent();

    void showProgress();

    void hideProgress();

    void showContent();

    void showLoading();

    void showError();

    void showDownloadPrompt();

    void showUpdateAvailable();

    void showVariantChoices(String[] variants);

    void showPdf(File file);

    void showPage(String href, ManualPage pageNumber);

    void showCategory(OwnerManualCategory category);

    void showSections(List<OwnerManualSection> sections);

    void showLightsAndIndicators(LightsAndIndicators lightsAndIndicators);

    void showZipPrompt();

    void showManual(List<OwnerManualCategory> categories, LightsAndIndicators lightsAndIndicators);

    void showParseError();

    void showPdfError();

    void showMissingFile();

    void showMessage(String message);

    void showNoManual();

  }

  /**
   * Reads the OM file named by the page's oie value plus .html. Returns null if the read fails.
   */
  public final String getPageHtml(ManualPage manualPage) {
    String content = null;
    try {
      String htmlFile = manualPage.oie + ".html";
      content = fileStore.readFile(htmlFile, DocumentType.OM);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return content;
  }

  public final void showFileSizeDialog() {
    view.showMessage(getFileSizeMessage());
  }

  /**
   * Builds the download size message with the actual size in MB when it is known,
   * otherwise with the range 20-30. Empty when there is no vehicle.
   *
   * @return message with file size.
   */
  protected String getFileSizeMessage() {
    String message;
    if (!vehicleProvider.isPresent()) {
      message = "";
    } else {
      String vehicleName = VehicleNames.displayName(vehicleProvider.get());
      if (totalFileSize == 0) {
        message = String.format(resources.getString(AppResources.string
            .owners_manual_dialog_file_size_message), vehicleName, "20-30");
      } else {
        // Bytes are rounded up to whole MiB. For example, 20971521 bytes is 20.000001 MiB, which
        // becomes 21.
        long fileSize = (long) Math.ceil(totalFileSize / (1024.0 * 1024.0));
        message = String.format(resources.getString(AppResources.string
            .owners_manual_dialog_file_size_message), vehicleName, fileSize);
      }
    }
    return message;
  }

  /**
   * Follows a download prompt with the size dialog only when an open was requested beforehand.
   */
  private void openIfPending() {
    if (pendingOpen) {
      showFileSizeDialog();
    }
  }

}
