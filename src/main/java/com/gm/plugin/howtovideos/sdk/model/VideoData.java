/*
 * Immutable record of one video item from a search response. For Gson, @SerializedName maps the
 * JSON keys FLVURL and thumbnailURL onto the camel-case fields, while name and length match by
 * field name.
 */
package com.gm.plugin.howtovideos.sdk.model;

import com.google.gson.annotations.SerializedName;

public class VideoData
{
    @SerializedName(value = "FLVURL")
    private final String flvUrl;
    private final String name;
    @SerializedName(value = "thumbnailURL")
    private final String thumbnailUrl;
    private final long length;
    
    public VideoData(final String flvUrl, final String name, final String thumbnailUrl, final long length) {
        super();
        this.flvUrl = flvUrl;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.length = length;
    }
    
    public String getFlvUrl() {
        return this.flvUrl;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }
    
    public long getLength() {
        return this.length;
    }
}
