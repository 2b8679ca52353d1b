/*
 * Describes a site as sixteen String fields, each with a getter and setter, and serves as the site
 * value of SpecialBookingOutput. Times, flags, contact details and location data are all stored as
 * unparsed text, so no format is checked when they are set. Every field starts null and changes
 * only through its setter, and toString joins all sixteen into one line.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingOutputPojo;

public class Site
{
    /**
     * boundary and geofence are single Strings, so whatever shape they describe is carried as one
     * text value.
     */
    private String boundary;

    private String compulsoryEscortForFemaleEmployee;

    private String contactNumber;

    private String email;

    private String geofence;

    /**
     * isLadySecurity and ladySecurity are separate fields with their own accessors; setting one
     * does not change the other.
     */
    private String isLadySecurity;

    private String ladySecurity;

    private String landmark;

    private String location;

    /**
     * nightShiftEnd and nightShiftStart are text, so a caller must parse them before comparing
     * them as times.
     */
    private String nightShiftEnd;

    private String nightShiftStart;

    private String siteId;

    private String siteName;

    private String status;

    /**
     * vehicleTypes and vendorMasters each hold possibly plural data as one String, not as a list.
     */
    private String vehicleTypes;

    private String vendorMasters;

    public String getBoundary ()
    {
        return boundary;
    }

    public void setBoundary (String boundary)
    {
        this.boundary = boundary;
    }

    public String getGeofence ()
    {
        return geofence;
    }

    public void setGeofence (String geofence)
    {
        this.geofence = geofence;
    }

    public String getLadySecurity ()
    {
        return ladySecurity;
    }

    public void setLadySecurity (String ladySecurity)
    {
        this.ladySecurity = ladySecurity;
    }

    public String getCompulsoryEscortForFemaleEmployee ()
    {
        return compulsoryEscortForFemaleEmployee;
    }

    public void setCompulsoryEscortForFemaleEmployee (String compulsoryEscortForFemaleEmployee)
    {
        this.compulsoryEscortForFemaleEmployee = compulsoryEscortForFemaleEmployee;
    }

    public String getVehicleTypes ()
    {
        return vehicleTypes;
    }

    public void setVehicleTypes (String vehicleTypes)
    {
        this.vehicleTypes = vehicleTypes;
    }

    public String getNightShiftStart ()
    {
        return nightShiftStart;
    }

    public void setNightShiftStart (String nightShiftStart)
    {
        this.nightShiftStart = nightShiftStart;
    }

    public String getSiteName ()
    {
        return siteName;
    }

    public void setSiteName (String siteName)
    {
        this.siteName = siteName;
    }

    public String getContactNumber ()
    {
        return contactNumber;
    }

    public void setContactNumber (String contactNumber)
    {
        this.contactNumber = contactNumber;
    }

    public String getSiteId ()
    {
        return siteId;
    }

    public void setSiteId (String siteId)
    {
        this.siteId = siteId;
    }

    /**
     * The getter keeps the field's is prefix in its name because the field is a String rather than
     * a boolean.
     */
    public String getIsLadySecurity ()
    {
        return isLadySecurity;
    }

    public void setIsLadySecurity (String isLadySecurity)
    {
        this.isLadySecurity = isLadySecurity;
    }

    public String getLocation ()
    {
        return location;
    }

    public void setLocation (String location)
    {
        this.location = location;
    }

    public String getVendorMasters ()
    {
        return vendorMasters;
    }

    public void setVendorMasters (String vendorMasters)
    {
        this.vendorMasters = vendorMasters;
    }

    public String getLandmark ()
    {
        return landmark;
    }

    public void setLandmark (String landmark)
    {
        this.landmark = landmark;
    }

    public String getEmail ()
    {
        return email;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public String getNightShiftEnd ()
    {
        return nightShiftEnd;
    }

    public void setNightShiftEnd (String nightShiftEnd)
    {
        this.nightShiftEnd = nightShiftEnd;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    /**
     * String concatenation turns null fields into the word null. Output order follows this
     * expression rather than the field declarations, and any new field must be appended here to
     * appear.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [boundary = "+boundary+", geofence = "+geofence+", ladySecurity = "+ladySecurity+", compulsoryEscortForFemaleEmployee = "+compulsoryEscortForFemaleEmployee+", vehicleTypes = "+vehicleTypes+", nightShiftStart = "+nightShiftStart+", siteName = "+siteName+", contactNumber = "+contactNumber+", siteId = "+siteId+", isLadySecurity = "+isLadySecurity+", location = "+location+", vendorMasters = "+vendorMasters+", landmark = "+landmark+", email = "+email+", nightShiftEnd = "+nightShiftEnd+", status = "+status+"]";
    }
}
