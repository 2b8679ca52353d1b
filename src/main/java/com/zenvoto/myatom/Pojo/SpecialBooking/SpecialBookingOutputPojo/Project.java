/*
 * Reads the project id out of the JSON key projectId. It mirrors the input-side project type but
 * is a distinct class, so the two are not interchangeable.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingOutputPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The project of a special booking. */
public class Project {

    @SerializedName("projectId")
    @Expose
    private String projectId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
