/*
 * Site of a submitted booking. Gson writes siteId and siteName under keys of the same names, and
 * reads them back the same way when a booking is returned.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Site of a submitted booking, under adhocBooking.site.
 */
public class Site__ {

    @SerializedName("siteId")
    @Expose
    private Integer siteId;
    @SerializedName("siteName")
    @Expose
    private String siteName;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Shows the id bare and the name in quotes. For example, siteId 2 with siteName "S" prints
     * Site__{siteId=2, siteName='S'}.
     */
    @Override
    public String toString() {
        return "Site__{" +
                "siteId=" + siteId +
                ", siteName='" + siteName + '\'' +
                '}';
    }
}
