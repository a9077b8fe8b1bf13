package unnamed;

import com.gm.plugin.nav.ui.card.NavQuickView;
import com.gm.plugin.nav.ui.fullscreen.PoiDetailsInfoBlock;
import com.gm.plugin.nav.ui.fullscreen.ResultsListView;
import com.gm.plugin.nav.ui.fullscreen.SuggestionsAndRecentsLayout;

/**
 * Component of the navigation plugin: the app's objects plus the injection of the navigation
 * screens and views.
 */
public interface AppComponent4 extends VehicleComponent {
    void injectResultsListView(ResultsListView view);

    void injectNavPlugin(NavPlugin plugin);

    void injectNavFragment(NavFragment fragment);

    void injectUpsellFragment(UpsellFragment fragment);

    void injectNavQuickView(NavQuickView view);

    void injectPoiDetailsInfoBlock(PoiDetailsInfoBlock block);

    void injectPoiFullScreenFragment(PoiFullScreenFragment fragment);

    void injectSuggestionsAndRecentsLayout(SuggestionsAndRecentsLayout layout);
}
