/*
 * Presents a vehicle owner manual screen: a ViewFlipper switches between a download prompt (child
 * 1), the category list (2), a zip prompt (3) and search results (4), while dialogs handle
 * downloads, updates, model variants and errors. The fragment inflates and binds its views, then
 * in onActivityCreated builds a Dagger component that injects the presenter, registers the
 * presenter on its event bus and either offers an update or asks the presenter to refresh. The
 * presenter calls back through the OwnerManualView methods to change what is shown, and a
 * Navigator carries category, page and lights-and-indicators selections to other screens. A
 * SearchTextWatcher on the search box switches between the category list and filtered sections.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gm.plugin.owner_manual.enums.FileType;
import com.gm.plugin.owner_manual.model.LightsAndIndicators;
import com.gm.plugin.owner_manual.model.ManualPage;
import com.gm.plugin.owner_manual.model.OwnerManualCategory;
import com.gm.plugin.owner_manual.model.OwnerManualSection;
import com.gm.plugin.owner_manual.model.OwnerManualSectionItem;
import com.gm.plugin.owner_manual.ui.fullscreen.OwnerManualSectionListView;

import java.io.File;
import java.util.List;

public final class OwnerManualFragment extends Fragment
    implements OwnerManualSectionListener, OwnerManualPresenter.OwnerManualView, BackPressHandler {
  /**
   * Null until injection in onActivityCreated, so any code that reads it must run after that;
   * package-private so SearchTextWatcher can reach it.
   */
  OwnerManualPresenter presenter;
  private View rootView;
  private ConfirmCancelProgressDialog downloadDialog;
  private ProgressDialog loadingDialog;
  /**
   * Holds the most recently shown alert; showMessageDialog checks it so message dialogs do not
   * stack, and the Cancel and OK handlers dismiss through it.
   */
  private AlertDialog alertDialog;
  private ListView manualListView;
  private EditText searchEditText;
  /**
   * Package-private so SearchTextWatcher can flip between the category list (child 2) and search
   * results (child 4).
   */
  ViewFlipper viewFlipper;
  private OwnerManualSectionListView sectionListView;
  private LinearLayout noSearchResultLayout;
  private Navigator navigator;
  private Context context;
  private ScrollView scrollView;
  /**
   * True from onCreate until the end of the next onActivityCreated, marking the first setup after
   * creation; refresh receives it and showManual uses it to decide whether to focus the search
   * box.
   */
  private boolean created = false;

  /**
   * Null-safe and only dismisses a dialog that is showing, so callers may hide a dialog that was
   * never created.
   */
  private static void dismissDialog(ProgressDialog dialog) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsHolder.track(R.string.analytics_screen_view_owner_manual);
    created = true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Cached because the dialogs and the Dagger modules built later all use this context.
    context = getActivity();
    rootView = inflater.inflate(R.layout.fragment_owner_manual, container, false);
    return rootView;
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    manualListView = (ListView) rootView.findViewById(R.id.manualListView);
    searchEditText = (EditText) rootView.findViewById(R.id.searchEditText);
    viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewFlipper);
    noSearchResultLayout = (LinearLayout) rootView.findViewById(R.id.noSearchResultLayout);
    scrollView = (ScrollView) rootView.findViewById(R.id.scroll);
    sectionListView = (OwnerManualSectionListView) rootView.findViewById(R.id.sectionList);
    // Section taps in the search results come back to this fragment through this listener.
    sectionListView.listener = this;
    // The hosting activity must implement NavigatorProvider, otherwise this cast throws
    // ClassCastException.
    navigator = ((NavigatorProvider) getActivity()).getNavigator();

    ((Button) view.findViewById(R.id.downloadManual)).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        presenter.showFileSizeDialog();
      }
    });

    ((Button) view.findViewById(R.id.gotoPDF)).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        presenter.showFileSizeDialog();
      }
    });

    // Every edit of the search box either filters sections or returns to the category list.
    searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    viewFlipper.setDisplayedChild(0); // make sure we're using the first child
  }

  @Override public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The Application is cast to each interface a module needs, so it must implement
    // AnalyticsApplication, VehicleDataApplication, BuildConfiguration and
    // OwnerManualServiceComponent or a ClassCastException follows.
    DaggerOwnerManualComponent.Builder builder = DaggerOwnerManualComponent.builder()
        .ownerManualFragmentModule(new OwnerManualFragmentModule(this))
        .contextModule(new ContextModule(context))
        .sharedPreferenceFacadeModule(
            new SharedPreferencesModule(context, "owner-manual"))
        .oMPersistenceFacadeModule(new OwnerManualPersistenceModule(context))
        .webServiceModule(new WebServiceModule((AnalyticsApplication) getActivity().getApplication(),
            (VehicleDataApplication) getActivity().getApplication(), getActivity()))
        .vehicleDataSourceModule(new VehicleDataSourceModule((VehicleDataApplication) getActivity().getApplication()))
        .buildConfigurationModule(new BuildConfigModule((BuildConfiguration) getActivity().getApplication()))
        .ocServiceApplicationModule(new OcServiceModule((OwnerManualServiceComponent) getActivity().getApplication()));
    // Fills presenter; nothing that touches presenter works before this line.
    builder.build().inject(this);

    // The check avoids registering twice when the activity is created again; onDestroyView
    // unregisters.
    if (!presenter.eventBus.isRegistered(presenter)) {
      presenter.eventBus.register(presenter);
    }
    // an outdated manual is only offered for download while connected
    presenter.updateAvailable = presenter.fileStore.isUpdateAvailable();
    // For example, an update with network shows the update dialog through hideContent, an update
    // while offline shows the no-manual message, and no update loads the manual through refresh.
    if (presenter.updateAvailable) {
      if (presenter.connectivity.isNetworkConnected()) {
        presenter.view.hideContent();
      } else {
        presenter.view.showNoManual();
      }
    } else {
      presenter.refresh(created);
    }
    // Cleared so that showManual calls after this first setup do not grab focus again.
    created = false;
  }

  @Override public final void onDestroyView() {
    super.onDestroyView();
    // Pairs with the registration in onActivityCreated so the presenter stops receiving events
    // once the views are gone.
    presenter.eventBus.unregister(presenter);
  }

  @Override public final void onPause() {
    super.onPause();
    viewFlipper.stopFlipping();
    // Hides the soft keyboard so it does not stay up while the fragment is paused.
    ViewHelper.hideKeyboard(searchEditText);
  }

  @Override public final void showDownloadPrompt() {
    viewFlipper.setDisplayedChild(1);
  }

  @Override public final void showZipPrompt() {
    viewFlipper.setDisplayedChild(3);
  }

  /**
   * Shows the cancellable download-progress dialog, created on first use and then reused;
   * cancelling it cancels all downloads through the downloader and navigates back.
   */
  @Override public final void showContent() {
    if (downloadDialog == null) {
      downloadDialog = new ConfirmCancelProgressDialog(context);
      downloadDialog.setMessage(context.getString(R.string.owners_manual_progress_downloading));
      downloadDialog.message = context.getString(R.string.owners_manual_dialog_cancel_download);
      downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override public void onCancel(DialogInterface dialog) {
          presenter.downloader.cancelAll();
          navigator.handleBackPressed();
        }
      });
    }
    downloadDialog.show();
  }

  /**
   * Dismisses the download dialog opened by showContent, if it is showing.
   */
  @Override public void showProgress() {
    dismissDialog(downloadDialog);
  }

  @Override public void showLoading() {
    // Created on first use and not cancelable, so only hideProgress closes it.
    if (loadingDialog == null) {
      loadingDialog = new ProgressDialog(context);
      loadingDialog.setMessage(context.getString(R.string.owners_manual_dialog_loading));
      loadingDialog.setCancelable(false);
    }
    loadingDialog.show();
  }

  @Override public void hideProgress() {
    dismissDialog(loadingDialog);
  }

  @Override public final void showManual(final List<OwnerManualCategory> categories,
      final LightsAndIndicators indicators) {
    searchEditText.setVisibility(View.VISIBLE); // ensure it's visible
    viewFlipper.setDisplayedChild(2);
    // Arguments may be absent; a missing bundle or a missing quickview flag counts as false.
    Bundle bundle = getArguments();
    boolean quickView = bundle != null && bundle.getBoolean("quickview");
    // Focus and keyboard appear only for a quick-view launch while created is still true, that is,
    // when this runs before the first onActivityCreated returns.
    if (quickView && created) {
      searchEditText.requestFocus();
      ViewHelper.showKeyboard(searchEditText);
    }
    // lights and indicators get their own category when the manual has such pages
    if (indicators != null && indicators.liPages != null && indicators.liPages.size() > 0) {
      OwnerManualCategory category = new OwnerManualCategory();
      category.categoryName = presenter.resources.getString(R.string.owner_manual_label_lights_indicators);
      category.categoryId = "LightsAndIndicators";
      // The passed list itself gets the extra entry, so the adapter and the click listener below
      // index the same list and positions match.
      categories.add(category);
    }
    OwnerManualCategoryAdapter adapter = new OwnerManualCategoryAdapter(categories, context);
    manualListView.setAdapter(adapter);
    manualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OwnerManualCategory category = categories.get(position);
        // a category holding a single page opens that page directly
        if (category.sections != null && category.sections.size() == 1 && category.sections.get(0) != null
            && category.sections.get(0).ownerManualSectionItemList.size() == 1) {
          OwnerManualSectionItem item = category.sections.get(0).ownerManualSectionItemList.get(0);
          presenter.view.showPage(category.categoryName, item.manualPage);
        } else if (category.sections == null && category.categoryId.equalsIgnoreCase("LightsAndIndicators")) {
          presenter.view.showLightsAndIndicators(indicators);
        } else {
          presenter.view.showCategory(category);
        }
      }
    });
  }

  @Override public final void showLightsAndIndicators(LightsAndIndicators indicators) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("lights_and_indicators", indicators);
    navigator.navigateTo("ownermanual/showLightsIndicators", bundle);
  }

  @Override public final void showPage(String title, ManualPage selectedPage) {
    openManualContent(title, selectedPage);
  }

  @Override public final void showCategory(OwnerManualCategory category) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("owner-manual-category", category);
    navigator.navigateTo("ownermanual/showSection", bundle);
  }

  @Override public final boolean onOptionsItemSelected(MenuItem item) {
    ViewHelper.hideKeyboard(searchEditText);
    return super.onOptionsItemSelected(item);
  }

  /**
   * Confirms a download: Continue shows the download dialog, then starts downloading
   * presenter.fileUrl with a callback bound to the presenter; Cancel only closes the prompt.
   */
  @Override public final void showMessage(String message) {
    AlertDialog.Builder builder = DialogBuilders.createBuilder(context, message, null);
    builder.setPositiveButton(R.string.global_dialog_continue, new DialogInterface.OnClickListener() {
      @Override public final void onClick(DialogInterface dialog, int which) {
        presenter.view.showContent();
        presenter.downloader.downloadFile(presenter.fileUrl, new OwnerManualDownloadCallback(presenter));
      }
    });
    builder.setNegativeButton(R.string.global_dialog_cancel, new DialogInterface.OnClickListener() {
      @Override public final void onClick(DialogInterface dialog, int which) {
        alertDialog.dismiss();
      }
    });

    // Stored so the Cancel handler above can dismiss it.
    alertDialog = builder.show();
  }

  @Override public final void showPdf(File file) {
    // Resets the flipper to its first child before handing the file to an external PDF viewer.
    viewFlipper.setDisplayedChild(0);

    try {
      Uri uri = Uri.fromFile(file);
      Intent building = new Intent(Intent.ACTION_VIEW);
      building.setDataAndType(uri, "application/pdf");
      building.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(building);
      // Once the viewer has been launched, this screen is left through the navigator.
      navigator.handleBackPressed();
    } catch (ActivityNotFoundException e) {
      e.toString();
      showMessageDialog(getString(R.string.owners_manual_message_cannot_view_pdf));
    }
  }

  private void showMessageDialog(String message) {
    AlertDialog.Builder builder = DialogBuilders.createBuilder(context, message, null);
    builder.setPositiveButton(R.string.global_dialog_ok, new DialogInterface.OnClickListener() {
      @Override public final void onClick(DialogInterface dialog, int which) {
        alertDialog.dismiss();
        navigator.handleBackPressed();
      }
    });
    // While another alert is still visible the new message is not shown, so only one message
    // dialog appears at a time.
    if (alertDialog == null || !alertDialog.isShowing()) {
      alertDialog = builder.show();
    }
  }

  @Override public final void showError() {
    showMessageDialog(getString(R.string.owners_manual_label_no_owner_manual_for_vehicle));
  }

  @Override public final void showMissingFile() {
    showMessageDialog(getString(R.string.owners_manual_message_cannot_find_pdf));
  }

  @Override public final void showPdfError() {
    showMessageDialog(getString(R.string.owners_manual_label_error_downloading_owner_manual));
  }

  @Override public final void showParseError() {
    showMessageDialog(getString(R.string.owners_manual_dialog_install_failed));
  }

  @Override public final void showNoManual() {
    showMessageDialog(getString(R.string.label_error_705_2));
  }

  /**
   * Lists model variants; a tap passes the chosen string to the presenter, while cancelling leaves
   * the screen.
   */
  @Override public void showVariantChoices(final String[] variants) {
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
            android.R.layout.select_dialog_item, variants);
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    TextView view = (TextView) inflater.inflate(R.layout.dialog_title, null);
    view.setText(R.string.owners_manual_dialog_model_variant_message);
    new AlertDialog.Builder(getActivity())
            .setCustomTitle(view)
            .setAdapter(adapter, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                presenter.selectModelVariant(variants[which]);
              }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
              @Override public void onCancel(DialogInterface dialog) {
                navigator.handleBackPressed();
              }
            })
            .create().show();
  }

  @Override public final void openManualContent(String title, ManualPage selectedPage) {
    // The presenter turns the page into an HTML path, which the content screen receives together
    // with the title.
    String ownerManualPagePath = presenter.getPageHtml(selectedPage);
    Bundle bundle = new Bundle();
    bundle.putString("owner-manual-html-path", ownerManualPagePath);
    bundle.putString("owner-manual-html-title", title);
    navigator.navigateTo("ownermanual/showContent", bundle);
    ViewHelper.hideKeyboard(searchEditText);
  }

  @Override public final void showSections(List<OwnerManualSection> filteredSections) {
    // The empty-state layout replaces the scroll view when no section matched the search.
    viewFlipper.setDisplayedChild(4);
    sectionListView.setSections(filteredSections);
    if (filteredSections.size() > 0) {
      noSearchResultLayout.setVisibility(View.GONE);
      scrollView.setVisibility(View.VISIBLE);
    } else {
      noSearchResultLayout.setVisibility(View.VISIBLE);
      scrollView.setVisibility(View.GONE);
    }
  }

  /**
   * Download leads to the file-size dialog; Not now saves the presenter's cacheControl through
   * manualStore.
   */
  @Override public void showUpdateAvailable() {
    showUpdateDialog(new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        presenter.showFileSizeDialog();
      }
    }, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        presenter.manualStore.saveCacheControl(presenter.cacheControl);
      }
    });
  }

  private void showUpdateDialog(DialogInterface.OnClickListener download,
      DialogInterface.OnClickListener notNow) {
    // Shared by showUpdateAvailable and hideContent; the dialog shown replaces alertDialog.
    AlertDialog.Builder builder = DialogBuilders.createBuilderFromResource(context,
        R.string.owners_manual_label_update_available, null);
    builder.setPositiveButton(R.string.owners_manual_label_download, download);
    builder.setNegativeButton(R.string.owners_manual_button_not_now, notNow);
    alertDialog = builder.show();
  }

  /**
   * Used when an update exists and the network is up: Download requests both the ZIP and PDF
   * files, then refreshes as if newly created; Not now leaves the screen.
   */
  @Override public void hideContent() {
    showUpdateDialog(new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        presenter.fileStore.requestFile(FileType.ZIP);
        presenter.fileStore.requestFile(FileType.PDF);
        presenter.refresh(true);
      }
    }, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        navigator.handleBackPressed();
      }
    });
  }

  @Override public boolean onBackPressed() {
    // Clearing the text makes SearchTextWatcher switch back to the category list.
    searchEditText.setText("");
    return false;
  }
}
