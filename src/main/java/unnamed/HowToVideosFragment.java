/*
 * Shows the how-to video list and the dialogs the presenter asks for. Once the activity exists,
 * the fragment injects itself through the plugin's static component and becomes the presenter's
 * view. It then registers the presenter on the event bus and, when a vehicle is selected, starts
 * the model-variant fetch; a filter tag passed in the arguments is copied to the presenter.
 * Results come back through the VideoListView methods. The dismissing buttons and the picker's
 * cancel call presenter.goBack(), while a picker row calls selectVariant. onDestroy undoes the bus
 * registration and removes the model variant.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gm.plugin.howtovideos.sdk.model.VideoData;

import java.util.List;

public final class HowToVideosFragment extends Fragment implements HowToVideosPresenter.VideoListView, BackPressHandler {
    /**
     * Argument key for an optional tag: onActivityCreated copies it to presenter.filterTag, and
     * onBackPressed clears it again.
     */
    private static String filterTagKey = "CUSTOM_FILTER_TAG";

    /**
     * Filled by injectFragment and null until onActivityCreated has run, so every view callback
     * depends on that order.
     */
    HowToVideosPresenter presenter;

    private RecyclerView recyclerView;

    /**
     * Kept so showVideos can remove the previous decoration before adding a new one; otherwise
     * each reload would stack another decoration.
     */
    private RecyclerView.ItemDecoration videoItemDecoration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(ResourceIds.string.analytics_screen_view_how_things_work);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.layout.fragment_howtovideos, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // HowToVideosPlugin.component is static and is set in the plugin's onCreated, which must
        // have run first or this call fails on null.
        HowToVideosPlugin.component.injectFragment(this);
        // The presenter reports its results through this view field.
        presenter.view = this;
        HowToVideosPresenter currentPresenter = presenter;
        // Register the presenter on the event bus only once, then start loading if possible
        if (!currentPresenter.eventBus.isRegistered(currentPresenter)) {
            currentPresenter.eventBus.register(currentPresenter);
        }
        // With no selected vehicle, neither the screen event nor the fetch happens.
        if (currentPresenter.vehicle != null) {
            AnalyticsHolder.track(HowToVideosPresenter.SCREEN_NAME);
            currentPresenter.modelVariantFacade.fetchList();
        }
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(filterTagKey)) {
            presenter.filterTag = arguments.getString(filterTagKey);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showVideos relies on this field. In the fragment lifecycle it is looked up here, before
        // onActivityCreated.
        recyclerView = (RecyclerView) view.findViewById(ResourceIds.id.recycler_view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HowToVideosPresenter currentPresenter = presenter;
        // Unregistering pairs with the guarded register in onActivityCreated, so a recreated
        // fragment can register again.
        currentPresenter.eventBus.unregister(currentPresenter);
        currentPresenter.modelVariantFacade.removeModelVariant();
    }

    @Override
    public void showVideos(List<VideoData> videos) {
        // Each call installs a new adapter and replaces the previous item decoration on the
        // RecyclerView.
        VideoListAdapter adapter = new VideoListAdapter(videos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        VideoItemDecoration itemDecoration = new VideoItemDecoration(getContext());
        if (videoItemDecoration != null) {
            recyclerView.removeItemDecoration(videoItemDecoration);
        }
        videoItemDecoration = itemDecoration;
        recyclerView.addItemDecoration(itemDecoration);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoVideosDialog() {
        Dialogs.showMessageWithButton(getContext(),
                getString(ResourceIds.string.how_things_work_dialog_error_no_video_found), null,
                createOkButton());
    }

    @Override
    public void showServiceErrorDialog() {
        Dialogs.showMessageWithButton(getContext(),
                getString(ResourceIds.string.how_things_work_dialog_error_service_failure), null,
                createOkButton());
    }

    /**
     * Shared by the two message dialogs: their OK button closes the screen through
     * presenter.goBack().
     */
    private DialogButton createOkButton() {
        return new DialogButton(getString(ResourceIds.string.global_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.goBack();
            }
        });
    }

    @Override
    public void showRetryDialog() {
        // The network error dialog's listener also goes back rather than retrying the load.
        Dialogs.showNetworkErrorDialog(getContext(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.goBack();
                    }
                });
    }

    @Override
    public void showModelVariantPicker(final String[] modelVariants) {
        // The adapter rows follow the order of modelVariants, so "which" indexes that same array.
        // With two variants, tapping the second row passes modelVariants[1] to selectVariant.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.select_dialog_item,
                modelVariants);
        TextView customTitle = (TextView) LayoutInflater.from(getActivity())
                .inflate(ResourceIds.layout.dialog_title, null);
        customTitle.setText(ResourceIds.string.owners_manual_dialog_model_variant_message);
        AlertDialog.Builder
                alertDialogBuilder = new AlertDialog.Builder(
                getActivity())
                .setCustomTitle(customTitle)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.selectVariant(modelVariants[which]);
                    }
                });
        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                presenter.goBack();
            }
        };
        // Cancelling the picker also navigates back.
        alertDialogBuilder.setOnCancelListener(cancelListener);
        alertDialogBuilder.create().show();
    }

    @Override
    public boolean onBackPressed() {
        // The plugin maps its route to one instance of this fragment, so its arguments survive to
        // the next visit. Clearing them and setting filterTag to an empty string stops the old tag
        // from being applied again.
        if (getArguments() != null) {
            getArguments().clear();
        }
        presenter.filterTag = "";
        return false;
    }
}
