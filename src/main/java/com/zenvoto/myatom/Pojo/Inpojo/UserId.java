/*
 * Wraps the id so it serializes as {"id": "..."} under the userId key of PanicIn.
 */
package com.zenvoto.myatom.Pojo.Inpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user raising a panic request. */
public class UserId {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
