/*
 * Represents one special booking as a mix of String fields and four nested objects, Project, Site,
 * BookedBy and BookedFor, each held by reference and reached through its own getter and setter. No
 * field is derived or validated: dates, times, flags and ids are stored as text, and all fields
 * start null. toString builds one line that embeds the toString of each nested object, so printing
 * a booking also prints the site and both user records.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingOutputPojo;

public class SpecialBookingOutput
{
    /**
     * escortRequired and escort are independent Strings, and nothing here ties one to the other.
     */
    private String escortRequired;

    private String escort;

    private String reason;

    private String tripDetails;

    private Project project;

    /**
     * vehicle, driver and vendor are plain Strings, unlike site and the two user records, which
     * are typed objects.
     */
    private String vehicle;

    private Site site;

    private String driver;

    /**
     * travelDate, reportingTime and bookedDate are text, and this class does no date or time
     * parsing.
     */
    private String travelDate;

    private String pickDrop;

    private String reportingTime;

    private String vendor;

    private String bookingType;

    private String bookedDate;

    private String id;

    /**
     * bookedBy and bookedFor have different types: BookedFor carries a typed UserInfoDetails,
     * while BookedBy holds only a String for that field.
     */
    private BookedBy bookedBy;

    private BookedFor bookedFor;

    /**
     * vehicleType holds one String and vehicleList another; neither is a collection.
     */
    private String vehicleType;

    private String vehicleList;

    private String status;

    private String contactNo;

    public String getEscortRequired ()
    {
        return escortRequired;
    }

    public void setEscortRequired (String escortRequired)
    {
        this.escortRequired = escortRequired;
    }

    public String getEscort ()
    {
        return escort;
    }

    public void setEscort (String escort)
    {
        this.escort = escort;
    }

    public String getReason ()
    {
        return reason;
    }

    public void setReason (String reason)
    {
        this.reason = reason;
    }

    public String getTripDetails ()
    {
        return tripDetails;
    }

    public void setTripDetails (String tripDetails)
    {
        this.tripDetails = tripDetails;
    }

    /**
     * Returns the stored Project reference, or null if setProject has not been called.
     */
    public Project getProject ()
    {
        return project;
    }

    public void setProject (Project project)
    {
        this.project = project;
    }

    public String getVehicle ()
    {
        return vehicle;
    }

    public void setVehicle (String vehicle)
    {
        this.vehicle = vehicle;
    }

    public Site getSite ()
    {
        return site;
    }

    /**
     * Stores the given Site without copying it, so changes made later through the caller's
     * reference are visible here.
     */
    public void setSite (Site site)
    {
        this.site = site;
    }

    public String getDriver ()
    {
        return driver;
    }

    public void setDriver (String driver)
    {
        this.driver = driver;
    }

    public String getTravelDate ()
    {
        return travelDate;
    }

    public void setTravelDate (String travelDate)
    {
        this.travelDate = travelDate;
    }

    public String getPickDrop ()
    {
        return pickDrop;
    }

    public void setPickDrop (String pickDrop)
    {
        this.pickDrop = pickDrop;
    }

    public String getReportingTime ()
    {
        return reportingTime;
    }

    public void setReportingTime (String reportingTime)
    {
        this.reportingTime = reportingTime;
    }

    public String getVendor ()
    {
        return vendor;
    }

    public void setVendor (String vendor)
    {
        this.vendor = vendor;
    }

    public String getBookingType ()
    {
        return bookingType;
    }

    public void setBookingType (String bookingType)
    {
        this.bookingType = bookingType;
    }

    public String getBookedDate ()
    {
        return bookedDate;
    }

    public void setBookedDate (String bookedDate)
    {
        this.bookedDate = bookedDate;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    /**
     * Returns the same BookedBy instance that was set, not a copy.
     */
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

    public String getVehicleType ()
    {
        return vehicleType;
    }

    public void setVehicleType (String vehicleType)
    {
        this.vehicleType = vehicleType;
    }

    public String getVehicleList ()
    {
        return vehicleList;
    }

    public void setVehicleList (String vehicleList)
    {
        this.vehicleList = vehicleList;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getContactNo ()
    {
        return contactNo;
    }

    public void setContactNo (String contactNo)
    {
        this.contactNo = contactNo;
    }

    /**
     * Nested objects are added through concatenation, which uses their toString or prints null for
     * one that is unset. The ClassPojo label is a literal shared with the other classes here.
     */
    @Override
    public String toString()
    {
        // Field order is fixed by this expression, and a new field shows up only after it is
        // appended here.
        return "ClassPojo [escortRequired = "+escortRequired+", escort = "+escort+", reason = "+reason+", tripDetails = "+tripDetails+", project = "+project+", vehicle = "+vehicle+", site = "+site+", driver = "+driver+", travelDate = "+travelDate+", pickDrop = "+pickDrop+", reportingTime = "+reportingTime+", vendor = "+vendor+", bookingType = "+bookingType+", bookedDate = "+bookedDate+", id = "+id+", bookedBy = "+bookedBy+", bookedFor = "+bookedFor+", vehicleType = "+vehicleType+", vehicleList = "+vehicleList+", status = "+status+", contactNo = "+contactNo+"]";
    }
}
