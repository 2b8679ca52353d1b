/*
 * Gathers the fields of a version report: device IMEI, last updated version, a name, a token, and
 * nested site and user objects. Each is named in JSON by its SerializedName key, and any field
 * left unset stays null.
 */
package com.zenvoto.myatom.Pojo.UpdateVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request body of employeeAppUser/addempapploggeddetails. */
public class UpdateVersionInput {

    @SerializedName("imeiNumber")
    @Expose
    private String imeiNumber;
    /**
     * Free text: no version format is checked or parsed here.
     */
    @SerializedName("lastUpdatedVersion")
    @Expose
    private String lastUpdatedVersion;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The site type from this package, so it serializes as an object holding only siteId rather
     * than as a bare id.
     */
    @SerializedName("site")
    @Expose
    private Site site;
    /**
     * Sent in the body as a plain string; this class adds no prefix and strips none.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user")
    @Expose
    private User user;

    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public String getLastUpdatedVersion() {
        return lastUpdatedVersion;
    }

    public void setLastUpdatedVersion(String lastUpdatedVersion) {
        this.lastUpdatedVersion = lastUpdatedVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
