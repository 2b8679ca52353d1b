/*
 * Holds only a site id, bound by Gson to the key siteId. Unlike the scheduling site, it carries no
 * name.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The site of a special booking. */
public class Site {

    @SerializedName("siteId")
    @Expose
    private String siteId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
