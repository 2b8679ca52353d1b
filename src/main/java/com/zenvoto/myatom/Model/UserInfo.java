/*
 * Gson data holder for the signed-in account: an Integer id, a user name, a client code and a
 * nested UserInfoDetails object that holds the profile.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Signed-in account (reply of getinfo).
 */
public class UserInfo {

    /**
     * Boxed, so a missing id arrives as null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("clientCode")
    @Expose
    private String clientCode;
    /**
     * Null when the reply omits userInfoDetails; chains such as getUserInfoDetails().getSite()
     * need a null check at each step.
     */
    @SerializedName("userInfoDetails")
    @Expose
    private UserInfoDetails userInfoDetails;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public UserInfoDetails getUserInfoDetails() {
        return userInfoDetails;
    }

    public void setUserInfoDetails(UserInfoDetails userInfoDetails) {
        this.userInfoDetails = userInfoDetails;
    }
}
