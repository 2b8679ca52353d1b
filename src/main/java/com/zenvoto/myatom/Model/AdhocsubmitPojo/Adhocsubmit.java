/*
 * One element of the submit body. Gson writes each field under its @SerializedName key and nests
 * adhocBooking as an object. Scalar values go at the top level, and the booking details go inside
 * adhocBooking. date and status are plain Strings sent exactly as set, so the caller must supply
 * whatever format the server expects. A field left null is dropped from the JSON unless the Gson
 * instance serializes nulls.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One element of the ad hoc submit body: the user and the booking.
 */
public class Adhocsubmit {

    @SerializedName("displayName")
    @Expose
    private String displayName;
    /**
     * A boxed Integer so that an unset user id is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("empId")
    @Expose
    private String empId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("adhocBooking")
    @Expose
    private AdhocBooking adhocBooking;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AdhocBooking getAdhocBooking() {
        return adhocBooking;
    }

    public void setAdhocBooking(AdhocBooking adhocBooking) {
        this.adhocBooking = adhocBooking;
    }

    /**
     * String fields are printed in single quotes and the booking through its own toString. For
     * example: Adhocsubmit{displayName='A', userId=7, empId='E1', date='d', status='s',
     * adhocBooking=...}. A null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "Adhocsubmit{" +
                "displayName='" + displayName + '\'' +
                ", userId=" + userId +
                ", empId='" + empId + '\'' +
                ", date='" + date + '\'' +
                ", status='" + status + '\'' +
                ", adhocBooking=" + adhocBooking +
                '}';
    }
}
