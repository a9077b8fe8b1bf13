package unnamed;

/**
 * Told which info-block button was pressed, by the string resource id of its label.
 */
public interface InfoBlockButtonClickListener {
    void infoBlockButtonClicked(int labelResId);
}
