/*
 * Response body holding the array of videos returned by a search.
 */
package com.gm.plugin.howtovideos.sdk.model;

public class BrightcoveResponse
{
    public VideoData[] items;
}
