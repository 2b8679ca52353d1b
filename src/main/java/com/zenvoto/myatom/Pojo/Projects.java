/*
 * Wraps a project id so it appears as {"projectId": "..."}. As text, the id stays exactly as the
 * server sent it.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A project reference inside UserProjectList. */
public class Projects {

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
