/*
 * Holds a co-passenger's display name, employee id, contact number and gender, each bound by Gson
 * from the key of the same name as text.
 */
package com.zenvoto.myatom.Pojo.Copassengers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A co-passenger's profile details. */
public class UserInfoDetails {

    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    /**
     * Kept as a String, so a leading zero or plus sign survives, which would be lost if the number
     * were parsed as an integer.
     */
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    /**
     * Free text with no fixed set of values enforced here, so compare it with equals or
     * equalsIgnoreCase.
     */
    @SerializedName("gender")
    @Expose
    private String gender;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
