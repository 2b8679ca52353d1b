/*
 * Pairs a site id with its name, each bound by Gson to the key of the same name. It has the same
 * shape as the scheduling site type but is a separate class, so one cannot be assigned to the
 * other.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A site reference inside the profile's UserInfoDetails. */
public class Site {

    @SerializedName("siteId")
    @Expose
    private String siteId;
    @SerializedName("siteName")
    @Expose
    private String siteName;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
