/*
 * Wraps one user id that Gson binds to the JSON key id. It stays null when that key is missing.
 */
package com.zenvoto.myatom.Pojo.Scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** User who last updated a booking. */
public class UpdatedByUser {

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
