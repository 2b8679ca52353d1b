/*
 * Holds the booking's chosen shift slot under the same four keys and types as LogShiftTimeArray,
 * so a slot picked from that list can be copied in field by field. Gson fills or writes each
 * field, and toString lists all four.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shift slot of an ad hoc booking, under adhocBooking.pickDropTime.
 */
public class PickDropTime {

    /**
     * Text, not a number, so comparing it with another slot's id must use equals rather than ==,
     * since == on two Strings compares references.
     */
    @SerializedName("shiftTimeId")
    @Expose
    private String shiftTimeId;
    @SerializedName("logType")
    @Expose
    private String logType;
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;
    /**
     * Gson leaves this null when the key is absent, and toString then shows shiftType='null'.
     */
    @SerializedName("shiftType")
    @Expose
    private String shiftType;

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public void setShiftTimeId(String shiftTimeId) {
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

    @Override
    public String toString() {
        return "PickDropTime{" +
                "shiftTimeId='" + shiftTimeId + '\'' +
                ", logType='" + logType + '\'' +
                ", shiftTime='" + shiftTime + '\'' +
                ", shiftType='" + shiftType + '\'' +
                '}';
    }
}
