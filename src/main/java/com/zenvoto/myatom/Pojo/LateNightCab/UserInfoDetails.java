/*
 * Holds a user id and a nested Role, giving JSON like {"id": "9", "role": {"id": "2"}}. With
 * Gson's default settings an unset role is left out rather than sent as null.
 */
package com.zenvoto.myatom.Pojo.LateNightCab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The booker's details. */
public class UserInfoDetails {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("role")
    @Expose
    private Role role;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }
}
