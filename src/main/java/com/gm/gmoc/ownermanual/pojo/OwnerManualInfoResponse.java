package com.gm.gmoc.ownermanual.pojo;

import java.util.List;
import java.util.Map;

/**
 * Answer of the digital asset search: the matching files, or errorInfo when the search failed.
 * responseHeaders are the HTTP headers of the answer, added by OwnerManualInfoService.
 */
public class OwnerManualInfoResponse {
    public Payload payload;
    public ErrorInfo errorInfo;
    public transient Map<String, String> responseHeaders;

    public static class Payload {
        public List<Assets> assets;
    }

    /**
     * One file: its address, its file name (taken from the address), the date it was last changed,
     * e.g. "Mon Jan 07 2019 10:00:00 GMT+0000", and its size in bytes.
     */
    public static class Assets {
        public String url;
        public String title;
        public String lastModifiedDate;
        public String fileSize;
    }

    /**
     * Present when the search failed.
     */
    public static class ErrorInfo {
    }
}
