/*
 * Single-constant enum factory; create always returns INSTANCE and each get builds a new
 * ScoreDetailsPresenter with no view set.
 */
package unnamed;

import dagger.internal.Factory;

public enum ScoreDetailsPresenterFactory implements Factory<ScoreDetailsPresenter> {
    INSTANCE;

    @Override
    public final ScoreDetailsPresenter get() {
        return new ScoreDetailsPresenter();
    }

    public static Factory<ScoreDetailsPresenter> create() {
        return INSTANCE;
    }
}
