/*
 * Holds one help-desk contact: a person's name, two phone numbers and an email address, each bound
 * as text from the key of the same name. A key missing from the reply leaves its field null, so
 * display code should check each value.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One help-desk contact of GET helpdesk. */
public class HelpDeskPojo {

    @SerializedName("contactPersonName")
    @Expose
    private String contactPersonName;
    @SerializedName("contactNumber1")
    @Expose
    private String contactNumber1;
    /**
     * May be null when only one number is given; show contactNumber1 first.
     */
    @SerializedName("contactNumber2")
    @Expose
    private String contactNumber2;
    /**
     * Plain text, not checked for form here.
     */
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getContactNumber1() {
        return contactNumber1;
    }

    public void setContactNumber1(String contactNumber1) {
        this.contactNumber1 = contactNumber1;
    }

    public String getContactNumber2() {
        return contactNumber2;
    }

    public void setContactNumber2(String contactNumber2) {
        this.contactNumber2 = contactNumber2;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
