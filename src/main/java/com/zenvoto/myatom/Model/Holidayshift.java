/*
 * One shift slot offered on holidays, read by Gson from the getholidayshift reply. shiftTimeId
 * identifies the slot, and the other three keys are kept as the server's raw strings.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A shift slot offered on holidays (reply of getholidayshift).
 */
public class Holidayshift {

    /**
     * Boxed, so a slot without shiftTimeId reads as null. Unboxing it to an int would then throw
     * NullPointerException.
     */
    @SerializedName("shiftTimeId")
    @Expose
    private Integer shiftTimeId;
    @SerializedName("logType")
    @Expose
    private String logType;
    /**
     * Text used for display, such as in a spinner row. No time arithmetic is done on it here.
     */
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;
    @SerializedName("shiftType")
    @Expose
    private String shiftType;

    public Integer getShiftTimeId() {
        return shiftTimeId;
    }

    public void setShiftTimeId(Integer shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public String getShiftType() {
        return shiftType;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }
}
