/*
 * Offers one login shift: its id and time as text, plus the array of sites it serves, all bound by
 * Gson from the keys of the same names.
 */
package com.zenvoto.myatom.Pojo.Scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A login shift a booking may choose, with the sites it serves. */
public class LoginShiftTimeArray {

    @SerializedName("shiftTimeId")
    @Expose
    private String shiftTimeId;
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;
    /**
     * Uses the Site type of this same package, as none is imported. A missing key leaves the array
     * null rather than empty, so check for null before looping.
     */
    @SerializedName("site")
    @Expose
    private Site[] site;

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public void setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public Site[] getSite() {
        return site;
    }

    public void setSite(Site[] site) {
        this.site = site;
    }
}
