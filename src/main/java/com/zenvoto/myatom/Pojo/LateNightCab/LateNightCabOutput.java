package com.zenvoto.myatom.Pojo.LateNightCab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of POST latenightcab; status is "Booked Successfully" or a message. */
public class LateNightCabOutput {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
