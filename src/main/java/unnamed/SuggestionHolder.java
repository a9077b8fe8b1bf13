/*
 * Wraps a suggestion response and offers two string helpers over a single result. Both helpers
 * return "" instead of null when their input text is null or empty.
 */
package unnamed;

import com.gm.onstar.fenvovel.pojo.SuggestionResponse;

public final class SuggestionHolder {

    public final SuggestionResponse response;

    public SuggestionHolder(SuggestionResponse response) {
        this.response = response;
    }

    public static String extractWhereClause(SuggestionResponse.Results results) {
        String result;
        String query = results.query;
        if (!UrlUtils.isNullOrEmpty(query)) {
            // the query is ';'-separated; take the value of its "where=" part
             String[] array = query.split(";");
            String whereStr = "";
            for (String s : array) {
                if(s.contains("where=")) {
                    whereStr = s;
                    break;
                }
            }
            // replace removes every occurrence, not just a prefix. For example,
            // "a=1;where=Paris;b=2" gives "Paris".
            whereStr = whereStr.replace("where=" , "");
            result = whereStr;
        } else {
            result = "";
        }

        return result;
    }

    public static String extractLabelRemainder(SuggestionResponse.Results results) {
        String result;
        String label = results.label;
        if (!UrlUtils.isNullOrEmpty(label)) {
            int firstCommaIndex = label.indexOf(",");
            if (firstCommaIndex != -1) {
                // Keeps everything after the first comma, trimmed. "Cafe, Main St 1" gives "Main
                // St 1", and a label without a comma gives "".
                result = label.substring(firstCommaIndex + 1, label.length()).trim();
            } else {
                result = "";
            }
        } else {
            result = "";
        }

        return result;
    }
}
