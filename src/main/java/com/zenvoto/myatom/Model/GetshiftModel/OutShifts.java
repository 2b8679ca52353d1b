/*
 * Carries one shift entry with the same four JSON keys and field types as Inshifts, filled by Gson
 * through @SerializedName, so both classes can read the same JSON shape.
 */
package com.zenvoto.myatom.Model.GetshiftModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutShifts {

    /**
     * A boxed Integer keeps an absent id as null; code that unboxes it into an int must check for
     * null first or it throws NullPointerException.
     */
    @SerializedName("shiftTimeId")
    @Expose
    private Integer shiftTimeId;
    @SerializedName("logType")
    @Expose
    private String logType;
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;
    /**
     * Every field is a plain String or Integer with no default, so any key missing from the JSON
     * leaves its field null.
     */
    @SerializedName("shiftType")
    @Expose
    private String shiftType;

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

    /**
     * 
     * @return
     *     The shiftType
     */
    public String getShiftType() {
        return shiftType;
    }

    /**
     * 
     * @param shiftType
     *     The shiftType
     */
    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

}
