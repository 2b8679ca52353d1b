/*
 * Holds one ad hoc booking record as Gson reads it from JSON. It ties together who booked it and
 * for whom, its setup, site, travel and booked dates, pick or drop time, subscription and status.
 * Nested records come in as their own typed classes, while approvedBy, origination, destination
 * and comment are typed Object, so Gson fills them with whatever shape the JSON holds. Fields are
 * read and written only through plain getters and setters, and toString flattens everything into
 * one line of text.
 */
package com.zenvoto.myatom.Model.Adhoclistall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Adhoctypefinal {

    /**
     * Boxed, so an absent id stays null rather than zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("bookedBy")
    @Expose
    private BookedBy bookedBy;
    @SerializedName("bookedFor")
    @Expose
    private BookedFor bookedFor;
    @SerializedName("adhocSetUp")
    @Expose
    private AdhocSetUp adhocSetUp;
    @SerializedName("site")
    @Expose
    private Site site;
    /**
     * Typed Object, so with Gson's default handling a JSON object arrives as a map, an array as a
     * list, a number as a Double and a string as a String. Callers must check the runtime type
     * before casting; for example, an approver id of 7 reads back as 7.0.
     */
    @SerializedName("approvedBy")
    @Expose
    private Object approvedBy;
    /**
     * Both dates are kept as the raw JSON strings, with no date parsing or format check.
     */
    @SerializedName("travelDate")
    @Expose
    private String travelDate;
    @SerializedName("bookedDate")
    @Expose
    private String bookedDate;
    /**
     * Uses the PickDropTime from this same package, which carries shift id, log type, time and
     * type, not the one-field version under AdhocsubmitPojo.
     */
    @SerializedName("pickDropTime")
    @Expose
    private PickDropTime pickDropTime;
    @SerializedName("pickDrop")
    @Expose
    private String pickDrop;
    @SerializedName("subscription")
    @Expose
    private Subscription subscription;
    @SerializedName("origination")
    @Expose
    private Object origination;
    @SerializedName("destination")
    @Expose
    private Object destination;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("comment")
    @Expose
    private Object comment;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public BookedBy getBookedBy() {
        return bookedBy;
    }

    public void setBookedBy(BookedBy bookedBy) {
        this.bookedBy = bookedBy;
    }

    public BookedFor getBookedFor() {
        return bookedFor;
    }

    public void setBookedFor(BookedFor bookedFor) {
        this.bookedFor = bookedFor;
    }

    public AdhocSetUp getAdhocSetUp() {
        return adhocSetUp;
    }

    public void setAdhocSetUp(AdhocSetUp adhocSetUp) {
        this.adhocSetUp = adhocSetUp;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public Object getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(Object approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public void setBookedDate(String bookedDate) {
        this.bookedDate = bookedDate;
    }

    public PickDropTime getPickDropTime() {
        return pickDropTime;
    }

    public void setPickDropTime(PickDropTime pickDropTime) {
        this.pickDropTime = pickDropTime;
    }

    public String getPickDrop() {
        return pickDrop;
    }

    public void setPickDrop(String pickDrop) {
        this.pickDrop = pickDrop;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public Object getOrigination() {
        return origination;
    }

    public void setOrigination(Object origination) {
        this.origination = origination;
    }

    public Object getDestination() {
        return destination;
    }

    public void setDestination(Object destination) {
        this.destination = destination;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Object getComment() {
        return comment;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null travelDate
        // prints travelDate='null' while a null site prints site=null. AdhocSetUp, PickDropTime
        // and Subscription in this package do not override toString, so those three fields show as
        // class name and hash code.
        return "Adhoctypefinal{" +
                "id=" + id +
                ", bookedBy=" + bookedBy +
                ", bookedFor=" + bookedFor +
                ", adhocSetUp=" + adhocSetUp +
                ", site=" + site +
                ", approvedBy=" + approvedBy +
                ", travelDate='" + travelDate + '\'' +
                ", bookedDate='" + bookedDate + '\'' +
                ", pickDropTime=" + pickDropTime +
                ", pickDrop='" + pickDrop + '\'' +
                ", subscription=" + subscription +
                ", origination=" + origination +
                ", destination=" + destination +
                ", reason='" + reason + '\'' +
                ", comment=" + comment +
                ", status='" + status + '\'' +
                '}';
    }
}
