/*
 * Holds an ad hoc booking in the submission package, with Gson mapping each field to the JSON key
 * in its @SerializedName. It mirrors Adhoctypefinal's fields but takes its nested types from this
 * package. Here id and status are typed Object rather than Integer and String, and site uses
 * Site__. Values move in and out only through plain getters and setters, and toString prints every
 * field on one line.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdhocBooking {

    /**
     * Typed Object, so it can hold null, a number or a string. With Gson's default settings a null
     * id is left out of the serialized JSON entirely, and a numeric id read back arrives as a
     * Double such as 12.0.
     */
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("bookedBy")
    @Expose
    private BookedBy bookedBy;
    @SerializedName("bookedFor")
    @Expose
    private BookedFor bookedFor;
    /**
     * No import names another AdhocSetUp, so this is the class of that name in this package, not
     * the one under Adhoclistall.
     */
    @SerializedName("adhocSetUp")
    @Expose
    private AdhocSetUp adhocSetUp;
    @SerializedName("site")
    @Expose
    private Site__ site;
    @SerializedName("approvedBy")
    @Expose
    private Object approvedBy;
    @SerializedName("travelDate")
    @Expose
    private String travelDate;
    @SerializedName("bookedDate")
    @Expose
    private String bookedDate;
    /**
     * This package's PickDropTime holds only a string shiftTimeId.
     */
    @SerializedName("pickDropTime")
    @Expose
    private PickDropTime pickDropTime;
    @SerializedName("pickDrop")
    @Expose
    private String pickDrop;
    /**
     * This package's Subscription also carries the subscribed user, unlike the id-only
     * Subscription under Adhoclistall.
     */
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
    /**
     * Typed Object rather than String, so a status may be any JSON value, and callers comparing it
     * to text must check its type first.
     */
    @SerializedName("status")
    @Expose
    private Object status;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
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

    public Site__ getSite() {
        return site;
    }

    public void setSite(Site__ site) {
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

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Unlike Adhoctypefinal, status is printed without quotes because it is not typed as a
        // string here. pickDropTime, subscription and bookedFor use their own toString methods, so
        // their contents appear inline.
        return "AdhocBooking{" +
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
                ", status=" + status +
                '}';
    }
}
