/*
 * Gathers one late-night cab request: site, travel date, pick/drop choice, shift, booker and the
 * person it is booked for. Site, Shift, BookedBy and BookedFor resolve to this package because
 * nothing is imported. Getters and setters pass references straight through with no checks, so any
 * field may be null until it is set.
 */
package com.zenvoto.myatom.Pojo.LateNightCab;

public class LateNightCabInput {
    private Site site;

    /**
     * The date is kept as raw text, and no format is parsed or checked here.
     */
    private String travelDate;

    private String pickDrop;

    private Shift shift;

    private BookedBy bookedBy;

    private BookedFor bookedFor;

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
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

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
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

    @Override
    public String toString() {
        // Each nested object prints through its own toString, or as "null" when unset.
        return "ClassPojo [site = "+site+", travelDate = "+ travelDate +", pickDrop = "+pickDrop+", shift = "+shift+", bookedBy = "+bookedBy+", bookedFor = "+bookedFor+"]";
    }
}
