/*
 * Fills the injectable fields of a ResultsListView. The wrapped LinearLayout injector runs first,
 * then the view's describer field is set from its provider. create is the only way to build the
 * injector.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.plugin.nav.ui.fullscreen.ResultsListView;

/**
 * Injects the list of search results: its base members first, then the describer of points of
 * interest.
 */
public final class ResultsListViewMembersInjector implements MembersInjector<ResultsListView> {
    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<PoiDescriber> describerProvider;

    @Override
    public void injectMembers(ResultsListView instance) {
        // Fails at once with a clear message, before either injector touches the instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go first, so whatever the LinearLayout injector sets is in place before the
        // subclass field. The describer is fetched again on each injection.
        superInjector.injectMembers(instance);
        instance.describer = describerProvider.get();
    }

    private ResultsListViewMembersInjector(MembersInjector<LinearLayout> superInjector, Provider<PoiDescriber> describerProvider) {
        // These asserts only guard construction when assertions are enabled; a null stored here
        // fails later, in injectMembers.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert describerProvider != null;
        this.describerProvider = describerProvider;
    }

    public static MembersInjector<ResultsListView> create(MembersInjector<LinearLayout> superInjector, Provider<PoiDescriber> describerProvider) {
        return new ResultsListViewMembersInjector(superInjector, describerProvider);
    }
}
