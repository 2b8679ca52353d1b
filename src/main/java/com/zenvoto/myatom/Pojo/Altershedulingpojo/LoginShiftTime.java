/*
 * Holds a shift's numeric id and its time text, read from the keys shiftTimeId and shiftTime.
 */
package com.zenvoto.myatom.Pojo.Altershedulingpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The booking's login shift. */
public class LoginShiftTime {

    /**
     * Integer here, while Scheduling's LoginShiftTime keeps the same key as a String. A null
     * return unboxed to int throws NullPointerException.
     */
    @SerializedName("shiftTimeId")
    @Expose
    private Integer shiftTimeId;
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;

    public Integer getShiftTimeId() {
        return shiftTimeId;
    }

    public void setShiftTimeId(Integer shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }
}
