/*
 * Pairs a trip id with a client code as the two text keys tripId and clientCode of a JSON body.
 * With Gson's default settings, a field left null is dropped from the output rather than sent as
 * null.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request body of vehicle/fetchgeoposition (no caller yet). */
public class AdminPositionInput {

    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("clientCode")
    @Expose
    private String clientCode;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }
}
