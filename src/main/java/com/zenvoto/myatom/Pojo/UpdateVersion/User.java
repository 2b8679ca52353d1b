/*
 * Holds only the reporting user's id under the JSON key id, so the report nests the user as a
 * one-member object.
 */
package com.zenvoto.myatom.Pojo.UpdateVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user in the app-version report. */
public class User {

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
