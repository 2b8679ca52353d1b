/*
 * Gson binds a project's projectId and projectName keys to these fields. @Expose only has an
 * effect when the Gson instance is built to exclude fields that lack it, and any key missing from
 * the reply stays null.
 */
package com.zenvoto.myatom.Model.Adhoclistall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One project of an ad hoc setup (element of adhocSetUp.project).
 */
public class Project {

    @SerializedName("projectId")
    @Expose
    private Integer projectId;
    @SerializedName("projectName")
    @Expose
    private String projectName;

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
