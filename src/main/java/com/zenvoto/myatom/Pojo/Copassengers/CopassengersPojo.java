/*
 * Pairs a row id with a nested TripUser object that Gson builds from the tripUser key. No import
 * names TripUser, so the type comes from this same package.
 */
package com.zenvoto.myatom.Pojo.Copassengers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One co-passenger row of employeedevice/gettripuser (no caller yet). */
public class CopassengersPojo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tripUser")
    @Expose
    private TripUser tripUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TripUser getTripUser() {
        return tripUser;
    }

    public void setTripUser(TripUser tripUser) {
        this.tripUser = tripUser;
    }
}
