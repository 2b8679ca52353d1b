/*
 * Holds one ad hoc booking record as Gson maps it: sixteen exposed fields that combine plain
 * strings (status, reason, comment, pick/drop, travel and booked dates, id) with nested objects
 * for the site, the places, the approver, the booker, the person booked for, the subscription, the
 * set-up and the pick/drop time. Callers fill it through the setters, or Gson sets the fields
 * directly, and read it back through the getters. No method validates a value or links one field
 * to another.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;

public class AdhocBooking {

    /**
     * With no SerializedName, Gson takes each JSON key from the field name itself, so renaming a
     * field here changes the key it reads and writes. Expose only filters fields when the Gson
     * instance is built with excludeFieldsWithoutExposeAnnotation; with that setting, a field
     * added without Expose would be skipped.
     */
    @Expose
    private Site site;

    @Expose
    private String pickDrop;

    @Expose
    private String status;

    @Expose
    private String reason;

    @Expose
    private Origination origination;

    @Expose
    private ApprovedBy approvedBy;

    /**
     * Dates stay as the raw strings the JSON carried and nothing here parses or checks their
     * format, so any comparison or sorting must parse them first.
     */
    @Expose
    private String travelDate;

    @Expose
    private AdhocSetUp adhocSetUp;

    @Expose
    private Destination destination;

    @Expose
    private BookedFor bookedFor;

    /**
     * The identifier is kept as a String, so a numeric id in the JSON, such as 42, arrives as the
     * text "42".
     */
    @Expose
    private String id;

    @Expose
    private String bookedDate;

    @Expose
    private Subscription subscription;

    @Expose
    private PickDropTime pickDropTime;

    @Expose
    private String comment;

    @Expose
    private BookedBy bookedBy;

    public Site getSite ()
    {
        return site;
    }

    public void setSite (Site site)
    {
        this.site = site;
    }

    public String getPickDrop ()
    {
        return pickDrop;
    }

    public void setPickDrop (String pickDrop)
    {
        this.pickDrop = pickDrop;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getReason ()
    {
        return reason;
    }

    public void setReason (String reason)
    {
        this.reason = reason;
    }

    public Origination getOrigination ()
    {
        return origination;
    }

    public void setOrigination (Origination origination)
    {
        this.origination = origination;
    }

    public ApprovedBy getApprovedBy ()
    {
        return approvedBy;
    }

    public void setApprovedBy (ApprovedBy approvedBy)
    {
        this.approvedBy = approvedBy;
    }

    public String getTravelDate ()
    {
        return travelDate;
    }

    public void setTravelDate (String travelDate)
    {
        this.travelDate = travelDate;
    }

    public AdhocSetUp getAdhocSetUp ()
    {
        return adhocSetUp;
    }

    public void setAdhocSetUp (AdhocSetUp adhocSetUp)
    {
        this.adhocSetUp = adhocSetUp;
    }

    public Destination getDestination ()
    {
        return destination;
    }

    public void setDestination (Destination destination)
    {
        this.destination = destination;
    }

    public BookedFor getBookedFor ()
    {
        return bookedFor;
    }

    public void setBookedFor (BookedFor bookedFor)
    {
        this.bookedFor = bookedFor;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getBookedDate ()
    {
        return bookedDate;
    }

    public void setBookedDate (String bookedDate)
    {
        this.bookedDate = bookedDate;
    }

    public Subscription getSubscription ()
    {
        return subscription;
    }

    public void setSubscription (Subscription subscription)
    {
        this.subscription = subscription;
    }

    public PickDropTime getPickDropTime ()
    {
        return pickDropTime;
    }

    public void setPickDropTime (PickDropTime pickDropTime)
    {
        this.pickDropTime = pickDropTime;
    }

    public String getComment ()
    {
        return comment;
    }

    public void setComment (String comment)
    {
        this.comment = comment;
    }

    public BookedBy getBookedBy ()
    {
        return bookedBy;
    }

    public void setBookedBy (BookedBy bookedBy)
    {
        this.bookedBy = bookedBy;
    }

    /**
     * Builds the text by plain concatenation, so unset fields print as null and nested objects
     * print through their own toString. The label reads ClassPojo rather than the class name, so a
     * log search must use that label.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [site = "+site+", pickDrop = "+pickDrop+", status = "+status+", reason = "+reason+", origination = "+origination+", approvedBy = "+approvedBy+", travelDate = "+travelDate+", adhocSetUp = "+adhocSetUp+", destination = "+destination+", bookedFor = "+bookedFor+", id = "+id+", bookedDate = "+bookedDate+", subscription = "+subscription+", pickDropTime = "+pickDropTime+", comment = "+comment+", bookedBy = "+bookedBy+"]";
    }
}
