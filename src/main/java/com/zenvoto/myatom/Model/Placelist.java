/*
 * Gson binds the search reply's snake_case keys to camelCase fields, for example place_id to
 * placeId. lat and lon arrive as strings, so map code must parse them, for example
 * Double.parseDouble("12.5") gives 12.5.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place-search result; keys follow the search service's snake_case names.
 */
public class Placelist {

    @SerializedName("place_id")
    @Expose
    private String placeId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * Kept as a String to match the JSON. Parsing a null or non-numeric value throws, so callers
     * check before converting.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
