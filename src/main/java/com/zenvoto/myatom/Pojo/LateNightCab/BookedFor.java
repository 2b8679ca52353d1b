package com.zenvoto.myatom.Pojo.LateNightCab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user a late-night cab is booked for. */
public class BookedFor {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
