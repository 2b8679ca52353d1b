/*
 * Gson data holder for one ad hoc shift slot: its id, log type, time and shift type, all kept as
 * Strings as the server sends them.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shift slot offered for ad hoc booking (reply of getAdhocTime).
 */
public class AdhocTimePojo {

    @SerializedName("shiftTimeId")
    @Expose
    private String shiftTimeId;
    /**
     * logType and shiftType are free text; nothing here limits them to a fixed set of values.
     */
    @SerializedName("logType")
    @Expose
    private String logType;
    /**
     * shiftTime is not parsed into a time, so the caller must parse it before ordering or
     * comparing slots.
     */
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;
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
}
