package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the maps library's SupportMapFragment (not served here), under its shrunk name:
 * a fragment showing one map (see esd). a(esf) is getMapAsync: the callback gets the map once the
 * fragment's view exists.
 */
public class esg extends Fragment {
    private final List<esf> waiting = new ArrayList<>();
    private esd map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout markers = new LinearLayout(inflater.getContext());
        markers.setOrientation(LinearLayout.VERTICAL);
        map = new esd(markers);
        ScrollView view = new ScrollView(inflater.getContext());
        view.addView(markers);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (esf callback : waiting) {
            callback.a(map);
        }
        waiting.clear();
    }

    public void a(esf callback) {
        if (map != null) {
            callback.a(map);
        } else {
            waiting.add(callback);
        }
    }
}
