/*
 * Holds what the learn-more page needs: the build configuration, whose variant name is put into
 * the page, and the ResourceReader that LearnMoreFragment sets as view to load raw HTML.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RawRes;

public final class LearnMorePresenter {

    ResourceReader view;

    final BuildConfiguration repository;

    public LearnMorePresenter(@NonNull BuildConfiguration repository) {
        this.repository = repository;
    }

    public interface ResourceReader {

        String readRawResource(@RawRes int resourceToRead);

    }

}
