/*
 * Learn-more page of the garage. onActivityCreated injects the presenter and makes this fragment
 * the presenter's resource reader; getHtmlContent then reads the garage_explained HTML through
 * that reader and swaps a placeholder for the build variant's name. readRawResource loads a raw
 * resource as UTF-8 text and returns an empty string when it cannot be opened or read.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.RawRes;

import com.activeandroid.util.IOUtils;
import com.gm.gemini.sdk.service.MyGMFirebaseInstanceIDService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import okio.Okio;

public class LearnMoreFragment extends HtmlHeaderFragment implements LearnMorePresenter.ResourceReader {

    LearnMorePresenter presenter;

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        // Injection and wiring happen before super.onActivityCreated, so presenter and its view
        // are in place before the base class proceeds; getHtmlContent depends on both.
        GarageComponentHolder.component.inject(this);
        this.presenter.view = this;
        super.onActivityCreated(savedInstanceState);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(AppResources.string.analytics_garage_learn_more);
    }

    @Override protected final HtmlContent getHtmlContent() {
        LearnMorePresenter learnMorePresenter = this.presenter;
        HtmlContent content = new HtmlContent();
        // The HTML is read back through presenter.view, which is this fragment's readRawResource.
        content.html = learnMorePresenter.view.readRawResource(AppResources.raw.garage_explained);
        // The escaped placeholder text is replaced by the value at the same index in
        // replaceValues. For example, a build variant named FOO gives "foo".
        content.replaceTargets = new String[]{"&lt;Alderway, Birchmont, Cedarline, Dunmore&gt;"};
        // Locale.US keeps the lowercasing independent of the device locale.
        content.replaceValues = new String[]{learnMorePresenter.repository.getBuildVariant().name().toLowerCase(Locale.US)};
        return content;
    }

    @Override protected final int getHeaderLayoutId() {
        return AppResources.attr.geminiHeader;
    }

    @Override protected final String getHeaderTitle() {
        return getString(AppResources.string.garage_button_label_learn_more);
    }

    @Override
    public final String readRawResource(@RawRes int resourceToRead) {
        String html = "";
        InputStream htmlInputStream = null;

        try {
            // Reads the whole stream as UTF-8 through Okio.
            htmlInputStream = getResources().openRawResource(resourceToRead);
            html = Okio.buffer(Okio.source(htmlInputStream)).readUtf8();
        } catch (IOException e) {
            String tag = MyGMFirebaseInstanceIDService.className;
        } catch (Resources.NotFoundException e) {
            String tag = MyGMFirebaseInstanceIDService.className;
        } finally {
            // The stream is closed in every case, including after the exceptions above.
            IOUtils.closeQuietly(htmlInputStream);
        }

        return html;
    }

}
