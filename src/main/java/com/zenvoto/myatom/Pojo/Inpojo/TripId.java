/*
 * Nests the trip id one level down, so inside PanicIn the JSON reads "tripId": {"tripId": "55"}.
 */
package com.zenvoto.myatom.Pojo.Inpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The running trip of a panic request. */
public class TripId {

    @SerializedName("tripId")
    @Expose
    private String tripId;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
