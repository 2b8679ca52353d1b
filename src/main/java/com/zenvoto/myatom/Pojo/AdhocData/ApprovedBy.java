/*
 * Gson data holder for the approving user's String id and user name, with a toString that quotes
 * both.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Approver of an ad hoc booking, under adhocBooking.approvedBy.
 */
public class ApprovedBy {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userName")
    @Expose
    private String userName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Concatenation prints a missing value as 'null', for example userName='null', and never
     * throws.
     */
    @Override
    public String toString() {
        return "ApprovedBy{" +
                "id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
