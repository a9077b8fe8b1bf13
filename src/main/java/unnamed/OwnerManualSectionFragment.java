/*
 * Lists the sections of one owner-manual category and opens the HTML of a selected page.
 * onCreateView builds a Dagger component from modules tied to the activity and application,
 * injects pathResolver, then inflates the layout. onViewCreated reads the category from the
 * arguments and routes list selections back here. openManualContent resolves the HTML path and
 * asks the activity's navigator to show it. The application must implement four component
 * interfaces, and the activity must be a NavigatorProvider, or the casts throw ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.plugin.owner_manual.model.ManualPage;
import com.gm.plugin.owner_manual.model.OwnerManualCategory;
import com.gm.plugin.owner_manual.ui.fullscreen.OwnerManualSectionListView;

public final class OwnerManualSectionFragment extends Fragment implements OwnerManualSectionListener {

    /**
     * Set by the injector in onCreateView and null before that, so openManualContent depends on
     * the view having been created.
     */
    ManualPathResolver pathResolver;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        super.onActivityCreated(savedInstanceState);

        // The same application object is cast to four different interfaces; if it lacks any one,
        // that cast fails.
        final DashboardComponent parentComponent = (DashboardComponent)
                getActivity().getApplication();
        final AnalyticsApplication analyticsApplication = (AnalyticsApplication)
                getActivity().getApplication();
        final OwnerManualServiceComponent ownerManualServiceComponent = (OwnerManualServiceComponent)
                getActivity().getApplication();
        final BuildConfiguration buildConfiguration = (BuildConfiguration)
                getActivity().getApplication();

        // The modules are assigned straight to the builder's fields rather than through setter
        // calls.
        DaggerOwnerManualFragmentInjector_OwnerManualComponent.Builder builder =
                DaggerOwnerManualFragmentInjector_OwnerManualComponent.builder();
        builder.oMPersistenceFacadeModule = new OwnerManualPersistenceModule(activity);
        builder.contextModule = new ContextModule(activity);
        builder.sharedPreferenceFacadeModule = new SharedPreferencesModule(activity, "owner-manual");
        builder.webServiceModule = new WebServiceModule(analyticsApplication, parentComponent, getActivity());
        builder.vehicleDataSourceModule = new VehicleDataSourceModule(parentComponent);
        builder.ocServiceApplicationModule = new OcServiceModule(ownerManualServiceComponent);
        builder.buildConfigurationModule = new BuildConfigModule(buildConfiguration);

        // Required modules must be set, optional ones get their defaults.
        if (builder.oMPersistenceFacadeModule == null) {
            throw new IllegalStateException("oMPersistenceFacadeModule must be set");
        }
        if (builder.contextModule == null) {
            throw new IllegalStateException("contextModule must be set");
        }
        // Every module checked with a throw was just assigned with new, so those checks pass on
        // this path. coreModule, utilsModule and pluginModule are not assigned above, so they get
        // defaults here unless the builder already set them.
        if (builder.coreModule == null) {
            builder.coreModule = new CoreModule();
        }
        if (builder.sharedPreferenceFacadeModule == null) {
            throw new IllegalStateException("sharedPreferenceFacadeModule must be set");
        }
        if (builder.webServiceModule == null) {
            throw new IllegalStateException("webServiceModule must be set");
        }
        if (builder.ocServiceApplicationModule == null) {
            throw new IllegalStateException("ocServiceApplicationModule must be set");
        }
        if (builder.vehicleDataSourceModule == null) {
            throw new IllegalStateException("vehicleDataSourceModule must be set");
        }
        if (builder.utilsModule == null) {
            builder.utilsModule = new UtilsModule();
        }
        if (builder.buildConfigurationModule == null) {
            throw new IllegalStateException("buildConfigurationModule must be set");
        }
        if (builder.pluginModule == null) {
            builder.pluginModule = new PluginModule();
        }
        // The component is rebuilt on every onCreateView, so a recreated view gets a freshly
        // provided pathResolver.
        new DaggerOwnerManualFragmentInjector_OwnerManualComponent(builder, (byte) 0).injectInto(this);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(AppResources.layout.owner_manual_section, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The arguments must carry a Serializable category under this key. If it is missing, the
        // getSections call below throws NullPointerException.
        OwnerManualCategory category = (OwnerManualCategory) arguments.getSerializable("owner-manual-category");

        OwnerManualSectionListView sectionList = (OwnerManualSectionListView) view.findViewById(AppResources.id.sectionList);
        // Selections in the list are routed back to openManualContent.
        sectionList.listener = this;
        sectionList.setSections(category.getSections());
    }

    @Override
    public final void openManualContent(String sectionTitle, ManualPage manualPage) {
        String htmlPath = pathResolver.getHtmlPath(manualPage);
        Navigator navigator = ((NavigatorProvider) getActivity()).getNavigator();

        final Bundle extras = new Bundle();
        // This key matches the one OwnerManualHtmlFragment reads in onResume. Nothing here shows
        // the title key being read.
        extras.putString("owner-manual-html-path", htmlPath);
        extras.putString("owner-manual-html-title", sectionTitle);

        // The route string and extras are passed to the navigator, which decides which screen
        // opens.
        navigator.navigateTo("ownermanual/showContent", extras);
    }
}
