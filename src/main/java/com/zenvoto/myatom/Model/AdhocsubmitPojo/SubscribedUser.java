/*
 * Holds a subscribed user as Gson reads it: a boxed id that stays null when the key is missing,
 * plus a nested UserInfoDetails__ record. It has no toString override, so Subscription's toString
 * shows it only as class name and hash code.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscribedUser {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userInfoDetails")
    @Expose
    private UserInfoDetails__ userInfoDetails;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public UserInfoDetails__ getUserInfoDetails() {
        return userInfoDetails;
    }

    public void setUserInfoDetails(UserInfoDetails__ userInfoDetails) {
        this.userInfoDetails = userInfoDetails;
    }

}
