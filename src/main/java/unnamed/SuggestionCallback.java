package unnamed;

import com.gm.onstar.fenvovel.pojo.SuggestionResponse;

/**
 * The screen side of {@link SearchHelper}: fetches the suggestions for typed text, shows them, and
 * puts the typed text back once they are shown.
 */
public interface SuggestionCallback {
    void search(String query, String filter);

    void showSuggestions(SuggestionResponse suggestionResponse);

    void restoreQuery();
}
