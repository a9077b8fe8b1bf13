package com.gm.onstar.fenvovel.pojo;

import java.util.List;

/**
 * The answer to a navigation search: its status and the points of interest found, nearest first.
 */
public class SearchResponse {
    public Status status;
    public List<POI> results;

    /**
     * How the search went; code "12200" means it succeeded.
     */
    public class Status {
        public String code;
        public String message;
    }
}
