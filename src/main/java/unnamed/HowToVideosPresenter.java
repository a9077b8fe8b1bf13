package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.plugin.howtovideos.sdk.model.HowToModelVariantFacade;
import com.gm.plugin.howtovideos.sdk.model.VideoData;

import java.util.List;

/**
 * Loads the how-to videos of the selected vehicle. Once the model variant list is fetched, it asks
 * for a variant where the model has several, then searches the video library by the vehicle's
 * make, model, year, country and an optional filter tag.
 */
public final class HowToVideosPresenter {
    /**
     * The screen name tracked when a vehicle's videos are loaded.
     */
    static final int SCREEN_NAME = R.string.how_things_work_video_list;

    private final BrightcoveClient client;
    /**
     * Null when no vehicle is selected; nothing is loaded then.
     */
    final Vehicle vehicle;
    private final LocaleProvider localeProvider;
    /**
     * The progress dialog shown while the video list loads.
     */
    private final AnalyticsTracker progress;
    final ResourceUtil resourceUtil;
    private final DeviceInfo deviceInfo;
    final HowToModelVariantFacade modelVariantFacade;
    private final Navigator router;
    final EventBus eventBus;
    VideoListView view;
    /**
     * An extra tag the videos must carry; empty for none.
     */
    String filterTag = "";

    public HowToVideosPresenter(BrightcoveClient client, OptionalValue<Vehicle> selectedVehicle,
                                LocaleProvider localeProvider, AnalyticsTracker progress,
                                ResourceUtil resourceUtil, DeviceInfo deviceInfo,
                                HowToModelVariantFacade modelVariantFacade, Navigator router,
                                EventBus eventBus) {
        this.client = client;
        this.vehicle = selectedVehicle.isPresent() ? selectedVehicle.get() : null;
        this.localeProvider = localeProvider;
        this.progress = progress;
        this.resourceUtil = resourceUtil;
        this.deviceInfo = deviceInfo;
        this.modelVariantFacade = modelVariantFacade;
        this.router = router;
        this.eventBus = eventBus;
    }

    /**
     * The model variant list was fetched (or could not be). Without any list the service error is
     * shown; a model with several variants asks for one; otherwise the videos load.
     */
    public void onEventMainThread(ModelVariantEvent event) {
        if (event.enabled) {
            view.showServiceErrorDialog();
            return;
        }
        modelVariantFacade.removeInvalidModelVariants();
        if (modelVariantFacade.isVariantNeeded()) {
            String[] variants = modelVariantFacade.getAvailableVariants();
            if (variants.length == 1) {
                selectVariant(variants[0]);
            } else {
                view.showModelVariantPicker(variants);
            }
        } else {
            loadVideos();
        }
    }

    public void selectVariant(String modelVariant) {
        modelVariantFacade.onSelectModelVariant(modelVariant);
        loadVideos();
    }

    public void goBack() {
        router.handleBackPressed();
    }

    private void loadVideos() {
        if (vehicle == null) {
            return;
        }
        if (!deviceInfo.isNetworkConnected()) {
            view.showRetryDialog();
            return;
        }
        progress.show(R.string.global_dynamic_text_please_wait);
        // A null tag is left out of the query.
        String filter = filterTag == null || filterTag.isEmpty() ? null : BrightcoveClient.formatTag(filterTag);
        client.service.getVideos(
                BrightcoveClient.formatTag(vehicle.getMake()),
                BrightcoveClient.formatTag(modelVariantFacade.getModelWithVariant(vehicle)),
                BrightcoveClient.formatTag(vehicle.getYear()),
                BrightcoveClient.formatTag(localeProvider.getLocale().getCountry()),
                filter,
                resourceUtil.getString(R.string.brightcove_read_token),
                new VideoServiceCallback(client, new VideoListCallback() {
                    @Override
                    public void onVideosLoaded(List<VideoData> videos) {
                        progress.hide();
                        view.showVideos(videos);
                    }

                    @Override
                    public void onNoVideosFound() {
                        progress.hide();
                        view.showNoVideosDialog();
                    }

                    @Override
                    public void onLoadFailed() {
                        progress.hide();
                        view.showServiceErrorDialog();
                    }
                }));
    }

    public interface VideoListView {
        void showVideos(List<VideoData> videos);

        void showNoVideosDialog();

        void showServiceErrorDialog();

        void showRetryDialog();

        void showModelVariantPicker(String[] modelVariants);
    }
}
