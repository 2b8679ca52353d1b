/*
 * Gson data holder for a site: a numeric id, a name and a nested Location object that Gson builds
 * from the location key.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Site of the user, under userInfoDetails.site.
 */
public class Site {

    /**
     * Boxed, so this is null when the reply has no siteId; callers that unbox it must check first.
     */
    @SerializedName("siteId")
    @Expose
    private Integer siteId;
    @SerializedName("siteName")
    @Expose
    private String siteName;
    /**
     * Null when the key is absent; Location is resolved from this package.
     */
    @SerializedName("location")
    @Expose
    private Location location;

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

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
