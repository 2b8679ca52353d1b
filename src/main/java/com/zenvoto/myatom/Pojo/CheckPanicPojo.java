/*
 * Carries three String values for one trip (PanicAltamStatus, TripStatus and TripId), with plain
 * getters, setters and a one-line toString.
 */
package com.zenvoto.myatom.Pojo;

public class CheckPanicPojo {
    /**
     * The field names start with a capital letter, while the accessors use the usual getX and setX
     * form.
     */
    private String PanicAltamStatus;

    private String TripStatus;

    private String TripId;

    public String getPanicAltamStatus() {
        return PanicAltamStatus;
    }

    public void setPanicAltamStatus(String panicAltamStatus) {
        PanicAltamStatus = panicAltamStatus;
    }

    public String getTripStatus() {
        return TripStatus;
    }

    public void setTripStatus(String tripStatus) {
        TripStatus = tripStatus;
    }

    public String getTripId() {
        return TripId;
    }

    public void setTripId(String tripId) {
        TripId = tripId;
    }

    @Override
    public String toString() {
        return "ClassPojo [PanicAltamStatus = " + PanicAltamStatus + ", TripStatus = " + TripStatus + ", TripId = " + TripId + "]";
    }
}
