package unnamed;

/**
 * Told which info-block button was pressed, by its label text.
 */
public interface InfoBlockButtonListener {
    void infoBlockButtonClicked(String label);
}
