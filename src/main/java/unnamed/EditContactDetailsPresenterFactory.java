/*
 * Single-instance factory whose get returns a new presenter on every call; create returns the one
 * instance.
 */
package unnamed;

public enum EditContactDetailsPresenterFactory implements Factory<EditContactDetailsPresenter> {
    INSTANCE;

    @Override
    public final EditContactDetailsPresenter get() {
        return new EditContactDetailsPresenter();
    }

    public static Factory<EditContactDetailsPresenter> create() {
        return INSTANCE;
    }
}
