package unnamed;

import java.util.List;

/**
 * Provides a list of picker items to display in a picker dialog.
 *
 */
public interface ItemPicker<T> {

    /**
     * Gets a list of picker item names to display.
     *
     * @return A list of names.
     */
    List<String> getNames();

    /**
     * Gets the picker item object associated with the given index.
     *
     * @param selectedIndex Picker item index.
     * @return The selected picker item object.
     */
    T getItem(int selectedIndex);

}
