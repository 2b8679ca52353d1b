/*
 * Gson maps the nested userInfoDetails object onto id and employeeId. employeeId is kept as a
 * String, so any leading zeros in the reply survive.
 */
package com.zenvoto.myatom.Model.Adhoclistall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of the booking user, under bookedBy.userInfoDetails.
 */
public class UserInfoDetails {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
