/*
 * Wraps only a site id under the JSON key siteId, so the report body nests the site as a
 * one-member object.
 */
package com.zenvoto.myatom.Pojo.UpdateVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user's site in the app-version report. */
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
