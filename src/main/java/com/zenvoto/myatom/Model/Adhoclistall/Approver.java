/*
 * Gson maps an approver's JSON object onto id and userName by their @SerializedName keys. Both
 * fields are object types, so a key missing from the reply leaves its field null rather than 0 or
 * "".
 */
package com.zenvoto.myatom.Model.Adhoclistall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One approver of an ad hoc setup (element of adhocSetUp.approver).
 */
public class Approver {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userName")
    @Expose
    private String userName;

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
}
