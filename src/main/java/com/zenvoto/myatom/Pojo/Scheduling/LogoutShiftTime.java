/*
 * Holds the chosen logout shift's id and time text, read from shiftTimeId and shiftTime.
 */
package com.zenvoto.myatom.Pojo.Scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The chosen logout shift of a booking. */
public class LogoutShiftTime {

    /**
     * A String here but an Integer in the Altershedulingpojo LogoutShiftTime, so copying between
     * them needs a conversion.
     */
    @SerializedName("shiftTimeId")
    @Expose
    private String shiftTimeId;
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public void setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }
}
