/*
 * Holds eight upper-case String fields: TRIPIDS, SHIFT, SECURITY, TRIPS, SHIFTID, VEHICLETYPE,
 * BOOKING and FEMALE. Every value is stored and returned as text with no parsing or check.
 * Accessors keep the upper-case names, such as getTRIPIDS, and toString prints all eight values.
 */
package com.zenvoto.myatom.Pojo;

public class ShiftwisetripPojo {


    /**
     * Setters take lower-case parameters and assign without this., which is correct only while
     * each parameter name differs from its upper-case field.
     */
    private String TRIPIDS;

    private String SHIFT;

    private String SECURITY;

    private String TRIPS;

    private String SHIFTID;

    private String VEHICLETYPE;

    private String BOOKING;

    private String FEMALE;

    public String getTRIPIDS() {
        return TRIPIDS;
    }

    public void setTRIPIDS(String tripids) {
        TRIPIDS = tripids;
    }

    public String getSHIFT() {
        return SHIFT;
    }

    public void setSHIFT(String shift) {
        SHIFT = shift;
    }

    public String getSECURITY() {
        return SECURITY;
    }

    public void setSECURITY(String security) {
        SECURITY = security;
    }

    public String getTRIPS() {
        return TRIPS;
    }

    public void setTRIPS(String trips) {
        TRIPS = trips;
    }

    public String getSHIFTID() {
        return SHIFTID;
    }

    public void setSHIFTID(String shiftid) {
        SHIFTID = shiftid;
    }

    public String getVEHICLETYPE() {
        return VEHICLETYPE;
    }

    public void setVEHICLETYPE(String vehicletype) {
        VEHICLETYPE = vehicletype;
    }

    public String getBOOKING() {
        return BOOKING;
    }

    public void setBOOKING(String booking) {
        BOOKING = booking;
    }

    public String getFEMALE() {
        return FEMALE;
    }

    public void setFEMALE(String female) {
        FEMALE = female;
    }

    @Override
    public String toString() {
        // Output begins with the label ClassPojo, not the class name, and lists fields in
        // declaration order; a null field prints as null.
        return "ClassPojo [TRIPIDS = " + TRIPIDS + ", SHIFT = " + SHIFT + ", SECURITY = " + SECURITY + ", TRIPS = " + TRIPS + ", SHIFTID = " + SHIFTID + ", VEHICLETYPE = " + VEHICLETYPE + ", BOOKING = " + BOOKING + ", FEMALE = " + FEMALE + "]";
    }
}
