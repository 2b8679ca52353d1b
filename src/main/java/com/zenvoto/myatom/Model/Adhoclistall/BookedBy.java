/*
 * Gson fills id and userName from keys of the same name and builds a nested UserInfoDetails from
 * the userInfoDetails object. The employee id is therefore read as
 * getUserInfoDetails().getEmployeeId().
 */
package com.zenvoto.myatom.Model.Adhoclistall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User who made an ad hoc booking (key bookedBy).
 */
public class BookedBy {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * Null when the reply has no userInfoDetails object, so check it before calling its getters.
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

    public UserInfoDetails getUserInfoDetails() {
        return userInfoDetails;
    }

    public void setUserInfoDetails(UserInfoDetails userInfoDetails) {
        this.userInfoDetails = userInfoDetails;
    }
}
