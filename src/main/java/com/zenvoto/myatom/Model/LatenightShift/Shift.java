/*
 * Holds one shift entry with shiftTimeId, logType and shiftTime, which Gson fills from JSON
 * through @SerializedName; unlike the two other shift models shown, it has no shiftType.
 */
package com.zenvoto.myatom.Model.LatenightShift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Shift {

    /**
     * A boxed Integer, so a missing shiftTimeId reads as null rather than 0.
     */
    @SerializedName("shiftTimeId")
    @Expose
    private Integer shiftTimeId;
    @SerializedName("logType")
    @Expose
    private String logType;
    /**
     * The time arrives as raw JSON text; nothing here parses or checks its format.
     */
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;

    /**
     * 
     * @return
     *     The shiftTimeId
     */
    public Integer getShiftTimeId() {
        return shiftTimeId;
    }

    /**
     * 
     * @param shiftTimeId
     *     The shiftTimeId
     */
    public void setShiftTimeId(Integer shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
    }

    /**
     * 
     * @return
     *     The logType
     */
    public String getLogType() {
        return logType;
    }

    /**
     * 
     * @param logType
     *     The logType
     */
    public void setLogType(String logType) {
        this.logType = logType;
    }

    /**
     * 
     * @return
     *     The shiftTime
     */
    public String getShiftTime() {
        return shiftTime;
    }

    /**
     * 
     * @param shiftTime
     *     The shiftTime
     */
    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

}
