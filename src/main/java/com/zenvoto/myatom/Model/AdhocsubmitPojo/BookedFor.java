/*
 * Holds the person a booking is made for: a boxed id that is null when absent, and a nested
 * UserInfoDetails_ record, both as Gson reads them.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookedFor {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userInfoDetails")
    @Expose
    private UserInfoDetails_ userInfoDetails;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public UserInfoDetails_ getUserInfoDetails() {
        return userInfoDetails;
    }

    public void setUserInfoDetails(UserInfoDetails_ userInfoDetails) {
        this.userInfoDetails = userInfoDetails;
    }

    @Override
    public String toString() {
        // Prints the user details through their own string form inline, so the output depends on
        // what UserInfoDetails_ provides as toString.
        return "BookedFor{" +
                "id=" + id +
                ", userInfoDetails=" + userInfoDetails +
                '}';
    }
}
