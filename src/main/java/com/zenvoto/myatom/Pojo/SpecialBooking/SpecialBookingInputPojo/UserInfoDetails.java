/*
 * Carries two strings, a display name and an email address, which Gson maps to displayName and
 * emailAddress. Nothing here checks their format, so any string, empty or null, passes through as
 * given.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Contact details of the user booked for. */
public class UserInfoDetails {

    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
