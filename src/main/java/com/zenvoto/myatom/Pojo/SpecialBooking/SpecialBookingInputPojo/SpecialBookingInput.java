/*
 * Carries one special booking request: escort choices, reason, project, site, travel date, booking
 * type, pick/drop, reporting time, status, contact number, and who booked it for whom. Nested
 * types come from this package, so BookedBy and BookedFor here are not the late-night cab classes.
 * Each accessor only stores or returns a value, and nothing is validated or derived.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo;

public class SpecialBookingInput {
    /**
     * Escort and escortRequired are two independent strings, and no rule here keeps them
     * consistent.
     */
    private String escort;

    private String escortRequired;

    private String reason;

    private Project project;

    private Site site;

    /**
     * Travel date and reporting time are raw text with no format check.
     */
    private String travelDate;

    private String bookingType;

    private String pickDrop;

    private String reportingTime;

    /**
     * Status is settable on the request itself, and its values are not constrained here.
     */
    private String status;

    public String getEscort() {
        return escort;
    }

    public void setEscort(String escort) {
        this.escort = escort;
    }

    public String getEscortRequired() {
        return escortRequired;
    }

    public void setEscortRequired(String escortRequired) {
        this.escortRequired = escortRequired;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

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

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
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

    /**
     * Declared after the methods, yet these fields are part of the object state like every other
     * field and appear in toString.
     */
    private BookedBy bookedBy;

    private BookedFor bookedFor;

    /**
     * The contact number is kept as text, so leading zeros or a plus sign survive.
     */
    private String contactNo;

    public BookedBy getBookedBy ()
    {
        return bookedBy;
    }

    public void setBookedBy (BookedBy bookedBy)
    {
        this.bookedBy = bookedBy;
    }

    public BookedFor getBookedFor ()
    {
        return bookedFor;
    }

    public void setBookedFor (BookedFor bookedFor)
    {
        this.bookedFor = bookedFor;
    }

    public String getContactNo ()
    {
        return contactNo;
    }

    public void setContactNo (String contactNo)
    {
        this.contactNo = contactNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString()
    {
        // Lists all thirteen fields on one line, and unset ones show as "null".
        return "ClassPojo [escort = "+escort+", escortRequired = "+escortRequired+", reason = "+reason+", project = "+project+", site = "+site+", travelDate = "+travelDate+", bookingType = "+bookingType+", pickDrop = "+pickDrop+", reportingTime = "+reportingTime+", bookedBy = "+bookedBy+", bookedFor = "+bookedFor+", contactNo = "+contactNo+", status = "+status+"]";
    }
}
