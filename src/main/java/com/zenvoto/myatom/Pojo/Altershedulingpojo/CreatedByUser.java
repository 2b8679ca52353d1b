/*
 * Binds the key id to an Integer, so the value must be integral. A missing key leaves it null, not
 * zero.
 */
package com.zenvoto.myatom.Pojo.Altershedulingpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** User who created a booking. */
public class CreatedByUser {

    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
