/*
 * Shows the titles of the lights-and-indicators pages in a list and opens the matching manual page
 * on a tap. onViewCreated chooses the source and copies the titles in page order. Its click
 * listener reads the same pages list by row position, so row i always means page i. A tap resolves
 * the page's HTML path through the owner-manual download storage and navigates to the content
 * route, which requires the host activity to be a NavigatorProvider.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gm.plugin.owner_manual.model.LightsAndIndicators;
import com.gm.plugin.owner_manual.model.LightsAndIndicatorsPage;
import com.gm.plugin.owner_manual.model.ManualPage;
import com.gm.plugin.owner_manual.model.ParseJSONUtil;

import org.json.JSONException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the manual's warning lights and indicators, given in the arguments under
 * "lights_and_indicators" or, opened without them, those of the downloaded manual (none before a
 * download). Tapping one opens the manual page that explains it.
 */
public final class LightsAndIndicatorsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lights_indicators, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With arguments present but no "lights_and_indicators" entry, this yields null and the
        // list stays empty; the downloaded file is read only when there are no arguments at all.
        LightsAndIndicators indicators = getArguments() != null
                ? (LightsAndIndicators) getArguments().getSerializable("lights_and_indicators") : downloaded();
        final List<LightsAndIndicatorsPage> pages = indicators != null ? indicators.liPages : new ArrayList<LightsAndIndicatorsPage>();
        List<String> titles = new ArrayList<>();
        for (LightsAndIndicatorsPage page : pages) {
            titles.add(page.title);
        }
        ListView list = (ListView) view.findViewById(R.id.liList);
        list.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.owner_manual_category_item, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                LightsAndIndicatorsPage page = pages.get(position);
                ManualPage manualPage = new ManualPage();
                // The page link becomes the ManualPage's oie, the only field set on it before
                // getHtmlPath.
                manualPage.oie = page.link;
                ManualPathResolver pathResolver =
                        new ManualPathResolver(new DownloadStorage(new OwnerManualFileStore(getActivity())));
                Bundle extras = new Bundle();
                extras.putString("owner-manual-html-path", pathResolver.getHtmlPath(manualPage));
                extras.putString("owner-manual-html-title", page.title);
                ((NavigatorProvider) getActivity()).getNavigator().navigateTo("ownermanual/showContent", extras);
            }
        });
    }

    /** The downloaded manual's lights and indicators; null when they are not downloaded. */
    private LightsAndIndicators downloaded() {
        // Try-with-resources closes the stream whether parsing succeeds or throws.
        try (BufferedInputStream in = DownloadStorage.openStream(
                new DownloadStorage(new OwnerManualFileStore(getActivity())).getLiZipFile())) {
            return new ParseJSONUtil().parseLIJson(StreamUtils.readAll(new InputStreamReader(in)));
        } catch (IOException | JSONException | SerializationException e) {
            // Any read, JSON or serialization failure gives null, which onViewCreated turns into
            // an empty list.
            return null;
        }
    }
}
