/*
 * Gson data holder for one special booking, with every field, including the id, date and times,
 * kept as a String exactly as the server sends it.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One special booking row (reply of specialbookinglist).
 */
public class SpecialBooking {

    /**
     * The id is a String here, unlike the Integer ids of the user models, so compare it with
     * equals, not ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bookingType")
    @Expose
    private String bookingType;
    /**
     * travelDate and reportingTime are not parsed, and a date format set on the Gson instance does
     * not apply to String fields, so callers must format or parse them themselves.
     */
    @SerializedName("travelDate")
    @Expose
    private String travelDate;
    @SerializedName("pickDrop")
    @Expose
    private String pickDrop;
    @SerializedName("reportingTime")
    @Expose
    private String reportingTime;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * The status is free text from the server; nothing here checks its values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getPickDrop() {
        return pickDrop;
    }

    public void setPickDrop(String pickDrop) {
        this.pickDrop = pickDrop;
    }

    public String getReportingTime() {
        return reportingTime;
    }

    public void setReportingTime(String reportingTime) {
        this.reportingTime = reportingTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
