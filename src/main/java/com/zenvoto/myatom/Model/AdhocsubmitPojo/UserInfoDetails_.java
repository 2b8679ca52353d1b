/*
 * Gson maps the bookedFor user's details, id and employeeId, onto these fields. The trailing
 * underscore keeps this class apart from UserInfoDetails__, which has the same shape but sits
 * under subscribedUser.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of the user under bookedFor.userInfoDetails.
 */
public class UserInfoDetails_ {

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

    /**
     * Prints the id bare and the employee id quoted. For example, id 4 with employeeId "E9" gives
     * UserInfoDetails_{id=4, employeeId='E9'}.
     */
    @Override
    public String toString() {
        return "UserInfoDetails_{" +
                "id=" + id +
                ", employeeId='" + employeeId + '\'' +
                '}';
    }
}
