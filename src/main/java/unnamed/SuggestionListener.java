package unnamed;

import com.gm.onstar.fenvovel.pojo.SuggestionResponse;

/**
 * Receives the suggestions for typed text; null when they could not be fetched.
 */
public interface SuggestionListener {
    void onSuggestionResponse(SuggestionResponse response);
}
