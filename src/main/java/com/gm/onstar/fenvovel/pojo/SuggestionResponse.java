package com.gm.onstar.fenvovel.pojo;

import java.util.List;

/**
 * Search suggestions for what the user typed: each a label to show and the query it stands for.
 */
public class SuggestionResponse {
    public List<Results> results;

    /**
     * One suggestion.
     */
    public class Results {
        public String label;
        public String query;
    }
}
