/*
 * Pairs a trip id with a position whose latitude and longitude are bound from the keys of the same
 * names.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of vehicle/getvehicleposition (no caller yet); coordinates are text. */
public class CabPositionPojo {

    @SerializedName("tripId")
    @Expose
    private String tripId;
    /**
     * Gson stores a JSON number here as its text, so 12.97 becomes "12.97". Double.parseDouble
     * then returns the number but throws NullPointerException if the key was missing.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
