package unnamed;

/**
 * Common type of the views that presenters drive.
 */
public interface BaseView {
}
