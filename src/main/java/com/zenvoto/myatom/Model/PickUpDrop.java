/*
 * Gson maps the pick-up point's latitude and longitude onto Doubles. A key missing from the reply
 * stays null, so unboxing it to double without a check throws NullPointerException.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common pick-up point coordinates, under userInfoDetails.pickUpDrop.
 */
public class PickUpDrop {

    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
