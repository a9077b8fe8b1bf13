package unnamed;

/**
 * Common type of the views that presenters drive: each can be shown and hidden.
 */
public interface BaseView {
    void show();

    void hide();
}
