/*
 * Retrofit interface for a single search request to a video library service. Because the method
 * returns void and takes a Callback, the call runs asynchronously and hands the parsed
 * BrightcoveResponse to the callback.
 */
package com.gm.plugin.howtovideos.sdk;

import com.gm.plugin.howtovideos.sdk.model.BrightcoveResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Query;

public interface BrightcoveService
{
    @GET("/services/library?command=search_videos&video_fields=FLVURL%2Cname%2CthumbnailURL%2Clength&media_delivery=http&sort_by=DISPLAY_NAME%3AASC")
    @Headers({ "Content-Type: application/json" })
    void getVideos(@Query("all") String p0, @Query("all") String p1, @Query("all") String p2, @Query("all") String p3, @Query("all") String p4, @Query("token") String p5, Callback<BrightcoveResponse> p6);
}
