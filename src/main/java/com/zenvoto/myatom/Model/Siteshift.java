/*
 * Gson data holder that pairs a site id with two arrays of shift slots, one for login and one for
 * logout. The element types come from the scheduling POJO package, and toString prints every
 * element.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.zenvoto.myatom.Pojo.Scheduling.LoginShiftTimeArray;
import com.zenvoto.myatom.Pojo.Scheduling.LogoutShiftTimeArray;
import java.util.Arrays;

/**
 * Login and logout shift slots of one site (reply of getSiteshift).
 */
public class Siteshift {

    @SerializedName("siteId")
    @Expose
    private Integer siteId;
    /**
     * Gson leaves an array null, not empty, when its key is missing, so check before iterating;
     * the getter hands out the stored array itself.
     */
    @SerializedName("loginShiftTimeArray")
    @Expose
    private LoginShiftTimeArray[] loginShiftTimeArray;
    @SerializedName("logoutShiftTimeArray")
    @Expose
    private LogoutShiftTimeArray[] logoutShiftTimeArray;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public LoginShiftTimeArray[] getLoginShiftTimeArray() {
        return loginShiftTimeArray;
    }

    public void setLoginShiftTimeArray(LoginShiftTimeArray[] loginShiftTimeArray) {
        this.loginShiftTimeArray = loginShiftTimeArray;
    }

    public LogoutShiftTimeArray[] getLogoutShiftTimeArray() {
        return logoutShiftTimeArray;
    }

    public void setLogoutShiftTimeArray(LogoutShiftTimeArray[] logoutShiftTimeArray) {
        this.logoutShiftTimeArray = logoutShiftTimeArray;
    }

    /**
     * Arrays.toString prints each element through its own toString and prints null for a missing
     * array, so a reply without logoutShiftTimeArray shows logoutShiftTimeArray=null instead of
     * throwing.
     */
    @Override
    public String toString() {
        return "Siteshift{" +
                "siteId=" + siteId +
                ", loginShiftTimeArray=" + Arrays.toString(loginShiftTimeArray) +
                ", logoutShiftTimeArray=" + Arrays.toString(logoutShiftTimeArray) +
                '}';
    }
}
