/*
 * Gson data holder for a user's ad hoc booking data on a date: a display name, user and employee
 * ids, the date, an array of log shift slots and a nested AdhocBooking. toString lists them all.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Ad hoc booking template of the user for a date (reply of getAdhocDetails).
 */
public class AdhocPojo {

    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("empId")
    @Expose
    private String empId;
    /**
     * The date is a String, so no Gson date format applies and it keeps the server's text.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Null, not empty, when the key is missing; the getter returns the stored array itself.
     */
    @SerializedName("logShiftTimeArray")
    @Expose
    private LogShiftTimeArray[] logShiftTimeArray;
    /**
     * Null when the reply has no adhocBooking key.
     */
    @SerializedName("adhocBooking")
    @Expose
    private AdhocBooking adhocBooking;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public LogShiftTimeArray[] getLogShiftTimeArray() {
        return logShiftTimeArray;
    }

    public void setLogShiftTimeArray(LogShiftTimeArray[] logShiftTimeArray) {
        this.logShiftTimeArray = logShiftTimeArray;
    }

    public AdhocBooking getAdhocBooking() {
        return adhocBooking;
    }

    public void setAdhocBooking(AdhocBooking adhocBooking) {
        this.adhocBooking = adhocBooking;
    }

    /**
     * Arrays.toString prints each slot through its own toString, and string concatenation prints
     * adhocBooking through its toString, or as null when it is absent.
     */
    @Override
    public String toString() {
        return "AdhocPojo{" +
                "displayName='" + displayName + '\'' +
                ", userId='" + userId + '\'' +
                ", empId='" + empId + '\'' +
                ", date='" + date + '\'' +
                ", logShiftTimeArray=" + Arrays.toString(logShiftTimeArray) +
                ", adhocBooking=" + adhocBooking +
                '}';
    }
}
